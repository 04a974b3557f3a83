/*
 * Reads and writes records of the "prefer@cimb" file through PreferRecord. Each record is keyed by
 * employee ID, branch code and start date joined into one string with no separator. One Mrecord
 * handle opened in the constructor serves every method, and no method here switches its index, so
 * the employee search can scan that composite key by its employee-ID prefix.
 */
package rte.bl.dataaccess.cimb;

import java.util.ArrayList;

import layout.bean.cimb.PreferBean;
import layout.bean.cimb.PreferRecord;

import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;

public class PreferDAO {

    private Mrecord pre;
    private String preName;

    public PreferDAO() throws Exception {
        preName = "prefer@cimb";
        if (!CFile.isFileExist(preName)) {
            CFile.build(preName);
        }
        pre = CFile.opens(preName);
    }

    //standart operation
    public void insert(PreferBean bean) throws Exception {
        Record rec = PreferRecord.getRecord(bean);
        if (!pre.insert(rec)) {
            throw new Exception("can't insert " + pre.name() + " " + pre.lastError());
        }
    }

    public void update(PreferBean bean) throws Exception {
        Record rec = PreferRecord.getRecord(bean);
        // A missing key prints the joined key and returns normally; only a failed write throws.
        if (!pre.equal(bean.getEmployeeID() + bean.getBranchCode() + bean.getStartDate())) {
            System.out.println("can't found " + bean.getEmployeeID() + bean.getBranchCode() + bean.getStartDate());
            return;
        }
        if (!pre.update(rec)) {
            throw new Exception("can't update " + pre.name() + " " + pre.lastError());
        }
    }

    public void delete(PreferBean bean) throws Exception {
        if (!pre.equal(bean.getEmployeeID() + bean.getBranchCode() + bean.getStartDate())) {
            return;
        }
        if (!pre.delete()) {
            throw new Exception("can't delete " + pre.name() + " " + pre.lastError());
        }
    }
    //end of standart operation

    public PreferBean searchPrefer(String employeeID, String branchCode, String startDate) throws Exception {
        if (!pre.equal(employeeID + branchCode + startDate)) {
            return null;
        }
        return PreferRecord.getPreferBean(pre.copy());
    }

    public ArrayList<PreferBean> searchPreferByEmployeeID(String employeeID) {
        ArrayList<PreferBean> list = new ArrayList<>();
        // Positions at the first key not below employeeID and reads on while the employeeID field
        // matches, e.g. "E01" collects the E01B1 and E01B2 records and stops at the first E02
        // record; no match returns an empty list.
        boolean b = pre.equalGreat(employeeID);
        while (b && pre.get("employeeID").equals(employeeID)) {
            list.add(PreferRecord.getPreferBean(pre.copy()));
            b = pre.next();
        }
        return list;
    }

    public ArrayList<PreferBean> getAllPrefer() {
        ArrayList<PreferBean> list = new ArrayList<>();
        // Scans the whole file in index order; an empty file gives an empty list.
        boolean b = pre.first();
        while (b) {
            list.add(PreferRecord.getPreferBean(pre.copy()));
            b = pre.next();
        }
        return list;
    }

}
