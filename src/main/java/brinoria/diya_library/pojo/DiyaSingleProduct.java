/*
 * Holds one product's detail reply as plain fields behind getters and setters, with nothing
 * linking them. Cart and wishlist state is held twice: once as strings defaulting to "0"
 * (cartListIn, wishlistIn) and once as booleans defaulting to false (in_cart, in_wish). Setting
 * one does not update the other, so code that changes this state must keep both in step itself.
 * Text and image also appear under two names each, and every amount is a string needing a parse
 * before arithmetic.
 */
package brinoria.diya_library.pojo;

import java.util.ArrayList;

/** One product's full details: prices, images, video, share link and whether it is in the cart and wishlist. */
public class DiyaSingleProduct {
    private String status = "";
    private String id = "";
    private String title = "";
    private String discription = "";
    private String image = "";
    /**
     * video_url and deep_link default to "", so checking for an empty string, not for null, tells
     * whether one was set, unless a setter stores null.
     */
    private String video_url = "";
    private String deep_link = "";
    /**
     * None of the five amount strings is computed from another. For example, setting proAmt to
     * "500" leaves totalAmt, saveAmt, offerprice and finalAmt as they were.
     */
    private String proAmt = "0";
    private String totalAmt = "0";
    private String discountPercentage = "0";
    private String wishlistIn = "0";
    private String cartListIn = "0";
    /**
     * A primitive boolean, so it cannot be null and reads false until set. Its getter is
     * getIn_cart rather than isIn_cart, and in_wish follows the same pattern.
     */
    private boolean in_cart = false;
    /**
     * Separate from image, and both default to "". Each setter writes only its own field.
     */
    private String image_url = "";
    private String subtags = "";
    private String saveAmt = "0";
    private String offerprice = "0";
    private String finalAmt = "0";
    /**
     * Separate from discription, and each setter writes only its own field, so a reader must
     * choose which one to show.
     */
    private String description = "";
    private boolean in_wish = false;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDiscription() {
        return discription;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getDeep_link() {
        return deep_link;
    }

    public void setDeep_link(String deep_link) {
        this.deep_link = deep_link;
    }

    public String getProAmt() {
        return proAmt;
    }

    public void setProAmt(String proAmt) {
        this.proAmt = proAmt;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public String getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(String discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public String getWishlistIn() {
        return wishlistIn;
    }

    public void setWishlistIn(String wishlistIn) {
        this.wishlistIn = wishlistIn;
    }

    public String getCartListIn() {
        return cartListIn;
    }

    public void setCartListIn(String cartListIn) {
        this.cartListIn = cartListIn;
    }

    public boolean getIn_cart() {
        return in_cart;
    }

    public void setIn_cart(boolean in_cart) {
        this.in_cart = in_cart;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getSubtags() {
        return subtags;
    }

    public void setSubtags(String subtags) {
        this.subtags = subtags;
    }

    public String getSaveAmt() {
        return saveAmt;
    }

    public void setSaveAmt(String saveAmt) {
        this.saveAmt = saveAmt;
    }

    public String getOfferprice() {
        return offerprice;
    }

    public void setOfferprice(String offerprice) {
        this.offerprice = offerprice;
    }

    public String getFinalAmt() {
        return finalAmt;
    }

    public void setFinalAmt(String finalAmt) {
        this.finalAmt = finalAmt;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean getIn_wish() {
        return in_wish;
    }

    public void setIn_wish(boolean in_wish) {
        this.in_wish = in_wish;
    }
}
