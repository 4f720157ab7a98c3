package model;

/** One star-matching result row: the porutham ids and its mark such as "7/10". */
public class PoruthamItem {
    public String nid;
    public String mark;
}
