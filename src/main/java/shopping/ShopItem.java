package shopping;

import search.TitledItem;

/** An entry of the shopping list's category or item picker: its key, its full name and the title shown. */
public final class ShopItem implements TitledItem {
    public final String id;
    public final String name;
    public final String title;

    public ShopItem(String id, String name, String title) {
        this.id = id;
        this.name = name;
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
