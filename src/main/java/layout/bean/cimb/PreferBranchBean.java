/*
 * Holds a branch code and the zone code it is assigned to; PreferBranchRecord copies both to and
 * from same-named record fields.
 */
package layout.bean.cimb;

/**
 * One record of the "preferbranch@cimb" file.
 */
public class PreferBranchBean {

    private String branchCode;
    private String zoneCode;

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getZoneCode() {
        return zoneCode;
    }

    public void setZoneCode(String zoneCode) {
        this.zoneCode = zoneCode;
    }
}
