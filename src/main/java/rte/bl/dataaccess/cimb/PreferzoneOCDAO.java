/*
 * Gives the same zone operations as PreferZoneDAO on the same file name, "preferzone@cimb", so
 * records written through one class are read by the other. Beans become Records through
 * PreferZoneRecord on the way in and are rebuilt from copy() on the way out. All methods share one
 * Mrecord handle opened by the constructor, which first builds the file if it is missing. Insert,
 * update and delete throw with the file name and last error when the storage call reports failure.
 */
package rte.bl.dataaccess.cimb;

import java.util.ArrayList;

import layout.bean.cimb.PreferZoneBean;
import layout.bean.cimb.PreferZoneRecord;

import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;

public class PreferzoneOCDAO {
    private Mrecord prez;
    private String prezName = "preferzone@cimb";

    public PreferzoneOCDAO() throws Exception {
        if (!CFile.isFileExist(prezName)) {
            CFile.build(prezName);
        }
        prez = CFile.opens(prezName);
    }

    public void insert(PreferZoneBean preBean) throws Exception {
        Record record = PreferZoneRecord.getRecord(preBean);
        if (!prez.insert(record)) {
            throw new Exception("can't insert " + prez.name() + " " + prez.lastError());
        }
    }

    public void update(PreferZoneBean preBean) throws Exception {
        Record record = PreferZoneRecord.getRecord(preBean);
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

    /**
     * When the zone code is not found, the file is left unchanged and the method returns with no
     * error or message.
     */
    public void delete(PreferZoneBean preBean) throws Exception {
        if(!prez.equal(preBean.getZoneCode())) {
            return;
        }
        else {
            if(!prez.delete()) {
                throw new Exception("can't delete " + prez.name() + " " + prez.lastError());
            }
        }
    }

    public PreferZoneBean searchZone(String ZoneCode) {
        if(!prez.equal(ZoneCode)) {
            return null;
        }
        else {
            return PreferZoneRecord.getPreferZoneBean(prez.copy());
        }
    }

    /**
     * Reads from first() and then next() until either returns false, adding one bean per record;
     * an empty file gives an empty list.
     */
    public ArrayList<PreferZoneBean> getAllZone() {
        ArrayList<PreferZoneBean> preList = new ArrayList();
        boolean flag = prez.first();
        while(flag) {
            preList.add(PreferZoneRecord.getPreferZoneBean(prez.copy()));
            flag = prez.next();
        }
        return preList;
    }

}
