package brinoria.jobs.career.placement.pojo;

/**
 * One place (city or area) of a location list: its server id and its name.
 */
public final class Jobs_lib_Item {
    private int id;
    private String item;

    public final int getId() { return id; }
    public final void setId(int id) { this.id = id; }
    public final String getItem() { return item; }
    public final void setItem(String item) { this.item = item; }
}
