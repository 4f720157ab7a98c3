/*
 * Holds one order row as nine strings with getters only and no setters. Outside reflection, such
 * as a JSON reader, the fields keep their initial values. Every field starts at "" except
 * isDispatch, which starts at "0", so no getter returns null unless something stores null.
 */
package brinoria.diya_library.pojo;

/** One of the user's orders as the order list shows it. */
public class DiyaOrderList {
    private String status = "";
    private String orderId = "";
    private String trackId = "";
    private String trackUrl = "";
    private String invoice = "";
    private String productStatus = "";
    private String orderDate = "";
    private String orderTime = "";
    private String isDispatch = "0";

    public String getStatus() {
        return status;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getTrackUrl() {
        return trackUrl;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderTime() {
        return orderTime;
    }

    /**
     * Returns the text as stored, which is "0" when never filled, so callers compare it as a
     * string.
     */
    public String getIsDispatch() {
        return isDispatch;
    }
}
