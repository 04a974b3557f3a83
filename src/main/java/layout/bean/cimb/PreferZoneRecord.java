/*
 * Copies the zone code and zone name between a PreferZoneBean and a manit Record, one field each.
 * Every call returns a new object built from its argument's values.
 */
package layout.bean.cimb;

import manit.Record;

/**
 * Converts between PreferZoneBean and a record of the "preferzone@cimb" file.
 */
public class PreferZoneRecord {

    public static Record getRecord(PreferZoneBean bean) {
        Record rec = new Record();
        rec.set("zoneCode", bean.getZoneCode());
        rec.set("zoneName", bean.getZoneName());
        return rec;
    }

    public static PreferZoneBean getPreferZoneBean(Record rec) {
        PreferZoneBean bean = new PreferZoneBean();
        bean.setZoneCode(rec.get("zoneCode"));
        bean.setZoneName(rec.get("zoneName"));
        return bean;
    }
}
