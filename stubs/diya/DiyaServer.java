/*
 * Every request is answered by handle, which merges the query string and the form body into one
 * map and picks a reply by path first: the payment, payment_status, cod_payment and details pages,
 * and the images/ pictures. It hands every other request to dispatch, which switches on the action
 * field. All of this runs while holding the server's own lock, the same lock the synchronized
 * helper methods take, so those helpers don't interleave with a request. A reply built as bytes is
 * sent as is, a string as UTF-8 text, and anything else as Gson JSON, each with status 200. Carts,
 * wishlists and orders are keyed by mobile number, while the address calls reach their owner
 * through the user id that check_user hands out for a number.
 */
package diya;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import forms.Forms;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Stands in for the diya shop's server (the API under UseString.BASE_URL, setting diya.api.base), which can't
 * be had here. A small working shop on localhost that keeps everything in memory: languages, categories and
 * products (10 a page, by category or search words), carts and wishlists per mobile number, sign-in by an OTP
 * sent to the number (random, kept per number and checked against what was sent), delivery addresses,
 * states, and orders. Cash on delivery (the cod_payment form) places a real order and empties the cart; an
 * online payment (the payment page and the details calls) only opens an order awaiting payment, which stays
 * unpaid unless a test calls markPaid. Which payment flow the shop offers (get_payment_type) is the setting
 * paymentType. Each request is a form with an "action"; replies are JSON, as DiyaAPIInterface reads them, and
 * the payment pages are plain HTML calling the app's Android.showToast. A product's picture (images/ID.png) is
 * placeholder art: a square of one colour.
 */
public final class DiyaServer {
    public static final class Product {
        public String id, catId, title, description, video = "";
        public int price, discountPercent, shipping;
        public boolean cod = true;
    }

    public static final class Order {
        public String id, mobile, name, address, pincode, paymentType;
        public final Map<String, Integer> items = new LinkedHashMap<>();
        public int total;
        public boolean paid;
        public String date, time;
    }

    private final Map<String, String> languages = new LinkedHashMap<>();
    private final Map<String, String> categories = new LinkedHashMap<>();
    private final Map<String, Product> products = new LinkedHashMap<>();
    private final Map<String, String> states = new LinkedHashMap<>();
    private final Map<String, Integer> otps = new LinkedHashMap<>();
    private final Map<String, String> userIds = new LinkedHashMap<>();
    private final Map<String, Map<String, Integer>> carts = new LinkedHashMap<>();
    private final Map<String, Set<String>> wishlists = new LinkedHashMap<>();
    private final Map<String, List<Map<String, String>>> addresses = new LinkedHashMap<>();
    public final List<Order> orders = new ArrayList<>();
    /** The payment flow get_payment_type answers: "web_paytm" (the payment choices), "web_phonepe" or "new". */
    public String paymentType = "web_paytm";
    private final Random random = new Random();
    private final Gson gson = new Gson();
    private HttpServer server;
    private String base;

    /** Starts on a free localhost port and returns the base URL for the setting diya.api.base. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return base;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** Shop data (a test's own). */
    public synchronized void addLanguage(String id, String name, String letter) {
        languages.put(id, name + "|" + letter);
    }

    public synchronized void addCategory(String id, String name) {
        categories.put(id, name);
    }

    public synchronized void addState(String id, String name) {
        states.put(id, name);
    }

    public synchronized Product addProduct(String id, String catId, String title, int price, int discountPercent) {
        Product p = new Product();
        p.id = id;
        p.catId = catId;
        p.title = title;
        p.description = title;
        p.price = price;
        p.discountPercent = discountPercent;
        p.shipping = 40;
        products.put(id, p);
        return p;
    }

    /** The OTP last sent to a number, as its SMS would carry it. */
    public synchronized Integer otpFor(String mobile) {
        return otps.get(mobile);
    }

    public synchronized Map<String, Integer> cartOf(String mobile) {
        return new LinkedHashMap<>(carts.getOrDefault(mobile, new LinkedHashMap<>()));
    }

    public synchronized Set<String> wishlistOf(String mobile) {
        return new LinkedHashSet<>(wishlists.getOrDefault(mobile, new LinkedHashSet<>()));
    }

