/*
 * Serializable set of text fields for a detail entry, covering general content as well as day
 * fields such as date, weekday, sunrise and sunset. The four-argument constructor fills only
 * title, icon, search word and category. Every other field stays null until it is set directly.
 */
package app.model;

import java.io.Serializable;

public final class DetailModel implements Serializable {
    public String subtitle;
    public String description;
    public String imageUrl;
    public String link;
    public String title;
    public String iconImg;
    public String searchWord;

    public String category;
    public String date;
    public String teluguYearMonth;
    public String weekday;
    public String subhaTime;
    public String sunrise;
    public String sunset;
    public String thithi;
    public String nakshatra;
    public DetailModel(String title, String iconImg, String searchWord, String category) {
        this.title = title;
        this.iconImg = iconImg;
        this.searchWord = searchWord;
        this.category = category;
    }
    public DetailModel() {
    }
}
