package model;

/** One saved shopping list: its row id, title and the date and time it was written. */
public final class ShopListEntry {
    public final String id;
    public final String title;
    public final String date;
    public final String time;

    public ShopListEntry(String id, String title, String date, String time) {
        this.id = id;
        this.title = title;
        this.date = date;
        this.time = time;
    }
}
