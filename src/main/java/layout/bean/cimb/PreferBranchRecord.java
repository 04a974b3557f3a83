/*
 * Copies the branch code and zone code between a PreferBranchBean and a manit Record, one field
 * each, building a new object on every call. The same name strings link both directions.
 */
package layout.bean.cimb;

import manit.Record;

/**
 * Converts between PreferBranchBean and a record of the "preferbranch@cimb" file.
 */
public class PreferBranchRecord {

    public static Record getRecord(PreferBranchBean bean) {
        Record rec = new Record();
        rec.set("branchCode", bean.getBranchCode());
        rec.set("zoneCode", bean.getZoneCode());
        return rec;
    }

    public static PreferBranchBean getPreferBranchBean(Record rec) {
        PreferBranchBean bean = new PreferBranchBean();
        bean.setBranchCode(rec.get("branchCode"));
        bean.setZoneCode(rec.get("zoneCode"));
        return bean;
    }
}
