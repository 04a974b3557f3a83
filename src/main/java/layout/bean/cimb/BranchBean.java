/*
 * Holds a branch's code, name and region code as plain strings with no checks; BranchRecord copies
 * each to and from a record field of the same name.
 */
package layout.bean.cimb;

/**
 * One record of the "branch@cimb" file.
 */
public class BranchBean {

    private String branchCode;
    private String branchName;
    private String regionCode;

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }
}
