/*
 * Copies the region code and name between a RegionBean and a manit Record, one field each. Every
 * call returns a new object built from its argument's values.
 */
package layout.bean.cimb;

import manit.Record;

/**
 * Converts between RegionBean and a record of the "region@cimb" file.
 */
public class RegionRecord {

    public static Record getRecord(RegionBean bean) {
        Record rec = new Record();
        rec.set("regionCode", bean.getRegionCode());
        rec.set("regionName", bean.getRegionName());
        return rec;
    }

    public static RegionBean getRegionBean(Record rec) {
        RegionBean bean = new RegionBean();
        bean.setRegionCode(rec.get("regionCode"));
        bean.setRegionName(rec.get("regionName"));
        return bean;
    }
}
