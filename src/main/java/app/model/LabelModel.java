/*
 * Plain holder for a name, value and link string.
 */
package app.model;

public final class LabelModel {

    public String name;
    public String value;
    public String link;

}
