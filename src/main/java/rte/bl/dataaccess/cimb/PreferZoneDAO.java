/*
 * Keeps zone records in the file "preferzone@cimb", turning each PreferZoneBean into a Record
 * through PreferZoneRecord and rebuilding beans from records. The constructor creates the file
 * when it is missing and opens it into one Mrecord handle that every method then shares. Update
 * and delete first look up the bean's zone code and act only when that lookup succeeds. searchZone
 * looks up one code and getAllZone walks the whole file. Failed insert, update and delete calls
 * are raised as exceptions that carry the file name and its last error.
 */
package rte.bl.dataaccess.cimb;

import java.util.ArrayList;

import layout.bean.cimb.PreferZoneBean;
import layout.bean.cimb.PreferZoneRecord;

import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;

public class PreferZoneDAO {
    private Mrecord prez;
    private String prezName = "preferzone@cimb";
    
    /**
     * The file is built only when the existence check fails, so an existing file and its records
     * are kept; a failure to build or open is thrown from here.
     */
    public PreferZoneDAO() throws Exception {
        if(!CFile.isFileExist(prezName))
            CFile.build(prezName);
        prez = CFile.opens(prezName);
    }
    
    public void insert(PreferZoneBean prezBean)throws Exception {
        Record rec = PreferZoneRecord.getRecord(prezBean);
        if(!prez.insert(rec))
            throw new Exception("can't insert " + prez.name() + " " + prez.lastError());
    }
    
    public void update(PreferZoneBean prezBean)throws Exception {
        Record rec = PreferZoneRecord.getRecord(prezBean);
        // When the code is not found, the method prints a message and returns normally, so the
        // caller gets no exception for a missing zone.
        if(!prez.equal(prezBean.getZoneCode())) {
            System.out.println("can't found " + prezBean.getZoneCode());
            return;
        }
        else {
            if(!prez.update(rec))
                throw new Exception("can't update " + prez.name() + " " + prez.lastError());
        } 
    }
    
    public void delete(PreferZoneBean prezBean)throws Exception {
        if(!prez.equal(prezBean.getZoneCode())) {
            return;
        }
        else {
            if(!prez.delete())
                throw new Exception("can't delete " + prez.name() + " " + prez.lastError());
        }
    }
    
    public PreferZoneBean searchZone(String ZoneCode) {
        if(!prez.equal(ZoneCode))
            return null;
        else {
            return PreferZoneRecord.getPreferZoneBean(prez.copy());
        }
    }
    
    public ArrayList<PreferZoneBean> getAllZone() {
        ArrayList<PreferZoneBean> prezList = new ArrayList();
        // On an empty file first() returns false, so the loop is skipped and an empty list is
        // returned.
        boolean flag = prez.first();
        while(flag) {
            prezList.add(PreferZoneRecord.getPreferZoneBean(prez.copy()));
            flag = prez.next();
        }
        return prezList;
    }
}
