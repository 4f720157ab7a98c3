package favorites;

/**
 * A favourite baby name: a row of the "favorite" table. id is the name's srno.
 */
public final class FavoriteItem {
    public int id;
    public int srno;
    public String type;
    public String name;
    public boolean isFav;

    public FavoriteItem(int srno, String type, String name, int isFav) {
        this.id = srno;
        this.srno = srno;
        this.type = type;
        this.name = name;
        this.isFav = isFav != 0;
    }
}
