/*
 * Carries six text values of one server reply item through plain getters and setters, with every
 * field starting as the empty string.
 */
package brinoria.matrimony_lib.Model;

/** One item of a matrimony server reply (JSON keys are the field names). */
public class Mat_Get_Sortlist_Master {
    private String display = "";
    private String id = "";
    private String name = "";
    private String option = "";
    /**
     * A string, so comparing two of them orders by text: "10" comes before "9" unless they are
     * parsed to numbers first.
     */
    private String sort_id = "";
    private String status = "";

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getSort_id() {
        return sort_id;
    }

    public void setSort_id(String sort_id) {
        this.sort_id = sort_id;
    }

    public String getStatus() {
        return status;
    }

    /**
     * A null passed here is stored as is.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
