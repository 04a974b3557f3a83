/*
 * Reads and writes records of the "pay_dsubmit@cimb" file through PayDSubmitRecord. Index 0 keys a
 * record by submitNo, rpNo and sequenceRpno joined into one string, while index 1 is searched by
 * temporary policy number. The shared Mrecord handle keeps whichever index was last started, and
 * the search leaves index 1 active, so update and delete call start(0) before their lookup.
 */
package rte.bl.dataaccess.cimb;

import java.util.ArrayList;

import layout.bean.cimb.PayDSubmitBean;
import layout.bean.cimb.PayDSubmitRecord;

import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;

public class PaydsubmitOCDAO {

    private Mrecord pay;
    private String payName;

    public PaydsubmitOCDAO() throws Exception {
        payName = "pay_dsubmit@cimb";
        if (!CFile.isFileExist(payName)) {
            CFile.build(payName);
        }
        pay = CFile.opens(payName);
    }

    //standart operation
    public void insert(PayDSubmitBean bean) throws Exception {
        Record rec = PayDSubmitRecord.getRecord(bean);
        if (!pay.insert(rec)) {
            throw new Exception("can't insert " + pay.name() + " " + pay.lastError());
        }
    }

    public void update(PayDSubmitBean bean) throws Exception {
        pay.start(0);
        Record rec = PayDSubmitRecord.getRecord(bean);
        // The key is the three parts joined with no separator, e.g. "S1", "R2" and "01" give
        // "S1R201".
        if (!pay.equal(bean.getSubmitNo() + bean.getRpNo() + bean.getSequenceRpno())) {
            System.out.println("can't found " + bean.getSubmitNo() + " " + bean.getRpNo() + " " + bean.getSequenceRpno());
            return;
        }
        if (!pay.update(rec)) {
            throw new Exception("can't update " + pay.name() + " " + pay.lastError());
        }
    }

    public void delete(PayDSubmitBean bean) throws Exception {
        pay.start(0);
        if (!pay.equal(bean.getSubmitNo() + bean.getRpNo() + bean.getSequenceRpno())) {
            return;
        }
        if (!pay.delete()) {
            throw new Exception("can't delete " + pay.name() + " " + pay.lastError());
        }
    }
    //end of standart operation

    // scans index 1 (temporary policy number)
    public ArrayList<PayDSubmitBean> searchByTempPolicyNo(String tempPolicyNo) throws Exception {
        pay.start(1);
        ArrayList<PayDSubmitBean> list = new ArrayList<>();
        // Collects consecutive index-1 records whose tempPolicyNo matches, stopping at the first
        // that differs; no match gives an empty list.
        boolean b = pay.equal(tempPolicyNo);
        while (b && pay.get("tempPolicyNo").equals(tempPolicyNo)) {
            list.add(PayDSubmitRecord.getPayDSubmitBean(pay.copy()));
            b = pay.next();
        }
        return list;
    }
}