    /** The payment provider's confirmation, which only a test gives. */
    public synchronized void markPaid(String orderId) {
        for (Order o : orders) if (o.id.equals(orderId)) o.paid = true;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        Forms.parse(exchange.getRequestURI().getRawQuery(), p, true);
        Forms.parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p, true);
        String path = exchange.getRequestURI().getPath();
        Object reply;
        String type = "application/json; charset=utf-8";
        synchronized (this) {
            if (path.endsWith("/payment") && p.containsKey("order") || path.endsWith("/payment_status")) {
                reply = page(orderById(p.getOrDefault("order", "")));
                type = "text/html; charset=utf-8";
            } else if (path.endsWith("/cod_payment")) {
                reply = page(placeOrder(p, "COD", true));
                type = "text/html; charset=utf-8";
            } else if (path.endsWith("/payment")) {
                reply = page(placeOrder(p, "ONLINE", false));
                type = "text/html; charset=utf-8";
            } else if (path.startsWith("/images/") && products.containsKey(path.substring(8).replace(".png", ""))) {
                reply = picture();
                type = "image/png";
            } else if (path.endsWith("/details")) {
                reply = onlineDetails(path, p);
            } else {
                reply = dispatch(p);
            }
        }
        byte[] out = reply instanceof byte[] ? (byte[]) reply : (reply instanceof String ? (String) reply : gson.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(Map<String, String> p) {
        String action = p.getOrDefault("action", "");
        String mobile = p.getOrDefault("mobileno", "");
        switch (action) {
            case "home": {
                Map<String, Object> home = new LinkedHashMap<>();
                home.put("slidar", rows(row("status", "No Data")));
                List<Object> cats = new ArrayList<>();
                for (Map.Entry<String, String> c : categories.entrySet()) cats.add(row("id", c.getKey(), "category", c.getValue()));
                home.put("category", cats);
                Map<String, String> user = userRow(mobile);
                user.put("user_status", addresses.getOrDefault(mobile, new ArrayList<>()).isEmpty() ? "New User" : "Existing User");
                home.put("userDetails", rows(user));
                home.put("cartWishlist", rows(counts(mobile, "Success", "")));
                home.put("otherDetails", rows(row("contact", "Write to the shop from My Account")));
                return rows(home);
            }
            case "get_lang": {
                List<Object> out = new ArrayList<>();
                for (Map.Entry<String, String> l : languages.entrySet()) {
                    String[] v = l.getValue().split("\\|");
                    out.add(row("status", "Success", "id", l.getKey(), "lname", v[0], "l_letter", v[1]));
                }
                return out;
            }
            case "get_product":
            case "get_search_key":
            case "get_product_wishlist": {
                List<Object> out = new ArrayList<>();
                String words = p.getOrDefault("search_key", "").toLowerCase(Locale.ROOT);
                String cat = p.getOrDefault("cat_id", "");
                Set<String> wish = wishlists.getOrDefault(mobile, new LinkedHashSet<>());
                int skip = parseInt(p.get("limit"));
                for (Product pr : products.values()) {
                    boolean match = action.equals("get_product") ? cat.isEmpty() || cat.equals(pr.catId)
                            : action.equals("get_search_key") ? pr.title.toLowerCase(Locale.ROOT).contains(words)
                            : wish.contains(pr.id);
                    if (match && skip-- <= 0 && out.size() < 10) out.add(productRow(pr, mobile));
                }
                if (out.isEmpty()) out.add(row("status", "No Data"));
                return out;
            }
            case "get_single_product": {
                Product pr = products.get(p.getOrDefault("pro_id", ""));
                if (pr == null) return rows(row("status", "No Data"));
                Map<String, Object> r = productRow(pr, mobile);
                r.put("description", pr.description);
                r.put("video_url", pr.video);
                r.put("finalAmt", r.get("totalAmt"));
                r.put("offerprice", r.get("totalAmt"));
                r.put("saveAmt", String.valueOf(pr.price - amount(pr)));
                r.put("wishlistIn", r.get("wishlist_in"));
                r.put("cartListIn", r.get("cart_list_in"));
                r.put("in_cart", carts.getOrDefault(mobile, new LinkedHashMap<>()).containsKey(pr.id));
                r.put("in_wish", wishlists.getOrDefault(mobile, new LinkedHashSet<>()).contains(pr.id));
                return rows(r);
            }
            case "add_card": {
                String id = p.getOrDefault("pro_id", "");
                if (!products.containsKey(id)) return rows(counts(mobile, "Failed", "No such product"));
                carts.computeIfAbsent(mobile, k -> new LinkedHashMap<>()).put(id, Math.max(1, parseInt(p.get("qty"))));
                return rows(counts(mobile, "Success", "Added to cart"));
            }
            case "remove_card": {
                Map<String, Integer> cart = carts.getOrDefault(mobile, new LinkedHashMap<>());
                boolean removed = cart.remove(p.getOrDefault("cart_id", "")) != null;
                return rows(counts(mobile, removed ? "Success" : "Failed", removed ? "Removed from cart" : "Not in cart"));
            }
            case "add_wishlist": {
                String id = p.getOrDefault("pro_id", "");
                if (!products.containsKey(id)) return rows(counts(mobile, "Failed", "No such product"));
                wishlists.computeIfAbsent(mobile, k -> new LinkedHashSet<>()).add(id);
                return rows(counts(mobile, "Success", "Added to wishlist"));
            }
            case "remove_favorite": {
                boolean removed = wishlists.getOrDefault(mobile, new LinkedHashSet<>()).remove(p.getOrDefault("pro_id", ""));
                return rows(counts(mobile, removed ? "Success" : "Failed", removed ? "Removed from wishlist" : "Not in wishlist"));
            }
            case "get_card_list":
                return rows(cartList(mobile));
            case "check_user": {
                if (!mobile.matches("[6-9]\\d{9}")) return rows(row("status", "failed"));
                int otp = 1000 + random.nextInt(9000);
                otps.put(mobile, otp);
                String userId = userIds.computeIfAbsent(mobile, m -> String.valueOf(userIds.size() + 1));
                return rows(row("status", "Success", "mobile", mobile, "otp", String.valueOf(otp), "user_id", userId));
            }
            case "check_otp": {
                Integer sent = otps.get(mobile);
                if (sent == null || !String.valueOf(sent).equals(p.get("otp"))) return rows(row("status", "wrong"));
                otps.remove(mobile);
                // What was kept on the phone before sign-in joins the account.
                Map<String, Integer> cart = carts.computeIfAbsent(mobile, k -> new LinkedHashMap<>());
                for (String id : p.getOrDefault("cart_id", "").split(",")) if (products.containsKey(id)) cart.putIfAbsent(id, 1);
                Set<String> wish = wishlists.computeIfAbsent(mobile, k -> new LinkedHashSet<>());
                for (String id : p.getOrDefault("wishlist_id", "").split(",")) if (products.containsKey(id)) wish.add(id);
                Map<String, String> user = userRow(mobile);
                user.put("user_status", addresses.getOrDefault(mobile, new ArrayList<>()).isEmpty() ? "New User" : "Existing User");
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("status", "correct");
                r.put("userDtails", rows(user));
                return rows(r);
            }
            case "add_address": {
                String owner = mobileOf(p.getOrDefault("user_id", ""));
                if (owner == null) return rows(row("user_status", "failed"));
                List<Map<String, String>> list = addresses.computeIfAbsent(owner, k -> new ArrayList<>());
                Map<String, String> a = null;
                for (Map<String, String> x : list) if (x.get("id").equals(p.getOrDefault("edit_id", ""))) a = x;
                if (a == null) {
                    a = new LinkedHashMap<>();
                    a.put("id", String.valueOf(orders.size() + list.size() + 1) + owner.substring(6));
                    list.add(a);
                }
                for (String k : new String[]{"name", "email", "mobile", "door_number", "street", "address", "town_city", "district", "state", "pincode"}) {
                    a.put(k, p.getOrDefault(k, ""));
                }
                if ("1".equals(p.get("primary")) || list.size() == 1) setPrimary(list, a.get("id"));
                Map<String, String> user = userRow(owner);
                user.put("user_status", "Existing User");
                return rows(user);
            }
            case "primary_change":
            case "delete_address": {
                String owner = mobileOf(p.getOrDefault("user_id", ""));
                String id = p.getOrDefault("address_id", "");
                // The app's delete sends the address id alone: its owner is the user holding it.
                for (Map.Entry<String, List<Map<String, String>>> e : addresses.entrySet()) {
                    for (Map<String, String> a : e.getValue()) if (owner == null && a.get("id").equals(id)) owner = e.getKey();
                }
                List<Map<String, String>> list = addresses.getOrDefault(owner, new ArrayList<>());
                if (action.equals("primary_change")) setPrimary(list, id);
                else list.removeIf(a -> a.get("id").equals(id));
                return rows(userRow(owner == null ? "" : owner));
            }
            case "my_account": {
                String owner = mobileOf(p.getOrDefault("user_id", ""));
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("cartWishlist", rows(counts(owner == null ? "" : owner, "Success", "")));
                List<Object> list = new ArrayList<>();
                for (Map<String, String> a : addresses.getOrDefault(owner, new ArrayList<>())) list.add(addressRow(owner, a));
                if (list.isEmpty()) list.add(row("status", "No Data"));
                r.put("addressDetails", list);
                return rows(r);
            }
            case "get_state": {
                List<Object> out = new ArrayList<>();
                for (Map.Entry<String, String> s : states.entrySet()) out.add(row("status", "Success", "id", s.getKey(), "english", s.getValue()));
                return out;
            }
            case "my_orders": {
                List<Object> out = new ArrayList<>();
                for (int i = orders.size() - 1; i >= 0; i--) {
                    Order o = orders.get(i);
                    if (!o.mobile.equals(mobile)) continue;
                    out.add(row("status", "Success", "orderId", o.id, "trackId", "", "trackUrl", "", "invoice", "",
                            "productStatus", o.paid ? "Order placed" : "Awaiting payment", "orderDate", o.date, "orderTime", o.time, "isDispatch", "0"));
                }
                if (out.isEmpty()) out.add(row("status", "No Data"));
                return out;
            }
            case "orders_details": {
                for (Order o : orders) {
                    if (!o.id.equals(p.get("order_id")) || !o.mobile.equals(mobile)) continue;
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("status", "Success");
                    r.put("orderId", o.id);
                    r.put("trackId", "");
                    r.put("invoice", "");
                    r.put("codCancel", o.paymentType.equals("COD") ? "1" : "0");
                    r.put("tAmt", o.total);
                    List<Object> items = new ArrayList<>();
                    for (Map.Entry<String, Integer> e : o.items.entrySet()) {
                        Product pr = products.get(e.getKey());
                        items.add(row("proId", pr.id, "productName", pr.title, "productImage", base + "images/" + pr.id + ".png", "productQty", String.valueOf(e.getValue()),
                                "productAmt", String.valueOf(amount(pr) * e.getValue())));
                    }
                    r.put("products", items);
                    r.put("users", rows(row("name", o.name, "mobileno", o.mobile, "address", o.address, "pincode", o.pincode, "type", o.paymentType, "paymentType", o.paymentType)));
                    r.put("payments", rows(row("paidTotalamt", o.paid ? String.valueOf(o.total) : "0", "paymentType", o.paymentType)));
                    r.put("tracks", rows(row("status", "1", "title", o.paid ? "Order placed" : "Awaiting payment", "orderDateTime", o.date + " " + o.time, "isDispatch", "0", "trackUrl", "")));
                    return rows(r);
                }
                return new ArrayList<>();
            }
            case "get_payment_type":
                return rows(row("status", "success", "type", paymentType));
            default:
                return rows(row("status", "failed", "msg", "unknown action " + action));
        }
    }

    /** A checkout form (the cod_payment or payment page): an order of the sender's cart lines. */
    private Order placeOrder(Map<String, String> p, String type, boolean cod) {
        String mobile = p.getOrDefault("login_mobile", "");
        Map<String, Integer> cart = carts.getOrDefault(mobile, new LinkedHashMap<>());
        String[] ids = p.getOrDefault("pro_id[]", "").split(",");
        String[] qtys = p.getOrDefault("total_qty[]", "").split(",");
        Order o = new Order();
        for (int i = 0; i < ids.length; i++) {
            Product pr = products.get(ids[i]);
            if (pr == null || !cart.containsKey(pr.id) || (cod && !pr.cod)) continue;
            int q = i < qtys.length ? Math.max(1, parseInt(qtys[i])) : 1;
            o.items.put(pr.id, q);
            o.total += amount(pr) * q;
        }
        if (o.items.isEmpty()) return null;
        o.total += cod ? 50 : 40;
        o.id = "DY" + (1000 + orders.size() + 1);
        o.mobile = mobile;
        o.name = p.getOrDefault("name", "");
        o.address = p.getOrDefault("door_no", "") + ", " + p.getOrDefault("street_name", "") + ", " + p.getOrDefault("city", "");
        o.pincode = p.getOrDefault("pincode", "");
        o.paymentType = type;
        o.paid = false;
        Date now = new Date();
        o.date = new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).format(now);
        o.time = new SimpleDateFormat("hh:mm a", Locale.ROOT).format(now);
        orders.add(o);
        if (cod) for (String id : o.items.keySet()) cart.remove(id);
        return o;
    }

