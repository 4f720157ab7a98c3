/*
 * Holds one language entry as four strings: status, id, lname and l_letter. Each defaults to "",
 * so a fresh instance reads empty strings rather than null until a setter stores something else.
 * The accessors pass values through unchanged.
 */
package brinoria.diya_library.pojo;

import java.util.ArrayList;

/** One language the shop offers. */
public class DiyaLanguage {
    private String status = "";
    private String id = "";
    private String lname = "";
    private String l_letter = "";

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

    public String getLname() {
        return lname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public String getL_letter() {
        return l_letter;
    }

    public void setL_letter(String l_letter) {
        this.l_letter = l_letter;
    }
}
