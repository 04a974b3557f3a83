/*
 * Reads and writes application records in the "nbapplication@cimb" file, converting
 * NBApplicationBean objects through NBApplicationRecord. One shared Mrecord handle serves every
 * method. Index 0 is keyed by temporary policy number and is used by update, delete and the first
 * search. The policy-number search switches to index 3 and puts index 0 back on both return paths,
 * so later calls find the primary index active.
 */
package rte.bl.dataaccess.cimb;

import layout.bean.cimb.NBApplicationBean;
import layout.bean.cimb.NBApplicationRecord;

import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;

public class NbapplicationOCDAO {

    private Mrecord app;
    private String appName;

    public NbapplicationOCDAO() throws Exception {
        appName = "nbapplication@cimb";
        if (!CFile.isFileExist(appName)) {
            CFile.build(appName);
        }
        app = CFile.opens(appName);
    }

    //standart operation
    public void insert(NBApplicationBean bean) throws Exception {
        Record rec = NBApplicationRecord.getRecord(bean);
        if (!app.insert(rec)) {
            throw new Exception("can't insert " + app.name() + " " + app.lastError());
        }
    }

    public void update(NBApplicationBean bean) throws Exception {
        Record rec = NBApplicationRecord.getRecord(bean);
        // A missing key prints it and returns; only a failed write throws.
        if (!app.equal(bean.getTempPolicyNo())) {
            System.out.println("can't found " + bean.getTempPolicyNo());
            return;
        }
        if (!app.update(rec)) {
            throw new Exception("can't update " + app.name() + " " + app.lastError());
        }
    }

    public void delete(NBApplicationBean bean) throws Exception {
        if (!app.equal(bean.getTempPolicyNo())) {
            return;
        }
        if (!app.delete()) {
            throw new Exception("can't delete " + app.name() + " " + app.lastError());
        }
    }
    //end of standart operation

    public NBApplicationBean searchByTempPolicyNo(String tempPolicyNo) throws Exception {
        if (!app.equal(tempPolicyNo)) {
            return null;
        }
        return NBApplicationRecord.getNBApplicationBean(app.copy());
    }

    // looks up via index 3 (policy number), then switches back to the primary index
    public NBApplicationBean searchByPolicyNo(String policyNo) throws Exception {
        app.start(3);
        if (!app.equal(policyNo)) {
            // Restoring index 0 on the not-found path matters too: otherwise a following update or
            // delete would look up a temporary policy number against index 3.
            app.start(0);
            return null;
        }
        app.start(0);
        return NBApplicationRecord.getNBApplicationBean(app.copy());
    }
}