    /** The order's page: COD confirms it; an online order waits for the provider's confirmation (markPaid). */
    private static String page(Order o) {
        String text = o == null ? "Your cart is empty." : o.paymentType.equals("COD") ? "Order " + o.id + " placed: pay Rs." + o.total + " on delivery."
                : o.paid ? "Order " + o.id + " paid: Rs." + o.total + "."
                : "Order " + o.id + " awaits payment of Rs." + o.total + ". The payment was not completed.";
        String button = o == null ? "try_again" : o.paymentType.equals("COD") || o.paid ? "my_order" : "my_cart";
        return "<html><body><p id='result'>" + text + "</p><button onclick=\"Android.showToast('" + button + "')\">OK</button></body></html>";
    }

    /** payment/, payments_new/ and phonepe/ details: opens an online order for the cart, unpaid. */
    private Object onlineDetails(String path, Map<String, String> p) {
        String mobile = p.getOrDefault("login_mobile", p.getOrDefault("mobile", ""));
        Map<String, Integer> cart = carts.getOrDefault(mobile, new LinkedHashMap<>());
        Map<String, String> form = new LinkedHashMap<>(p);
        form.put("login_mobile", mobile);
        form.put("pro_id[]", String.join(",", cart.keySet()));
        List<String> q = new ArrayList<>();
        for (Integer n : cart.values()) q.add(String.valueOf(n));
        form.put("total_qty[]", String.join(",", q));
        Order o = placeOrder(form, "ONLINE", false);
        String id = o == null ? "" : o.id;
        String pay = base + "payment?order=" + id;
        if (path.contains("phonepe/")) return row("orderid", id, "url", pay);
        if (path.contains("payments_new/")) {
            Map<String, String> r = row("v2_url", pay);
            r.put("cb_url", base + "payment_status?order=" + id);
            return r;
        }
        return rows(row("MID", "SHOPSTUB", "ORDERID", id, "TXNAMOUNT", o == null ? "0" : String.valueOf(o.total), "token", "",
                "CALLBACK_URL", base + "payment_status?order=" + id, "UPI_ID_TO", "shop@upi"));
    }

