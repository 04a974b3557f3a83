/*
 * Keeps staff records in "staff@cimb", looked up in these methods by employee ID, converting
 * StaffBean to Record and back through StaffRecord. The constructor builds the file if needed,
 * then opens one Mrecord handle that every method shares. searchStaffByEmployeeID calls start(0)
 * before its lookup, but update and delete look up the ID without calling start. When an ID is
 * missing, update prints a message and delete returns quietly.
 */
package rte.bl.dataaccess.cimb;

import layout.bean.cimb.StaffBean;
import layout.bean.cimb.StaffRecord;

import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;

public class StaffDAO {
    private Mrecord sta;
    private String staName = "staff@cimb";
    
    public StaffDAO() throws Exception {
        if(!CFile.isFileExist(staName)) 
            CFile.build(staName);
        sta = CFile.opens(staName);
    }
    
    /**
     * Throws with the file name and last error when the insert call reports failure.
     */
    public void insert(StaffBean staffBean)throws Exception {
        Record rec = StaffRecord.getRecord(staffBean);
        if(!sta.insert(rec))
            throw new Exception("can't insert " + sta.name() + " " + sta.lastError());
    }
    
    public void update(StaffBean staffBean)throws Exception {
        Record rec = StaffRecord.getRecord(staffBean);
        if(!sta.equal(staffBean.getEmployeeID())) {
           System.out.println("can't found " + staffBean.getEmployeeID());
           return;
        }
        else {
            if(!sta.update(rec))
                throw new Exception("can't update " + sta.name() + " " + sta.lastError());
        }
    }
    
    public void delete(StaffBean staffBean)throws Exception {
        if(!sta.equal(staffBean.getEmployeeID())) {
            return;
        }
        else {
            if(!sta.delete())
                throw new Exception("can't delete " + sta.name() + " " + sta.lastError());
        }
    }
    
    public StaffBean searchStaffByEmployeeID(String EmployeeID) {
        // key 0: employee id
        sta.start(0);
        if(!sta.equal(EmployeeID)) {
            return null;
        }
        else {
            return StaffRecord.getStaffBean(sta.copy());
        }
    }
}
