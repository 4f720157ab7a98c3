/*
 * Holds one match-list entry as plain mutable fields: text values, an int view type and a list of
 * nested entries of the same class. Every field starts non-null (empty string, empty list or 0),
 * so a fresh instance can be read without null checks, and only a setter passed null brings null
 * back. Each method only reads or replaces a single field, so no call order is required.
 */
package brinoria.matrimony_lib.Model;

import java.util.ArrayList;
import java.util.List;

/** One item of a matrimony server reply (JSON keys are the field names). */
public class Mat_Get_Match_Profiles {
    private String acStatus = "";
    private String blurred_photo = "";
    /**
     * Entries of this same class, so one item can carry a nested group of items to any depth; each
     * instance gets its own fresh empty list rather than a shared one.
     */
    private List<Mat_Get_Match_Profiles> childList = new ArrayList<>();
    private String customer_care = "";
    private String favNotes = "";
    private String goTo = "";
    private String headTitle = "";
    private String id = "";
    private String is_photo_request = "";
    /**
     * Like isPremium, isrequest and viewed, this field is a String, so any test of it is a string
     * comparison and any text is stored as is, with no check.
     */
    private String isfavorite = "";
    private String isPremium = "";
    private String isrequest = "";
    private String isvaddress = "";
    private String msg = "";
    private String photo_prot = "";
    /**
     * Text here, while Mat_Get_Mobile_Number and Mat_Get_My_Profile keep photoShow as an int, so a
     * value moved between them needs a conversion.
     */
    private String photoShow = "";
    private String showTitle = "";
    private String status = "";
    private String userIntrestRequest = "";
    private String viewed = "";
    private String viewId = "";
    private String viewName = "";
    private String viewPhoto = "";
    private String viewText = "";
    /**
     * The only numeric field; it stays 0 until setViewType is called.
     */
    private int viewType = 0;

    public String getAcStatus() {
        return acStatus;
    }

    /**
     * Like every setter here, it stores the argument without checks, so null or blank text
     * replaces the empty-string default.
     */
    public void setAcStatus(String acStatus) {
        this.acStatus = acStatus;
    }

    public String getBlurred_photo() {
        return blurred_photo;
    }

    public void setBlurred_photo(String blurred_photo) {
        this.blurred_photo = blurred_photo;
    }

    /**
     * Returns the held list itself, so adding to or clearing the result changes this entry's
     * children directly.
     */
    public List<Mat_Get_Match_Profiles> getChildList() {
        return childList;
    }

    /**
     * Stores the caller's list reference, not a copy: later changes the caller makes to that list
     * show up here, and passing null makes getChildList return null.
     */
    public void setChildList(List<Mat_Get_Match_Profiles> childList) {
        this.childList = childList;
    }

    public String getCustomer_care() {
        return customer_care;
    }

    public void setCustomer_care(String customer_care) {
        this.customer_care = customer_care;
    }

    public String getFavNotes() {
        return favNotes;
    }

    public void setFavNotes(String favNotes) {
        this.favNotes = favNotes;
    }

    public String getGoTo() {
        return goTo;
    }

    public void setGoTo(String goTo) {
        this.goTo = goTo;
    }

    public String getHeadTitle() {
        return headTitle;
    }

    public void setHeadTitle(String headTitle) {
        this.headTitle = headTitle;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public void setIs_photo_request(String is_photo_request) {
        this.is_photo_request = is_photo_request;
    }

    /** The getter keeps the field's own name, as its callers (Java and Kotlin) read it. */
    public String is_photo_request() {
        return is_photo_request;
    }

    public String getIsfavorite() {
        return isfavorite;
    }

    public void setIsfavorite(String isfavorite) {
        this.isfavorite = isfavorite;
    }


    public void setIsPremium(String isPremium) {
        this.isPremium = isPremium;
    }

    /** The getter keeps the field's own name, as its callers (Java and Kotlin) read it. */
    public String isPremium() {
        return isPremium;
    }

    public String getIsrequest() {
        return isrequest;
    }

    public void setIsrequest(String isrequest) {
        this.isrequest = isrequest;
    }

    public String getIsvaddress() {
        return isvaddress;
    }

    public void setIsvaddress(String isvaddress) {
        this.isvaddress = isvaddress;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPhoto_prot() {
        return photo_prot;
    }

    public void setPhoto_prot(String photo_prot) {
        this.photo_prot = photo_prot;
    }

    public String getPhotoShow() {
        return photoShow;
    }

    public void setPhotoShow(String photoShow) {
        this.photoShow = photoShow;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserIntrestRequest() {
        return userIntrestRequest;
    }

    public void setUserIntrestRequest(String userIntrestRequest) {
        this.userIntrestRequest = userIntrestRequest;
    }

    public String getViewed() {
        return viewed;
    }

    public void setViewed(String viewed) {
        this.viewed = viewed;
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

    public int getViewType() {
        return viewType;
    }

    /**
     * Any int is accepted; nothing here limits the range.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
