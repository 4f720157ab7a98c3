/*
 * Holds one cart as three lists: cart rows, cart-wide totals and payment options, each a nested
 * static class. Every field in every class is a String, amounts and counts included, so callers
 * parse them before doing arithmetic. The three lists start empty, each getter returns the stored
 * list itself and each setter stores the list it is given.
 */
package brinoria.diya_library.pojo;

import java.util.ArrayList;

/** The cart: its items, its totals and the payment ways offered for it. */
public class DiyaCartList {
    /**
     * Starting empty rather than null lets a cart with no rows be looped over at once, though
     * setCartDetails can still store null.
     */
    private ArrayList<CartListDetail> cartDetails = new ArrayList<>();
    private ArrayList<ItemDetail> itemDetails = new ArrayList<>();
    private ArrayList<PaymentDetail> paymentDetails = new ArrayList<>();

    /**
     * One product row in the cart with its quantity, two amounts and flags; title, image,
     * discountPercentage and is_cod stay null until set, while the other fields have defaults.
     */
    public static class CartListDetail {
        /**
         * status, id and cartId default to empty strings, so comparing them never meets null
         * unless a setter stores null.
         */
        private String status = "";
        private String id = "";
        private String cartId = "";
        private String title;
        private String image;
        /**
         * A row created without a quantity counts as one item.
         */
        private String qty = "1";
        /**
         * Both amounts default to "0", so an unset price reads as zero instead of null.
         */
        private String proAmt = "0";
        private String totalAmt = "0";
        private String discountPercentage;
        private String is_cod;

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

        public String getCartId() {
            return cartId;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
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

        public String getIs_cod() {
            return is_cod;
        }

        public void setIs_cod(String is_cod) {
            this.is_cod = is_cod;
        }
    }

    /**
     * Totals for the whole cart: item count, quantity, amounts and shipping, each defaulting to
     * "0".
     */
    public static class ItemDetail {
        private String totalCart = "0";
        private String totalQty = "0";
        private String proAmt = "0";
        /**
         * shippingChages and cod_shipping_amt are kept apart, and nothing in this class adds
         * either into totalAmt.
         */
        private String shippingChages = "0";
        private String cod_shipping_amt = "0";
        private String totalAmt = "0";

        public String getTotalCart() {
            return totalCart;
        }

        public void setTotalCart(String totalCart) {
            this.totalCart = totalCart;
        }

        public String getTotalQty() {
            return totalQty;
        }

        public void setTotalQty(String totalQty) {
            this.totalQty = totalQty;
        }

        public String getProAmt() {
            return proAmt;
        }

        public void setProAmt(String proAmt) {
            this.proAmt = proAmt;
        }

        public String getShippingChages() {
            return shippingChages;
        }

        public void setShippingChages(String shippingChages) {
            this.shippingChages = shippingChages;
        }

        public String getCod_shipping_amt() {
            return cod_shipping_amt;
        }

        public void setCod_shipping_amt(String cod_shipping_amt) {
            this.cod_shipping_amt = cod_shipping_amt;
        }

        public String getTotalAmt() {
            return totalAmt;
        }

        public void setTotalAmt(String totalAmt) {
            this.totalAmt = totalAmt;
        }
    }

    /**
     * A payment way offered for the cart: a title and des, both null until set.
     */
    public static class PaymentDetail {
        private String title;
        private String des;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }
    }

    /**
     * The live list is returned, so adding a row through it changes this cart.
     */
    public ArrayList<CartListDetail> getCartDetails() {
        return cartDetails;
    }

    /**
     * The given list is stored as is, not copied, so later changes by the caller show here.
     */
    public void setCartDetails(ArrayList<CartListDetail> cartDetails) {
        this.cartDetails = cartDetails;
    }

    public ArrayList<ItemDetail> getItemDetails() {
        return itemDetails;
    }

    public void setItemDetails(ArrayList<ItemDetail> itemDetails) {
        this.itemDetails = itemDetails;
    }

    public ArrayList<PaymentDetail> getPaymentDetails() {
        return paymentDetails;
    }

    public void setPaymentDetails(ArrayList<PaymentDetail> paymentDetails) {
        this.paymentDetails = paymentDetails;
    }
}
