/*
 * Holds one state entry as three strings, status, id and english, each defaulting to "". A fresh
 * instance therefore reads empty strings rather than null, and the accessors pass values through
 * unchanged.
 */
package brinoria.diya_library.pojo;

import java.util.ArrayList;

/** One state of the address form's state list. */
public class DiyaStateList {
    private String status = "";
    private String id = "";
    private String english = "";

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }
}
