/*
 * Reads and writes records of the "preferbranch@cimb" file keyed by branch code, converting
 * PreferBranchBean objects through PreferBranchRecord. One Mrecord handle opened in the
 * constructor serves all methods. Update and delete locate the branch code first, since the write
 * then acts on the found record.
 */
package rte.bl.dataaccess.cimb;

import layout.bean.cimb.PreferBranchBean;
import layout.bean.cimb.PreferBranchRecord;

import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;

public class PreferBranchDAO {

    private Mrecord preb;
    private String prebName;

    public PreferBranchDAO() throws Exception {
        prebName = "preferbranch@cimb";
        // Building the file when it is missing means opens is given an existing file on a first
        // run.
        if (!CFile.isFileExist(prebName)) {
            CFile.build(prebName);
        }
        preb = CFile.opens(prebName);
    }

    //standart operation
    public void insert(PreferBranchBean bean) throws Exception {
        Record rec = PreferBranchRecord.getRecord(bean);
        if (!preb.insert(rec)) {
            throw new Exception("can't insert " + preb.name() + " " + preb.lastError());
        }
    }

    public void update(PreferBranchBean bean) throws Exception {
        Record rec = PreferBranchRecord.getRecord(bean);
        // An unknown branch code prints a message and returns; only a failed write throws.
        if (!preb.equal(bean.getBranchCode())) {
            System.out.println("can't found " + bean.getBranchCode());
            return;
        }
        if (!preb.update(rec)) {
            throw new Exception("can't update " + preb.name() + " " + preb.lastError());
        }
    }

    public void delete(PreferBranchBean bean) throws Exception {
        if (!preb.equal(bean.getBranchCode())) {
            return;
        }
        if (!preb.delete()) {
            throw new Exception("can't delete " + preb.name() + " " + preb.lastError());
        }
    }
    //end of standart operation

    public PreferBranchBean searchBranch(String branchCode) throws Exception {
        // A null result means no record has this branch code.
        if (!preb.equal(branchCode)) {
            return null;
        }
        return PreferBranchRecord.getPreferBranchBean(preb.copy());
    }
}
