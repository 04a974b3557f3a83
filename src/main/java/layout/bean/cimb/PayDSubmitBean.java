/*
 * Holds a submission entry as four strings: submit number, rp number, sequence and the temporary
 * policy number it belongs to. sequenceRpno is a String, so comparing values orders them by
 * character, putting "10" before "9".
 */
package layout.bean.cimb;

/**
 * One record of the "pay_dsubmit@cimb" file.
 */
public class PayDSubmitBean {

    private String submitNo;
    private String rpNo;
    private String sequenceRpno;
    private String tempPolicyNo;

    public String getSubmitNo() {
        return submitNo;
    }

    public void setSubmitNo(String submitNo) {
        this.submitNo = submitNo;
    }

    public String getRpNo() {
        return rpNo;
    }

    public void setRpNo(String rpNo) {
        this.rpNo = rpNo;
    }

    public String getSequenceRpno() {
        return sequenceRpno;
    }

    public void setSequenceRpno(String sequenceRpno) {
        this.sequenceRpno = sequenceRpno;
    }

    public String getTempPolicyNo() {
        return tempPolicyNo;
    }

    public void setTempPolicyNo(String tempPolicyNo) {
        this.tempPolicyNo = tempPolicyNo;
    }
}
