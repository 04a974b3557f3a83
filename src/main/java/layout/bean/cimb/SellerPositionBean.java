/*
 * Holds a seller position code and its position text as strings. The tests search and sort by
 * either value, so both are compared as text.
 */
package layout.bean.cimb;

/**
 * One record of the "sellerposition@cimb" file.
 */
public class SellerPositionBean {

    private String sellerPositionCode;
    private String position;

    public String getSellerPositionCode() {
        return sellerPositionCode;
    }

    public void setSellerPositionCode(String sellerPositionCode) {
        this.sellerPositionCode = sellerPositionCode;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
