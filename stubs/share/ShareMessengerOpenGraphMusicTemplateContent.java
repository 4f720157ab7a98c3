// Stand-in for an SDK internal (renamed in the code) that app/db/util/PaymentSdkUtils.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package share;

public class ShareMessengerOpenGraphMusicTemplateContent extends share.ShareContent {

    public String pageId;

    public Object url;

    public share.ShareMessengerActionButton button;
}
