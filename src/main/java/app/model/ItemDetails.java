/*
 * Immutable, serializable set of five strings describing an item, all given in one constructor
 * call. Each field is stored as given, nulls included.
 */
package app.model;

import java.io.Serializable;

public final class ItemDetails implements Serializable {

    public final String title;
    public final String iconImg;
    public final String searchWord;
    public final String category, type;

    public ItemDetails(String title, String iconImg, String searchWord, String category, String type) {
        this.title = title;
        this.iconImg = iconImg;
        this.searchWord = searchWord;
        this.category = category;
        this.type = type;
    }
}
