/*
 * Holds a zone code and its name as strings; PreferZoneRecord maps both to record fields with the
 * same names.
 */
package layout.bean.cimb;

/**
 * One record of the "preferzone@cimb" file.
 */
public class PreferZoneBean {

    private String zoneCode;
    private String zoneName;

    public String getZoneCode() {
        return zoneCode;
    }

    public void setZoneCode(String zoneCode) {
        this.zoneCode = zoneCode;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }
}
