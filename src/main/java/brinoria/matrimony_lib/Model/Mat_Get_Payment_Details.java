/*
 * Carries six text values of one server reply item, each with a getter and setter and no other
 * logic. Every field starts as the empty string, so reading one before it is set returns ""
 * instead of null.
 */
package brinoria.matrimony_lib.Model;

/** One item of a matrimony server reply (JSON keys are the field names). */
public class Mat_Get_Payment_Details {
    /**
     * When Gson builds this object the no-argument constructor runs first, so keys absent from the
     * reply keep this empty default.
     */
    private String button_name = "";
    private String button_url = "";
    private String paylink = "";
    private String share_message = "";
    private String status = "";
    private String textmsg = "";

    public String getButton_name() {
        return button_name;
    }

    public void setButton_name(String button_name) {
        this.button_name = button_name;
    }

    public String getButton_url() {
        return button_url;
    }

    public void setButton_url(String button_url) {
        this.button_url = button_url;
    }

    public String getPaylink() {
        return paylink;
    }

    public void setPaylink(String paylink) {
        this.paylink = paylink;
    }

    public String getShare_message() {
        return share_message;
    }

    public void setShare_message(String share_message) {
        this.share_message = share_message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTextmsg() {
        return textmsg;
    }

    public void setTextmsg(String textmsg) {
        this.textmsg = textmsg;
    }
}
