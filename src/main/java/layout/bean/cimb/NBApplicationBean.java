/*
 * Holds four string values of an application: a temporary policy number, the branch code, the
 * employee ID and the final policy number. NBApplicationRecord copies each to and from a
 * same-named record field, and the tests look records up by either policy number.
 */
package layout.bean.cimb;

/**
 * One record of the "nbapplication@cimb" file.
 */
public class NBApplicationBean {

    private String tempPolicyNo;
    private String branchCode;
    private String employeeID;
    private String policyNo;

    public String getTempPolicyNo() {
        return tempPolicyNo;
    }

    public void setTempPolicyNo(String tempPolicyNo) {
        this.tempPolicyNo = tempPolicyNo;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getEmployeeID() {
        return employeeID;
    }

    public void setEmployeeID(String employeeID) {
        this.employeeID = employeeID;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }
}
