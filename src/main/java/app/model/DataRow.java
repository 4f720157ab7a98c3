/*
 * Plain holder for an id, title, subtitle and icon image.
 */
package app.model;

public final class DataRow {

    public int id;

    public String title;

    public String subtitle;

    public String iconImg;
}
