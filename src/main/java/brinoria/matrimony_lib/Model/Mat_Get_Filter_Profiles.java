/*
 * Holds one profile row of a list reply as twenty-three text fields. Every field starts as "", so
 * each getter on a new object returns empty text, not null, until a setter or the reply stores a
 * value. Most fields have a plain getter and setter; is_photo_request and isPremium are read
 * through methods named like the fields, and customer_care has a getter only. Flags such as
 * isfavorite, isrequest and viewed are text, so any yes/no meaning rests on comparing strings.
 */
package brinoria.matrimony_lib.Model;

/** One item of a matrimony server reply (JSON keys are the field names). */
public class Mat_Get_Filter_Profiles {
    private String acStatus = "";
    private String blurred_photo = "";
    private String favNotes = "";
    private String headTitle = "";
    /**
     * id and userid are separate fields with separate keys; neither is copied into the other, so a
     * reply carrying only one leaves the other "".
     */
    private String id = "";
    private String is_photo_request = "";
    /**
     * isfavorite, isPremium and isrequest hold text, not booleans, despite the is-prefix; a new
     * object holds "" in each.
     */
    private String isfavorite = "";
    private String isPremium = "";
    private String isrequest = "";
    private String isvaddress = "";
    private String msg = "";
    private String customer_care = "";
    /**
     * photo_prot, photoShow and blurred_photo are three unrelated texts here; any choice among
     * them is made by the caller.
     */
    private String photo_prot = "";
    private String photoShow = "";
    private String showTitle = "";
    private String status = "";
    /**
     * The field name, spelling included, is the key it is read from, so changing its spelling
     * would leave it "" for replies that keep the current key.
     */
    private String user_intrest_request = "";
    private String userid = "";
    private String viewed = "";
    private String viewId = "";
    private String viewName = "";
    private String viewPhoto = "";
    private String viewText = "";

    public String getAcStatus() {
        return acStatus;
    }

    public void setAcStatus(String acStatus) {
        this.acStatus = acStatus;
    }

    public String getBlurred_photo() {
        return blurred_photo;
    }

    public void setBlurred_photo(String blurred_photo) {
        this.blurred_photo = blurred_photo;
    }

    public String getFavNotes() {
        return favNotes;
    }

    public void setFavNotes(String favNotes) {
        this.favNotes = favNotes;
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


    /**
     * Without a getIs_photo_request partner, bean-style tools and Kotlin property syntax see this
     * property as write-only.
     */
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


    /**
     * The same pattern holds here: the read side is isPremium() without a get-prefix, so no
     * readable bean property isPremium exists.
     */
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

    /**
     * No setter goes with this getter, so once the object exists, only reflection can change
     * customer_care.
     */
    public String getCustomer_care() {
        return customer_care;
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

    public String getUser_intrest_request() {
        return user_intrest_request;
    }

    public void setUser_intrest_request(String user_intrest_request) {
        this.user_intrest_request = user_intrest_request;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * viewed holds text, not a boolean, and stays "" until set.
     */
    public String getViewed() {
        return viewed;
    }

    public void setViewed(String viewed) {
        this.viewed = viewed;
    }

    /**
     * The four view fields are independent texts; setting viewId does not touch viewName,
     * viewPhoto or viewText.
     */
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
}
