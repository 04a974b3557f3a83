/*
 * Links an employee ID to a seller position code, both as strings. StaffRecord copies them to and
 * from record fields named after the properties, and the tests look staff up by employee ID.
 */
package layout.bean.cimb;

/**
 * One record of the "staff@cimb" file.
 */
public class StaffBean {

    private String employeeID;
    private String sellerPositionCode;

    public String getEmployeeID() {
        return employeeID;
    }

    public void setEmployeeID(String employeeID) {
        this.employeeID = employeeID;
    }

    public String getSellerPositionCode() {
        return sellerPositionCode;
    }

    public void setSellerPositionCode(String sellerPositionCode) {
        this.sellerPositionCode = sellerPositionCode;
    }
}
