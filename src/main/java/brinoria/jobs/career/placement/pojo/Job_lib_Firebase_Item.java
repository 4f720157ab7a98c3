/*
 * Holds one suggestion string, read through getItem; the no-argument constructor leaves item null.
 */
package brinoria.jobs.career.placement.pojo;

/**
 * A search suggestion.
 */
public final class Job_lib_Firebase_Item {
    private String item;

    public Job_lib_Firebase_Item() {
    }

    public Job_lib_Firebase_Item(String item) {
        this.item = item;
    }

    public final String getItem() { return item; }
}
