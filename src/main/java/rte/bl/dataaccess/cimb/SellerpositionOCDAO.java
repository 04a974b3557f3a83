package rte.bl.dataaccess.cimb;

import java.util.ArrayList;

import layout.bean.cimb.SellerPositionBean;
import layout.bean.cimb.SellerPositionRecord;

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

    public void insert(SellerPositionBean spBean) throws Exception {
        Record record = SellerPositionRecord.getRecord(spBean);
        if (!sel.insert(record)) {
            throw new Exception("can't insert " + sel.name() + " " + sel.lastError());
        }
    }

    public void update(SellerPositionBean spBean) throws Exception {
        Record record = SellerPositionRecord.getRecord(spBean);
        // A search or listing by position leaves key 1 selected, so key 0 is chosen before keying.
        sel.start(0);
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

    public void  delete(SellerPositionBean spBean) throws Exception{
        // Selects key 0 as update does. A missing record means nothing is deleted and no error is
        // raised.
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
     * Leaves key 1 selected; update and delete select key 0 again before they search by code.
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
     * Selecting key 0 before first() makes the list come out in position code order. An empty file
     * gives an empty list.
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
     * Key 1 gives position order, and it remains selected after the method returns; update and
     * delete select key 0 again.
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
