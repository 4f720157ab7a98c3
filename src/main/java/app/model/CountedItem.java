package app.model;

/** A search entry: its title (name, key), how often it was opened (count) and its action tag. */
public final class CountedItem {
    public final String name;
    public final String key;
    public final int count;
    public final Object tag;

    public CountedItem(String name, int count, Object tag) {
        this.name = name;
        this.key = name;
        this.count = count;
        this.tag = tag;
    }

    public CountedItem(String name, int count) {
        this(name, count, null);
    }
}
