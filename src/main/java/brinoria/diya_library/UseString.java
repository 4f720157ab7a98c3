package brinoria.diya_library;

/**
 * The shop's base address, its web pages and the messages its screens show. The base address is
 * the shop's own, or the system property {@code diya.api.base} where one is set.
 */
public final class UseString {
    public static final String BASE_URL = System.getProperty("diya.api.base", "https://shop-one.example/");

    public static final String URL_TERMS = BASE_URL + "terms";
    public static final String URL_PRIVACY = BASE_URL + "privacy";
    public static final String URL_REFUND = BASE_URL + "refund";
    public static final String URL_ABOUT = BASE_URL + "about";
    public static final String URL_SHIPPING = BASE_URL + "shipping";
    public static final String URL_PAYMENT = BASE_URL + "payment";
    public static final String URL_COD_PAYMENT = BASE_URL + "cod_payment";

    public static final String NET_CHECK = "Please check your internet connection";
    public static final String NET_CHECK_LOAD = "No internet connection. Check your connection and try again";
    public static final String RESPONSE_MSG = "Something went wrong. Please try again";
    public static final String NODATA = "No data found";
    public static final String CART_EMPTY = "Your cart is empty";

    private UseString() {
    }
}
