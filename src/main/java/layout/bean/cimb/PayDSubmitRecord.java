/*
 * Copies the four submission values between a PayDSubmitBean and a manit Record, with field names
 * that match the bean's properties. getRecord reads through the getters, and getPayDSubmitBean
 * fills a fresh bean through the setters.
 */
package layout.bean.cimb;

import manit.Record;

/**
 * Converts between PayDSubmitBean and a record of the "pay_dsubmit@cimb" file.
 */
public class PayDSubmitRecord {

    public static Record getRecord(PayDSubmitBean bean) {
        Record rec = new Record();
        rec.set("submitNo", bean.getSubmitNo());
        rec.set("rpNo", bean.getRpNo());
        rec.set("sequenceRpno", bean.getSequenceRpno());
        rec.set("tempPolicyNo", bean.getTempPolicyNo());
        return rec;
    }

    public static PayDSubmitBean getPayDSubmitBean(Record rec) {
        PayDSubmitBean bean = new PayDSubmitBean();
        bean.setSubmitNo(rec.get("submitNo"));
        bean.setRpNo(rec.get("rpNo"));
        bean.setSequenceRpno(rec.get("sequenceRpno"));
        bean.setTempPolicyNo(rec.get("tempPolicyNo"));
        return bean;
    }
}
