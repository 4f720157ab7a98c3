/*
 * Plain holder for an item's id, category id, title, icon image and search word.
 */
package app.model;

public final class ItemModel {

    public int id;
    public int catId;
    public String title;
    public String iconImg;
    public String searchWord;
}
