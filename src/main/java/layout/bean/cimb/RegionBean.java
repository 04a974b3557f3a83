/*
 * Holds a region code and region name as strings; RegionRecord maps both to record fields with the
 * same names.
 */
package layout.bean.cimb;

/**
 * One record of the "region@cimb" file.
 */
public class RegionBean {

    private String regionCode;
    private String regionName;

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