    private static byte[] picture() throws IOException {
        BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x8D4E1F));
        g.fillRect(0, 0, 120, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private Order orderById(String id) {
        for (Order o : orders) if (o.id.equals(id)) return o;
        return null;
    }

    private Map<String, Object> productRow(Product pr, String mobile) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", "Success");
        r.put("id", pr.id);
        r.put("card_id", pr.id);
        r.put("title", pr.title);
        r.put("discription", pr.description);
        r.put("image", base + "images/" + pr.id + ".png");
        r.put("proAmt", String.valueOf(pr.price));
        r.put("discountPercentage", String.valueOf(pr.discountPercent));
        r.put("discountAmt", String.valueOf(pr.price - amount(pr)));
        r.put("totalAmt", String.valueOf(amount(pr)));
        r.put("shippingAmt", String.valueOf(pr.shipping));
        r.put("shippingCharges", String.valueOf(pr.shipping));
        r.put("cart_list_in", carts.getOrDefault(mobile, new LinkedHashMap<>()).containsKey(pr.id) ? "1" : "0");
        r.put("wishlist_in", wishlists.getOrDefault(mobile, new LinkedHashSet<>()).contains(pr.id) ? "1" : "0");
        return r;
    }

    private Map<String, Object> cartList(String mobile) {
        Map<String, Object> r = new LinkedHashMap<>();
        List<Object> lines = new ArrayList<>();
        int qty = 0, amt = 0, ship = 0;
        for (Map.Entry<String, Integer> e : carts.getOrDefault(mobile, new LinkedHashMap<>()).entrySet()) {
            Product pr = products.get(e.getKey());
            qty += e.getValue();
            amt += amount(pr) * e.getValue();
            ship = Math.max(ship, pr.shipping);
            lines.add(row("status", "Success", "id", pr.id, "cartId", pr.id, "title", pr.title, "image", base + "images/" + pr.id + ".png", "qty", String.valueOf(e.getValue()),
                    "proAmt", String.valueOf(pr.price * e.getValue()), "totalAmt", String.valueOf(amount(pr) * e.getValue()),
                    "discountPercentage", String.valueOf(pr.discountPercent), "is_cod", pr.cod ? "1" : "0"));
        }
        if (lines.isEmpty()) lines.add(row("status", "No Data"));
        r.put("cartDetails", lines);
        r.put("itemDetails", rows(row("totalCart", String.valueOf(lines.size() - (qty == 0 ? 1 : 0)), "totalQty", String.valueOf(qty),
                "proAmt", String.valueOf(amt), "shippingChages", String.valueOf(ship), "cod_shipping_amt", String.valueOf(qty == 0 ? 0 : 50),
                "totalAmt", String.valueOf(amt + ship))));
        // The checkout reads the first way as cash on delivery and the second as online; its cart lines' is_cod decide whether COD shows.
        List<Object> ways = new ArrayList<>();
        ways.add(row("title", "Cash on delivery", "des", "Pay when the parcel arrives"));
        ways.add(row("title", "Online", "des", "Pay now by card, UPI or net banking"));
        r.put("paymentDetails", ways);
        return r;
    }

    private Map<String, String> counts(String mobile, String status, String msg) {
        String cart = String.valueOf(carts.getOrDefault(mobile, new LinkedHashMap<>()).size());
        return row("status", status, "msg", msg, "cartItem", cart, "card_count", cart,
                "wislistItem", String.valueOf(wishlists.getOrDefault(mobile, new LinkedHashSet<>()).size()));
    }

    private Map<String, String> userRow(String mobile) {
        Map<String, String> user = row("user_id", userIds.getOrDefault(mobile, ""), "loginMobile", mobile, "mobile", mobile, "name", "", "user_status", "New User");
        for (Map<String, String> a : addresses.getOrDefault(mobile, new ArrayList<>())) {
            if (!"1".equals(a.get("primary"))) continue;
            user.put("id", a.get("id"));
            for (String k : new String[]{"name", "email", "mobile", "door_number", "street", "address", "town_city", "district", "pincode"}) user.put(k, a.get(k));
            user.put("state_id", a.get("state"));
            user.put("state_name", states.getOrDefault(a.get("state"), ""));
        }
        return user;
    }

    private Map<String, String> addressRow(String owner, Map<String, String> a) {
        Map<String, String> r = row("status", "Success", "id", a.get("id"), "user_id", userIds.get(owner), "is_primary", a.get("primary"),
                "loginMobile", owner, "state_id", a.get("state"), "state_name", states.getOrDefault(a.get("state"), ""));
        for (String k : new String[]{"name", "email", "mobile", "door_number", "street", "address", "town_city", "district", "pincode"}) r.put(k, a.get(k));
        return r;
    }

    private static void setPrimary(List<Map<String, String>> list, String id) {
        for (Map<String, String> a : list) a.put("primary", a.get("id").equals(id) ? "1" : "0");
    }

    private String mobileOf(String userId) {
        for (Map.Entry<String, String> e : userIds.entrySet()) if (e.getValue().equals(userId)) return e.getKey();
        return null;
    }

    private static int amount(Product pr) {
        return pr.price - pr.price * pr.discountPercent / 100;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, String> row(String... kv) {
        Map<String, String> r = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) r.put(kv[i], kv[i + 1]);
        return r;
    }

    private static List<Object> rows(Object row) {
        List<Object> out = new ArrayList<>();
        out.add(row);
        return out;
    }

}
