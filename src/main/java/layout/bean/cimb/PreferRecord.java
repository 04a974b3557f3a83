/*
 * Copies the four preference values between a PreferBean and a manit Record under the bean
 * property names. The same names appear in getRecord and getPreferBean, so renaming a field means
 * changing it in both methods.
 */
package layout.bean.cimb;

import manit.Record;

/**
 * Converts between PreferBean and a record of the "prefer@cimb" file.
 */
public class PreferRecord {

    public static Record getRecord(PreferBean bean) {
        Record rec = new Record();
        rec.set("employeeID", bean.getEmployeeID());
        rec.set("branchCode", bean.getBranchCode());
        rec.set("startDate", bean.getStartDate());
        rec.set("endDate", bean.getEndDate());
        return rec;
    }

    public static PreferBean getPreferBean(Record rec) {
        PreferBean bean = new PreferBean();
        bean.setEmployeeID(rec.get("employeeID"));
        bean.setBranchCode(rec.get("branchCode"));
        bean.setStartDate(rec.get("startDate"));
        bean.setEndDate(rec.get("endDate"));
        return bean;
    }
}
