/*
 * Holds a preference that links an employee ID to a branch code for a period given by a start date
 * and an end date. All four are plain strings with no parsing or checks; PreferRecord copies them
 * to and from same-named record fields.
 */
package layout.bean.cimb;

/**
 * One record of the "prefer@cimb" file.
 */
public class PreferBean {

    private String employeeID;
    private String branchCode;
    private String startDate;
    private String endDate;

    public String getEmployeeID() {
        return employeeID;
    }

    public void setEmployeeID(String employeeID) {
        this.employeeID = employeeID;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
