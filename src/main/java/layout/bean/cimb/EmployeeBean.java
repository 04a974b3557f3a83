/*
 * Holds an employee's ID and name as plain strings; EmployeeRecord copies both to and from record
 * fields named after the properties.
 */
package layout.bean.cimb;

/**
 * One record of the "employee@cimb" file.
 */
public class EmployeeBean {

    private String employeeID;
    private String employeeName;

    public String getEmployeeID() {
        return employeeID;
    }

    public void setEmployeeID(String employeeID) {
        this.employeeID = employeeID;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }
}
