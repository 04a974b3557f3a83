/*
 * Moves an employee's ID and name between an EmployeeBean and a new manit Record, one named field
 * each. The name strings must match between getRecord and getEmployeeBean for a value to come back
 * out.
 */
package layout.bean.cimb;

import manit.Record;

/**
 * Converts between EmployeeBean and a record of the "employee@cimb" file.
 */
public class EmployeeRecord {

    public static Record getRecord(EmployeeBean bean) {
        Record rec = new Record();
        rec.set("employeeID", bean.getEmployeeID());
        rec.set("employeeName", bean.getEmployeeName());
        return rec;
    }

    public static EmployeeBean getEmployeeBean(Record rec) {
        EmployeeBean bean = new EmployeeBean();
        bean.setEmployeeID(rec.get("employeeID"));
        bean.setEmployeeName(rec.get("employeeName"));
        return bean;
    }
}
