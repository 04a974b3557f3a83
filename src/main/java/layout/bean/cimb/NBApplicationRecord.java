/*
 * Copies the four application values between an NBApplicationBean and a manit Record under the
 * bean's property names, building a new object on each call. A field added to the bean needs a
 * matching set and get here, or its value is dropped.
 */
package layout.bean.cimb;

import manit.Record;

/**
 * Converts between NBApplicationBean and a record of the "nbapplication@cimb" file.
 */
public class NBApplicationRecord {

    public static Record getRecord(NBApplicationBean bean) {
        Record rec = new Record();
        rec.set("tempPolicyNo", bean.getTempPolicyNo());
        rec.set("branchCode", bean.getBranchCode());
        rec.set("employeeID", bean.getEmployeeID());
        rec.set("policyNo", bean.getPolicyNo());
        return rec;
    }

    public static NBApplicationBean getNBApplicationBean(Record rec) {
        NBApplicationBean bean = new NBApplicationBean();
        bean.setTempPolicyNo(rec.get("tempPolicyNo"));
        bean.setBranchCode(rec.get("branchCode"));
        bean.setEmployeeID(rec.get("employeeID"));
        bean.setPolicyNo(rec.get("policyNo"));
        return bean;
    }
}
