/*
 * Mutable holder for a list item's title, subtitle, icon, search word and view type. The setters
 * only assign, and searchWord has no setter, so it is written directly.
 */
package app.model;

public final class ItemBuilder {
    public String title;
    public String subtitle;
    public String iconImg;
    public String searchWord;
    public int viewType;

    public final void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public final void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
