/*
 * Holds one profile entry of a reply as twelve text fields, each read and written through its own
 * accessor pair with no conversion or checks. Every field starts as "", so each getter on a new
 * object gives empty text rather than null until a setter or the reply stores a value. Renaming a
 * field changes which key fills it, and a field whose key is missing keeps its "".
 */
package brinoria.matrimony_lib.Model;

/** One item of a matrimony server reply (JSON keys are the field names). */
public class Mat_Get_Blocked_Profiles {
    private String acStatus = "";
    private String customer_care = "";
    private String msg = "";
    /**
     * blurred_photo and viewPhoto are separate texts, and no accessor here picks one over the
     * other, so the caller decides which to show.
     */
    private String blurred_photo = "";
    private String id = "";
    private String is_photo_request = "";
    private String photoShow = "";
    private String status = "";
    private String viewId = "";
    private String viewName = "";
    private String viewPhoto = "";
    private String viewText = "";

    public String getBlurred_photo() {
        return blurred_photo;
    }

    public void setBlurred_photo(String blurred_photo) {
        this.blurred_photo = blurred_photo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    /**
     * No getIs_photo_request exists, so bean-style tools and Kotlin property syntax see only a
     * write side; the value is read through the method below.
     */
    public void setIs_photo_request(String is_photo_request) {
        this.is_photo_request = is_photo_request;
    }

    /** The getter keeps the field's own name, as its callers (Java and Kotlin) read it. */
    public String is_photo_request() {
        return is_photo_request;
    }

    public String getPhotoShow() {
        return photoShow;
    }

    public void setPhotoShow(String photoShow) {
        this.photoShow = photoShow;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getViewId() {
        return viewId;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    public String getViewName() {
        return viewName;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public String getViewPhoto() {
        return viewPhoto;
    }

    public void setViewPhoto(String viewPhoto) {
        this.viewPhoto = viewPhoto;
    }

    public String getViewText() {
        return viewText;
    }

    public void setViewText(String viewText) {
        this.viewText = viewText;
    }

    public String getAcStatus() {
        return acStatus;
    }

    public void setAcStatus(String acStatus) {
        this.acStatus = acStatus;
    }

    public String getCustomer_care() {
        return customer_care;
    }

    public void setCustomer_care(String customer_care) {
        // Like acStatus and msg, this is stored as given, and setting it does not touch the
        // per-profile view fields.
        this.customer_care = customer_care;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
