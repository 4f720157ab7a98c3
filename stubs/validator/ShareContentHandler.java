// Stand-in for an SDK internal (renamed in the code) that app/db/util/PaymentSdkUtils.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package validator;

public class ShareContentHandler {

    public void validateSharePhoto(share.SharePhoto a0) {
    }

    public void validateSharePhotoRef(share.SharePhotoRef a0) {
    }

    public void validateOpenGraphValues(share.ShareOpenGraphObject a0, boolean a1) {
    }

    public Object isOpenGraphContent;

    public void validateOpenGraphValues(share.ShareOpenGraphAction a0, boolean a1) {
    }

    public void validateStickerContent(share.ShareStickerContent a0) {
    }

    public void validateMediaContent(share.ShareMediaContent a0) {
    }

    public void validateVideoContent(share.ShareVideoContent a0) {
    }
}
