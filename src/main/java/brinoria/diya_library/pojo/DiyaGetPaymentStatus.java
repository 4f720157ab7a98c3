/*
 * Pairs a status string, which is "" until set, with a type string that reads as null until set.
 * Both pass unchanged through plain getters and setters.
 */
package brinoria.diya_library.pojo;

import java.util.ArrayList;

/** Which way of paying the shop offers now. */
public class DiyaGetPaymentStatus {
    private String status = "";
    private String type;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
