package rte.bl.dataaccess.cimb;

import java.util.ArrayList;

import layout.bean.cimb.SellerPositionBean;
import layout.bean.cimb.SellerPositionRecord;

import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;

/**
 * Data access for "sellerposition@cimb", searched by two keys: 0 for position code and 1 for
 * position.
 */
public class SellerPositionDAO {
    private Mrecord sel;
    private String selName = "sellerposition@cimb";

    public SellerPositionDAO() throws Exception {
        if (!CFile.isFileExist(selName)) {
            CFile.build(selName);
        }
        sel = CFile.opens(selName);
    }

    public void insert(SellerPositionBean spBean) throws Exception {
        Record rec = SellerPositionRecord.getRecord(spBean);
        if (!sel.insert(rec)) {
            throw new Exception("can't insert " + sel.name() + " " + sel.lastError());
        }
    }

    public void update(SellerPositionBean spBean) throws Exception {
        Record rec = SellerPositionRecord.getRecord(spBean);
        // A search or listing by position leaves key 1 selected, so key 0 is chosen before keying.
        sel.start(0);
        if (!sel.equal(spBean.getSellerPositionCode())) {
            System.out.println("can't found " + spBean.getSellerPositionCode());
            return;
        }
        else {
            if (!sel.update(rec)) {
                throw new Exception("can't update " + sel.name() + " " + sel.lastError());
            }
        }

    }

    public void delete(SellerPositionBean spBean) throws Exception {
        // Selects key 0 for the same reason as update. When no record is found, the method returns
        // quietly.
        sel.start(0);
        if (!sel.equal(spBean.getSellerPositionCode())) {
            return;
        }
        else {
            if (!sel.delete()) {
                throw new Exception("can't delete " + sel.name() + " " + sel.lastError());
            }
        }
    }

    /**
     * Switches to key 0 and leaves it selected for later calls.
     */
    public SellerPositionBean searchSellerByPositionCode(String PositionCode) {
        // key 0: position code
        sel.start(0);
        if (!sel.equal(PositionCode)) {
            return null;
        }
        else {
            return SellerPositionRecord.getSellerPositionBean(sel.copy());
        }
    }
    
    /**
     * Switches to key 1, which stays selected afterwards; update and delete select key 0 again.
     */
    public SellerPositionBean searchSellerByPosition(String Position) {
        // key 1: position
        sel.start(1);
        if (!sel.equal(Position)) {
            return null;
        }
        else {
            return SellerPositionRecord.getSellerPositionBean(sel.copy());
        }
    }
    
    /**
     * Selecting key 0 first makes the list come back ordered by position code. An empty file gives
     * an empty list.
     */
    public ArrayList<SellerPositionBean> getAllPositionSortByPositionCode() {
        sel.start(0);
        ArrayList<SellerPositionBean> spList = new ArrayList();
        boolean flag = sel.first();
        while (flag) {
            spList.add(SellerPositionRecord.getSellerPositionBean(sel.copy()));
            flag = sel.next();
        }
        return spList;
    }
    
    /**
     * Key 1 orders the list by position and remains selected after return; update and delete
     * select key 0 again.
     */
    public ArrayList<SellerPositionBean> getAllPositionSortByPosition() {
        sel.start(1);
        ArrayList<SellerPositionBean> spList = new ArrayList();
        boolean flag = sel.first();
        while (flag) {
            spList.add(SellerPositionRecord.getSellerPositionBean(sel.copy()));
            flag = sel.next();
        }
        return spList;
    }

    
}
