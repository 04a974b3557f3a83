/*
 * Gives the same region operations as RegionDAO on the same "region@cimb" file. Each method works
 * through the one Mrecord handle opened in the constructor, which first builds the file if it is
 * missing. Beans go to storage through RegionRecord.getRecord and come back through
 * RegionRecord.getRegionBean, applied to the record from copy(). Update, delete and searchRegion
 * each start with a lookup by region code.
 */
package rte.bl.dataaccess.cimb;

import layout.bean.cimb.RegionBean;
import layout.bean.cimb.RegionRecord;

import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;

public class RegionOCDAO {

    private Mrecord reg;
    private String regName = "region@cimb";

    public RegionOCDAO() throws Exception {
        if (!CFile.isFileExist(regName)) {
            CFile.build(regName);
        }
        reg = CFile.opens(regName);
    }

    public void insert(RegionBean regionBean) throws Exception {
        Record record = RegionRecord.getRecord(regionBean);
        if (!reg.insert(record)) {
            throw new Exception("can't insert " + reg.name() + " " + reg.lastError());
        }
    }

    public void update(RegionBean regionBean) throws Exception {
        Record record = RegionRecord.getRecord(regionBean);
        if (!reg.equal(regionBean.getRegionCode())) {
            System.out.println("can't found " + regionBean.getRegionCode());
            return;
        }
        else {
            if(!reg.update(record)) {
                throw new Exception("can't update " + reg.name() + " " + reg.lastError());
            }
        }
    }

    /**
     * Deleting a code that is not present does nothing and raises no error; an exception is thrown
     * only when the delete call itself fails.
     */
    public void delete(RegionBean regionBean) throws Exception {
        if (!reg.equal(regionBean.getRegionCode())) {
            return;
        }
        else {
            if (!reg.delete()) {
                throw new Exception("can't delete " + reg.name() + " " + reg.lastError());
            }
        }
    }

    public RegionBean searchRegion(String RegionCode) throws Exception {
        if (!reg.equal(RegionCode)) {
            return null;
        }
        else {
            return RegionRecord.getRegionBean(reg.copy());
        }
    }

    
}
