/*
 * Copies the seller position code and position text between a SellerPositionBean and a manit
 * Record, one field each, building a new object on every call. The field name strings must agree
 * in both methods.
 */
package layout.bean.cimb;

import manit.Record;

/**
 * Converts between SellerPositionBean and a record of the "sellerposition@cimb" file.
 */
public class SellerPositionRecord {

    public static Record getRecord(SellerPositionBean bean) {
        Record rec = new Record();
        rec.set("sellerPositionCode", bean.getSellerPositionCode());
        rec.set("position", bean.getPosition());
        return rec;
    }

    public static SellerPositionBean getSellerPositionBean(Record rec) {
        SellerPositionBean bean = new SellerPositionBean();
        bean.setSellerPositionCode(rec.get("sellerPositionCode"));
        bean.setPosition(rec.get("position"));
        return bean;
    }
}
