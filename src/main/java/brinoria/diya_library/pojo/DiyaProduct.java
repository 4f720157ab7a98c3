/*
 * Holds one product row as seventeen strings behind plain getters and setters, with no logic of
 * its own. Prices, discounts, shipping and quantity are kept as text, so any sum or comparison
 * needs a parse. Every field has a default: a new instance reads "" for text, "0" for amounts and
 * flags, and "1" for qty, rather than null.
 */
package brinoria.diya_library.pojo;

import java.util.ArrayList;

/** One product of a list (category, search or wishlist), with whether it is in the cart and in the wishlist. */
public class DiyaProduct {
    private String status = "";
    private String id = "";
    private String card_id = "";
    private String title = "";
    private String discription = "";
    private String image = "";
    private String subtags = "";
    private String weight = "";
    /**
     * Starts at "1" rather than "0", so a record that never receives a quantity still reads as a
     * single unit.
     */
    private String qty = "1";
    /**
     * The price fields all start at "0". Parsing them gives 0 for a fresh record, whereas an empty
     * string set later would make Integer.parseInt or Double.parseDouble throw
     * NumberFormatException.
     */
    private String proAmt = "0";
    private String discountAmt = "0";
    private String discountPercentage = "0";
    private String totalAmt = "0";
    /**
     * shippingAmt and shippingCharges are separate strings with their own defaults. Nothing here
     * keeps them equal or derives one from the other.
     */
    private String shippingAmt = "0";
    private String shippingCharges = "0";
    /**
     * Both flags are plain strings starting at "0". Changing one through its setter alters only
     * this record, not the counts held in DiyaCartWishlist.
     */
    private String cart_list_in = "0";
    private String wishlist_in = "0";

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

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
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

    public String getSubtags() {
        return subtags;
    }

    public void setSubtags(String subtags) {
        this.subtags = subtags;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getQty() {
        return qty;
    }

    /**
     * Accepts any string, including null or a non-number. No check keeps qty numeric or positive.
     */
    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getProAmt() {
        return proAmt;
    }

    public void setProAmt(String proAmt) {
        this.proAmt = proAmt;
    }

    public String getDiscountAmt() {
        return discountAmt;
    }

    public void setDiscountAmt(String discountAmt) {
        this.discountAmt = discountAmt;
    }

    public String getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(String discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public String getShippingAmt() {
        return shippingAmt;
    }

    public void setShippingAmt(String shippingAmt) {
        this.shippingAmt = shippingAmt;
    }

    public String getShippingCharges() {
        return shippingCharges;
    }

    public void setShippingCharges(String shippingCharges) {
        this.shippingCharges = shippingCharges;
    }

    public String getCart_list_in() {
        return cart_list_in;
    }

    public void setCart_list_in(String cart_list_in) {
        this.cart_list_in = cart_list_in;
    }

    public String getWishlist_in() {
        return wishlist_in;
    }

    public void setWishlist_in(String wishlist_in) {
        this.wishlist_in = wishlist_in;
    }
}
