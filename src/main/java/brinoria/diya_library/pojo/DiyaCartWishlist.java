/*
 * Holds a cart or wishlist reply as plain strings behind getters and setters, with no logic
 * between them. DiyaHome and DiyaMyAddress each keep a list of these records. The counts are text,
 * so any arithmetic on them needs a parse first.
 */
package brinoria.diya_library.pojo;

import java.util.ArrayList;

/** The answer to a cart or wishlist change: its status and the new cart and wishlist counts. */
public class DiyaCartWishlist {
    private String status = "";
    private String msg;
    /**
     * cartItem, wislistItem and card_count start at "0" and status at "", so these getters return
     * those values until a setter replaces them. msg and count have no default and read as null
     * until set.
     */
    private String cartItem = "0";
    private String wislistItem = "0";
    private String count;
    private String card_count = "0";

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCartItem() {
        return cartItem;
    }

    public void setCartItem(String cartItem) {
        this.cartItem = cartItem;
    }

    public String getWislistItem() {
        return wislistItem;
    }

    public void setWislistItem(String wislistItem) {
        this.wislistItem = wislistItem;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCard_count() {
        return card_count;
    }

    public void setCard_count(String card_count) {
        this.card_count = card_count;
    }
}
