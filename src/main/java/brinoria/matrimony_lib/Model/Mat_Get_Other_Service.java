/*
 * Holds the twelve values of one server reply item as plain mutable fields, each with a getter and
 * setter; nothing is computed or checked. Every String field starts empty and fragmentid starts at
 * 0, so a new object reads as blank rather than null.
 */
package brinoria.matrimony_lib.Model;

/** One item of a matrimony server reply (JSON keys are the field names). */
public class Mat_Get_Other_Service {
    /**
     * When Gson builds this object it runs the implicit no-argument constructor, so keys missing
     * from the reply keep these initial values.
     */
    private String action = "";
    private String add_action = "";
    /**
     * Kept as text: the empty default is not a valid integer, so any code that parses it must
     * handle that case.
     */
    private String count = "";
    private String customer_care = "";
    /**
     * The only boxed number here; setFragmentid(null) is accepted, and unboxing that null into an
     * int throws NullPointerException.
     */
    private Integer fragmentid = 0;
    private String fstatus = "";
    private String ftitle = "";
    private String icon = "";
    private String loadothercaste = "";
    private String msg = "";
    private String status = "";
    private String web_link = "";

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAdd_action() {
        return add_action;
    }

    public void setAdd_action(String add_action) {
        this.add_action = add_action;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCustomer_care() {
        return customer_care;
    }

    public void setCustomer_care(String customer_care) {
        this.customer_care = customer_care;
    }

    public Integer getFragmentid() {
        return fragmentid;
    }

    public void setFragmentid(Integer fragmentid) {
        this.fragmentid = fragmentid;
    }

    public String getFstatus() {
        return fstatus;
    }

    public void setFstatus(String fstatus) {
        this.fstatus = fstatus;
    }

    public String getFtitle() {
        return ftitle;
    }

    public void setFtitle(String ftitle) {
        this.ftitle = ftitle;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLoadothercaste() {
        return loadothercaste;
    }

    public void setLoadothercaste(String loadothercaste) {
        this.loadothercaste = loadothercaste;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWeb_link() {
        return web_link;
    }

    /**
     * Setters store what they are given, null included, replacing the defaults.
     */
    public void setWeb_link(String web_link) {
        this.web_link = web_link;
    }
}
