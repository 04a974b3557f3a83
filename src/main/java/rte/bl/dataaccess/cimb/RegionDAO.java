/*
 * Keeps region records in "region@cimb", converting RegionBean to Record and back via
 * RegionRecord. The constructor builds the file only when it does not exist, then opens one
 * Mrecord handle that all methods share. Update and delete go ahead only after the region code is
 * found. searchRegion returns null for an unknown code.
 */
package rte.bl.dataaccess.cimb;

import layout.bean.cimb.RegionBean;
import layout.bean.cimb.RegionRecord;

import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;

public class RegionDAO {
    private Mrecord reg;
    private String regName = "region@cimb";
    
    public RegionDAO()throws Exception {
        if(!CFile.isFileExist(regName))
            CFile.build(regName);
        reg = CFile.opens(regName);
    }
    
    public void insert(RegionBean regionBean)throws Exception {
        Record rec = RegionRecord.getRecord(regionBean);
        if(!reg.insert(rec))
            throw new Exception("can't insert " + reg.name() + " " + reg.lastError());
    }
    
    public void update(RegionBean regionBean)throws Exception {
        Record rec = RegionRecord.getRecord(regionBean);
        // A missing region prints a message to standard output and the method returns; only a
        // failing update call raises an exception.
        if(!reg.equal(regionBean.getRegionCode())) {
            System.out.println("can't found " + regionBean.getRegionCode());
            return;
        }
        else {
            if(!reg.update(rec))
                throw new Exception("can't update " + reg.name() + " " + reg.lastError());
        }
    }
    
    public void delete(RegionBean regionBean)throws Exception {
        if(!reg.equal(regionBean.getRegionCode())) {
            return;
        }
        else {
            if(!reg.delete())
                throw new Exception("can't delete " + reg.name() + " " + reg.lastError());
        }
    }
    
    public RegionBean searchRegion(String RegionCode)throws Exception {
        if(!reg.equal(RegionCode))
            return null;
        else {
            return RegionRecord.getRegionBean(reg.copy());
        }
    }
}
