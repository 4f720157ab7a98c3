// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: the Facebook SDK PageLikesRequest.
package likes;

public class PageLikesRequest extends RequestWrapper {
    public PageLikesRequest(LikeController controller, String objectId) {
    }
}
