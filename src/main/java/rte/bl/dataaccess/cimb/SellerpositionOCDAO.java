package rte.bl.dataaccess.cimb;

import java.util.ArrayList;

import layout.bean.cimb.SellerpositionBean;
import layout.bean.cimb.SellerpositionRecord;

import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;

/**
 * Opens "sellerposition@cimb", the file SellerPositionDAO also uses. Key 0 is position code and
 * key 1 is position.
 */
public class SellerpositionOCDAO {

    private Mrecord sel;
    private String selName = "sellerposition@cimb";

    public SellerpositionOCDAO() throws Exception {
        if (!CFile.isFileExist(selName)) {
            CFile.build(selName);
        }
        sel = CFile.opens(selName);
    }

    public void insert(SellerpositionBean spBean) throws Exception {
        Record record = SellerpositionRecord.getRecord(spBean);
        if (!sel.insert(record)) {
            throw new Exception("can't insert " + sel.name() + " " + sel.lastError());
        }
    }

    public void update(SellerpositionBean spBean) throws Exception {
        Record record = SellerpositionRecord.getRecord(spBean);
        // The lookup runs on the key last set by start(), which this method does not reset.
        if (!sel.equal(spBean.getSellerPositionCode())) {
            System.out.println("can't found " + spBean.getSellerPositionCode());
            return;
        }
        else {
            if (!sel.update(record)) {
                throw new Exception("can't update " + sel.name() + " " + sel.lastError());
            }
        }
    }

    public void  delete(SellerpositionBean spBean) throws Exception{
        // Same key rule as update. A missing record means nothing is deleted and no error is
        // raised.
        if (!sel.equal(spBean.getSellerPositionCode())) {
            return;
        }
        else {
            if (!sel.delete()) {
                throw new Exception("can't delete " + sel.name() + " " + sel.lastError());
            }
        }
    }

    public SellerpositionBean searchSellerByPositionCode(String PositionCode) {
        // key 0: position code
        sel.start(0);
        if (!sel.equal(PositionCode)) {
            return null;
        }
        else {
            return SellerpositionRecord.getSellerpositionBean(sel.copy());
        }
    }

    /**
     * Leaves key 1 selected, so later update or delete calls search by position.
     */
    public SellerpositionBean searchSellerByPosition(String Position) {
        // key 1: position
        sel.start(1);
        if (!sel.equal(Position)) {
            return null;
        }
        else {
            return SellerpositionRecord.getSellerpositionBean(sel.copy());
        }
    }

    /**
     * Selecting key 0 before first() makes the list come out in position code order. An empty file
     * gives an empty list.
     */
    public ArrayList<SellerpositionBean> getAllPositionSortByPositionCode() {
        sel.start(0);
        ArrayList<SellerpositionBean> spList = new ArrayList();
        Record rec =  null;
        boolean flag = sel.first();
        while (flag) {
            rec = sel.copy();
            spList.add(SellerpositionRecord.getSellerpositionBean(rec));
            flag = sel.next();
        }
        return spList;
    }

    /**
     * Key 1 gives position order, and it remains selected after the method returns.
     */
    public ArrayList<SellerpositionBean> getAllPositionSortByPosition() {
        sel.start(1);
        ArrayList<SellerpositionBean> spList = new ArrayList();
        Record rec = null;
        boolean flag = sel.first();
        while (flag) {
            rec = sel.copy();
            spList.add(SellerpositionRecord.getSellerpositionBean(rec));
            flag = sel.next();
        }
        return spList;
    }

}
