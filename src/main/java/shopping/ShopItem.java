package shopping;

import search.TitledItem;

/**
 * An entry of the shopping list's category or item picker: its key, its full name (the title shown and
 * searched) and its label (a category's own name, an item's category).
 */
public final class ShopItem implements TitledItem {
    public final String id;
    public final String name;
    public final String label;

    public ShopItem(String id, String name, String label) {
        this.id = id;
        this.name = name;
        this.label = label;
    }

    @Override
    public String getTitle() {
        return name;
    }
}
