package rte.bl.dataaccess.cimb;

import java.util.ArrayList;

import layout.bean.cimb.PreferzoneBean;
import layout.bean.cimb.PreferzoneRecord;

import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;

/**
 * Opens "preferzone@cimb", the same file name PreferZoneDAO uses.
 */
public class PreferzoneOCDAO {
    private Mrecord prez;
    private String prezName = "preferzone@cimb";

    /**
     * Build-then-open means the first construction leaves an empty file behind.
     */
    public PreferzoneOCDAO() throws Exception {
        if (!CFile.isFileExist(prezName)) {
            CFile.build(prezName);
        }
        prez = CFile.opens(prezName);
    }

    public void insert(PreferzoneBean preBean) throws Exception {
        Record record = PreferzoneRecord.getRecord(preBean);
        if (!prez.insert(record)) {
            throw new Exception("can't insert " + prez.name() + " " + prez.lastError());
        }
    }

    public void update(PreferzoneBean preBean) throws Exception {
        Record record = PreferzoneRecord.getRecord(preBean);
        // A missing zone code is reported only on stdout. No exception reaches the caller.
        if (!prez.equal(preBean.getZoneCode())) {
            System.out.println("can't found " + preBean.getZoneCode());
            return;
        }
        else {
            if(!prez.update(record)) {
                throw new Exception("can't update " + prez.name() + " " + prez.lastError());
            }
        }
    }

    public void delete(PreferzoneBean preBean) throws Exception {
        // Nothing to delete is treated as success.
        if(!prez.equal(preBean.getZoneCode())) {
            return;
        }
        else {
            if(!prez.delete()) {
                throw new Exception("can't delete " + prez.name() + " " + prez.lastError());
            }
        }
    }

    public PreferzoneBean searchZone(String ZoneCode) {
        if(!prez.equal(ZoneCode)) {
            return null;
        }
        else {
            return PreferzoneRecord.getPreferzoneBean(prez.copy());
        }
    }

    public ArrayList<PreferzoneBean> getAllZone() {
        ArrayList<PreferzoneBean> preList = new ArrayList();
        Record rec = null;
        boolean flag = prez.first();
        // Walks the file from first() until next() returns false. An empty file yields an empty
        // list, never null.
        while(flag) {
            rec = prez.copy();
            preList.add(PreferzoneRecord.getPreferzoneBean(rec));
            flag = prez.next();
        }
        return preList;
    }

}
