// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: the Facebook SDK ObjectLikesRequest.
package likes;

public class ObjectLikesRequest extends RequestWrapper {
    public ObjectLikesRequest(LikeController controller, String objectId, LikeController.ObjectType objectType) {
    }
}
