package brinoria.matrimony_lib.Model;

/** Customer-care contact: the message and number shown before calling. */
public class Mat_Get_Customer_Care {
    private String status;
    private String customerMsg;
    private String customerCare;

    public String getStatus() {
        return status;
    }

    public String getCustomerMsg() {
        return customerMsg;
    }

    public String getCustomerCare() {
        return customerCare;
    }
}
