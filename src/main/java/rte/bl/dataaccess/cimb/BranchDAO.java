/*
 * Reads and writes branch records in the "branch@cimb" file, turning BranchBean objects into
 * records and back through BranchRecord. All methods share one Mrecord handle opened by the
 * constructor. Its current record and active index carry over between calls, so update and delete
 * look the record up by branch code first, and the region search restores index 0 when it ends.
 */
package rte.bl.dataaccess.cimb;

import java.util.ArrayList;

import layout.bean.cimb.BranchBean;
import layout.bean.cimb.BranchRecord;

import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;

public class BranchDAO {

    private Mrecord bra;
    private String braName;

    public BranchDAO() throws Exception {
        braName = "branch@cimb";
        if (!CFile.isFileExist(braName)) {
            CFile.build(braName);
        }
        bra = CFile.opens(braName);
    }

    //standart operation
    public void insert(BranchBean bean) throws Exception {
        Record rec = BranchRecord.getRecord(bean);
        if (!bra.insert(rec)) {
            throw new Exception("can't insert " + bra.name() + " " + bra.lastError());
        }
    }

    public void update(BranchBean bean) throws Exception {
        Record rec = BranchRecord.getRecord(bean);
        // A missing branch code only prints a message and returns; only a failed write throws.
        if (!bra.equal(bean.getBranchCode())) {
            System.out.println("can't found " + bean.getBranchCode());
            return;
        }
        if (!bra.update(rec)) {
            throw new Exception("can't update " + bra.name() + " " + bra.lastError());
        }
    }

    public void delete(BranchBean bean) throws Exception {
        if (!bra.equal(bean.getBranchCode())) {
            return;
        }
        if (!bra.delete()) {
            throw new Exception("can't delete " + bra.name() + " " + bra.lastError());
        }
    }
    //end of standart operation

    public BranchBean searchBranch(String branchCode) throws Exception {
        if (!bra.equal(branchCode)) {
            return null;
        }
        return BranchRecord.getBranchBean(bra.copy());
    }

    // scans index 2 (region) and restores the primary index afterwards
    public ArrayList<BranchBean> searchBranchByRegion(String regionCode) throws Exception {
        bra.start(2);
        ArrayList<BranchBean> list = new ArrayList<>();
        // Positions at the first key not below regionCode, and the field check stops at the next
        // region, e.g. "R1" collects the R1 branches and halts at the first R2 one.
        boolean b = bra.equalGreat(regionCode);
        while (b && bra.get("regionCode").equals(regionCode)) {
            list.add(BranchRecord.getBranchBean(bra.copy()));
            b = bra.next();
        }
        bra.start(0);
        return list;
    }

    public ArrayList<BranchBean> getAllBranch() throws Exception {
        ArrayList<BranchBean> list = new ArrayList<>();
        // An empty file makes first return false, giving an empty list.
        boolean b = bra.first();
        while (b) {
            list.add(BranchRecord.getBranchBean(bra.copy()));
            b = bra.next();
        }
        return list;
    }
}
