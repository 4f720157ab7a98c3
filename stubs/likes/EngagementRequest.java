// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: the Facebook SDK EngagementRequest.
package likes;

public class EngagementRequest extends RequestWrapper {
    public EngagementRequest(LikeController controller, String objectId, LikeController.ObjectType objectType) {
    }
}
