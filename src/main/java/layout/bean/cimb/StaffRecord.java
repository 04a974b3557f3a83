/*
 * Copies the employee ID and seller position code between a StaffBean and a manit Record, one
 * field each. Every call returns a new object built from its argument's values.
 */
package layout.bean.cimb;

import manit.Record;

/**
 * Converts between StaffBean and a record of the "staff@cimb" file.
 */
public class StaffRecord {

    public static Record getRecord(StaffBean bean) {
        Record rec = new Record();
        rec.set("employeeID", bean.getEmployeeID());
        rec.set("sellerPositionCode", bean.getSellerPositionCode());
        return rec;
    }

    public static StaffBean getStaffBean(Record rec) {
        StaffBean bean = new StaffBean();
        bean.setEmployeeID(rec.get("employeeID"));
        bean.setSellerPositionCode(rec.get("sellerPositionCode"));
        return bean;
    }
}
