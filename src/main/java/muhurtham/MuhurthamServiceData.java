package muhurtham;

/** A service booking as a push message brings it, with the post kind, title and type a post notification shows. */
public class MuhurthamServiceData extends mugurtham.MuhurthamServiceData {
    public int postType;
    public String title;
    public String type;
}
