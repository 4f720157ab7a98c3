/*
 * Pairs a district's id and name with its list of places. The list starts empty rather than null,
 * but setList can replace it with any list.
 */
package brinoria.jobs.career.placement.pojo;

import java.util.ArrayList;

/**
 * One district with the places inside it.
 */
public final class Jobs_lib_ArrayItem {
    private int id;
    private String item;
    private ArrayList<Jobs_lib_Item> list = new ArrayList<>();

    public final int getId() { return id; }
    public final void setId(int id) { this.id = id; }
    public final String getItem() { return item; }
    public final void setItem(String item) { this.item = item; }
    /**
     * Returns the live list, so adding to it changes this item.
     */
    public final ArrayList<Jobs_lib_Item> getList() { return list; }
    public final void setList(ArrayList<Jobs_lib_Item> list) { this.list = list; }
}
