package model;

/** One marriage muhurtham date of a month, with its time. */
public class DateItem {
    public String date;
    public String time;
}
