/*
 * Holds four text values of one reply item, each with a getter and setter that store and return it
 * unchanged. Every field starts as "", so a new object reads as empty text, not null, until a
 * value is stored.
 */
package brinoria.matrimony_lib.Model;

/** One item of a matrimony server reply (JSON keys are the field names). */
public class Mat_Delete_Request_Option {
    private String customer_care = "";
    private String message = "";
    private String request_button = "";
    /**
     * Like the other three fields, setStatus(null) is accepted, and getStatus() then returns null
     * rather than "".
     */
    private String status = "";

    public String getCustomer_care() {
        return customer_care;
    }

    public void setCustomer_care(String customer_care) {
        this.customer_care = customer_care;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRequest_button() {
        return request_button;
    }

    public void setRequest_button(String request_button) {
        this.request_button = request_button;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
