package model;

/** One row of the shopping list being written: the item and its category in both languages, and how much. */
public class ShopItemEntry {
    public String catEng;
    public String catTam;
    public String itemEng;
    public String itemTam;
    public String title;
    public String quantity;
    public String quantityType;
    public String spinnerPosition;
}
