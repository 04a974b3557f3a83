/*
 * Stores branch records in "preferbranch@cimb", converting PreferBranchBean to Record and back
 * through PreferBranchRecord. The constructor builds the file if it does not exist and opens it
 * into a single Mrecord handle that all methods use. Update and delete look up the branch code
 * first. A missing code makes update print a message and delete do nothing, with no exception in
 * either case.
 */
package rte.bl.dataaccess.cimb;

import layout.bean.cimb.PreferBranchBean;
import layout.bean.cimb.PreferBranchRecord;

import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;

public class PreferbranchOCDAO {

    private Mrecord preb;
    private String prebName = "preferbranch@cimb";

    public PreferbranchOCDAO() throws Exception {
        if (!CFile.isFileExist(prebName)) {
            CFile.build(prebName);
        }
        preb = CFile.opens(prebName);
    }

    public void insert(PreferBranchBean prebb) throws Exception {
        Record record = PreferBranchRecord.getRecord(prebb);
        if (!preb.insert(record)) {
            throw new Exception("can't insert " + preb.name() + " " + preb.lastError());
        }
    }

    public void update(PreferBranchBean prebb) throws Exception {
        Record record = PreferBranchRecord.getRecord(prebb);
        if (!preb.equal(prebb.getBranchCode())) {
            System.out.println("can't found " + prebb.getBranchCode());
            return;
        }
        else {
            if (!preb.update(record)) {
                throw new Exception("can't update " + preb.name() + " " + preb.lastError());
            }
        }
    }

    public void delete(PreferBranchBean prebb) throws Exception {
        if (!preb.equal(prebb.getBranchCode())) {
            return;
        }
        else {
            if (!preb.delete()) {
                throw new Exception("can't delete " + preb.name() + " " + preb.lastError());
            }
        }
    }

    /**
     * Returns null when no record matches the code; otherwise it returns a bean built from the
     * record given by copy().
     */
    public PreferBranchBean searchBranch(String BranchCode) throws Exception {
        if (!preb.equal(BranchCode)) {
            return null;
        }
        else {
            return PreferBranchRecord.getPreferBranchBean(preb.copy());
        }
    }

    

    
}
