/*
 * Gives the same staff operations as StaffDAO on the same "staff@cimb" file, through one Mrecord
 * handle that the constructor opens after building the file when it is missing. StaffRecord turns
 * each bean into a Record for insert and update, and search rebuilds a StaffBean from the record
 * given by copy(). Only searchStaffByEmployeeID calls start(0) before its lookup; update and
 * delete look up the employee ID directly.
 */
package rte.bl.dataaccess.cimb;

import layout.bean.cimb.StaffBean;
import layout.bean.cimb.StaffRecord;

import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;

public class StaffOCDAO {
    private Mrecord sta;
    private String staName = "staff@cimb";

    public StaffOCDAO() throws Exception {
        if (!CFile.isFileExist(staName)) {
            CFile.build(staName);
        }
        sta = CFile.opens(staName);
    }

    public void insert(StaffBean staBean) throws Exception {
        Record record = StaffRecord.getRecord(staBean);
        if (!sta.insert(record)) {
            throw new Exception("can't insert " + sta.name() + " " + sta.lastError());
        }
    }

    public void update(StaffBean staBean) throws Exception {
        Record record = StaffRecord.getRecord(staBean);
        // If the ID is not found, a message goes to standard output and the method returns without
        // throwing, so the caller cannot tell this apart from a successful update.
        if (!sta.equal(staBean.getEmployeeID())) {
            System.out.println("can't found " + staBean.getEmployeeID());
            return;
        }
        else {
            if(!sta.update(record)) {
                throw new Exception("can't update " + sta.name() + " " + sta.lastError());
            }
        }
    }

    public void delete(StaffBean staBean) throws Exception {
        if (!sta.equal(staBean.getEmployeeID())) {
            return;
        }
        else {
            if (!sta.delete()) {
                throw new Exception("can't delete " + sta.name() + " " + sta.lastError());
            }
        }
    }

    public StaffBean searchStaffByEmployeeID(String EmployeeID) {
        // key 0: employee id
        sta.start(0);
        if (!sta.equal(EmployeeID)) {
            return null;
        }
        else {
            return StaffRecord.getStaffBean(sta.copy());
        }
    }
    
}
