// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: the Facebook SDK like controller (sign-in/share SDK, not rebuilt).
package likes;

public class LikeController {
    public String objectId;
    public ObjectType objectType = ObjectType.UNKNOWN;

    public enum ObjectType {
        UNKNOWN,
        OPEN_GRAPH,
        PAGE
    }
}
