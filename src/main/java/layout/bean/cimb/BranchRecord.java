/*
 * Copies the three branch values between a BranchBean and a manit Record, one named field each,
 * and builds a new object on every call. A field name must be spelled the same in both methods, or
 * that value is lost.
 */
package layout.bean.cimb;

import manit.Record;

/**
 * Converts between BranchBean and a record of the "branch@cimb" file.
 */
public class BranchRecord {

    public static Record getRecord(BranchBean bean) {
        Record rec = new Record();
        rec.set("branchCode", bean.getBranchCode());
        rec.set("branchName", bean.getBranchName());
        rec.set("regionCode", bean.getRegionCode());
        return rec;
    }

    public static BranchBean getBranchBean(Record rec) {
        BranchBean bean = new BranchBean();
        bean.setBranchCode(rec.get("branchCode"));
        bean.setBranchName(rec.get("branchName"));
        bean.setRegionCode(rec.get("regionCode"));
        return bean;
    }
}
