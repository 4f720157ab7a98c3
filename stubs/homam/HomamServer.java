package homam;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import forms.Forms;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the homam API server (api/data.php under Homam_RetrofitInstance.BASE_URL), which
 * can't be had here. A small working replacement on localhost that keeps its data in memory:
 * the languages the services are offered in (action get_lang), sign-in by an OTP sent to a mobile
 * number (get_otp, verify_otp: the OTP is random, kept per number, and returned as the SMS would
 * carry it), and each account's favourite services (bulk_favourite, check_favourite toggles one,
 * get_favourite lists them). The services themselves are listed per language and filtered by a
 * search term (get_service, with the language's numbers and its slider images), shown one at a
 * time with their tabs, amounts and the language's numbers to call (view_more), and have photo and video galleries
 * (get_gallery_image, get_gallery_video). A booking's details are kept per account (submit, which
 * also signs up a number not seen before, and with a kept booking's post_id edits that one; state_master
 * lists the states to pick from), listed in
 * groups by payment (my_booking) and page by page (get_details), and shown field by field with
 * the values kept (dynamic_field); paying for one opens an order for the amount it names
 * (paytm/pgRedirect_homam_v2.php) that stays unpaid unless a test's own call marks it paid; an order
 * that names no kept booking (post_id) is refused with HTTP 400.
 * Replies are JSON arrays, as the app's Retrofit interface
 * expects; a list with no rows carries one row whose status says so.
 */
public final class HomamServer {
    private final List<Map<String, Object>> languages = new ArrayList<>();
    private final Map<String, Integer> otps = new LinkedHashMap<>();
    private final Map<String, String> users = new LinkedHashMap<>();
    private final Map<String, List<String>> favourites = new LinkedHashMap<>();
    private final List<Map<String, Object>> services = new ArrayList<>();
    private final List<Map<String, Object>> sliders = new ArrayList<>();
    private final List<Map<String, Object>> gallery = new ArrayList<>();
    private final List<Map<String, Object>> bookings = new ArrayList<>();
    private final List<Map<String, Object>> states = new ArrayList<>();
    private final Map<String, String> familyFields = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private final java.util.Random random = new java.util.Random();
    private final Gson gson = new Gson();
    private HttpServer server;

    /** Starts on a free localhost port and returns the base URL to set in Homam_RetrofitInstance. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/data.php", this::handle);
        server.createContext("/paytm/pgRedirect_homam_v2.php", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** Adds a language (a test's own data). */
    public synchronized void addLanguage(String id, String language, String mobile) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("language", language);
        row.put("lang_image", "");
        row.put("mobile", mobile);
        row.put("status", "success");
        row.put("msg", "");
        languages.add(row);
    }

    /** The OTP last sent to a number, as the SMS would show it; null when none was sent. */
    public synchronized Integer otpFor(String mobile) {
        return otps.get(mobile);
    }

    /** Marks a service as a favourite of an account (a test's own data). */
    public synchronized void addFavourite(String userId, String serviceId) {
        favourites.computeIfAbsent(userId, k -> new ArrayList<>()).add(serviceId);
    }

    /** Adds a service offered in a language, with its booking's closing date, its place and amounts (a test's own data). */
    public synchronized void addService(String sid, String language, String title, String date, String closes, String place, String... amounts) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("sid", sid);
        row.put("language", language);
        row.put("lang_title", title);
        row.put("services", title);
        row.put("homam_date", date);
        row.put("event_date", date);
        row.put("closed_date", closes);
        row.put("place", place);
        List<Map<String, Object>> amountRows = new ArrayList<>();
        for (String amount : amounts) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("a_id", String.valueOf(amountRows.size() + 1));
            a.put("amount", amount);
            a.put("service_id", sid);
            amountRows.add(a);
        }
        row.put("amount", amountRows);
        row.put("min_amount", amounts.length == 0 ? "" : amounts[0]);
        row.put("max_amount", amounts.length == 0 ? "" : amounts[amounts.length - 1]);
        row.put("heading", new ArrayList<Map<String, Object>>());
        services.add(row);
    }

    /** Adds a tab (heading and its HTML) to a service's details (a test's own data). */
    @SuppressWarnings("unchecked")
    public synchronized void addHeading(String sid, String heading, String html) {
        Map<String, Object> h = new LinkedHashMap<>();
        h.put("description_heading", heading);
        h.put("description", html);
        h.put("service_id", sid);
        ((List<Map<String, Object>>) service(sid).get("heading")).add(h);
    }

    /** Adds a slider image of a language and the link a tap on it opens (a test's own data). */
    public synchronized void addSlider(String language, String image, String clickImage) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", String.valueOf(sliders.size() + 1));
        row.put("language", language);
        row.put("slider_image", image);
        row.put("click_image", clickImage);
        row.put("status", "success");
        sliders.add(row);
    }

    /** Adds a photo ("image") or a video ("video") of a service to the galleries (a test's own data). */
    public synchronized void addGallery(String sid, String kind, String url) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("sid", sid);
        row.put("kind", kind);
        row.put("url", url);
        gallery.add(row);
    }

    /** The favourite service ids of an account. */
    public synchronized List<String> favouritesOf(String userId) {
        return new ArrayList<>(favourites.getOrDefault(userId, new ArrayList<>()));
    }

    /** Adds a state to pick in the address (a test's own data). */
    public synchronized void addState(String id, String name) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("state_id", id);
        row.put("state_name", name);
        row.put("status", "success");
        states.add(row);
    }

    /** Adds a field of a type ("text", "number") that each family member of a booking fills in (a test's own data). */
    public synchronized void addFamilyField(String sendName, String type) {
        familyFields.put(sendName, type);
    }

    /** Adds a booking with its details (a test's own data), paid or not; returns its post id. */
    public synchronized String addBooking(Map<String, String> details, boolean paid) {
        Map<String, Object> b = booking(details);
        if (paid) b.put("status", "success");
        return b.get("post_id").toString();
    }

    /** The bookings of an account, as stored. */
    public synchronized List<Map<String, Object>> bookingsOf(String userId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> b : bookings) if (b.get("user_id").equals(userId)) rows.add(new LinkedHashMap<>(b));
        return rows;
    }

    /** Marks an order paid, as the payment gateway's callback would (only a test's own call does). */
    public synchronized void markPaid(String orderId) {
        Map<String, Object> order = orders.get(orderId);
        order.put("paid", true);
        for (Map<String, Object> b : bookings) if (b.get("post_id").equals(order.get("post_id"))) b.put("status", "success");
    }

    private Map<String, Object> booking(Map<String, String> p) {
        String userId = p.getOrDefault("user_id", "");
        if (userId.isEmpty()) userId = users.computeIfAbsent(p.getOrDefault("wa_mobile", ""), m -> String.valueOf(users.size() + 1));
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("post_id", String.valueOf(bookings.size() + 1));
        b.put("user_id", userId);
        b.put("service_id", p.getOrDefault("id", ""));
        b.put("lang", p.getOrDefault("lang", ""));
        for (String key : new String[] {"name", "gothram", "nakshatra", "wife_name", "family_name", "email", "wa_mobile",
                "phone", "door_no", "village", "district", "state", "pincode"}) {
            b.put(key, p.getOrDefault(key, ""));
        }
        for (String key : familyFields.keySet()) b.put(key, p.getOrDefault(key, ""));
        Map<String, Object> s = service(p.getOrDefault("id", ""));
        b.put("lang_title", s == null ? "" : s.get("lang_title"));
        b.put("service_name", s == null ? "" : s.get("services"));
        b.put("end_date", s == null ? "" : s.get("homam_date"));
        b.put("language_name", languageName(p.getOrDefault("lang", "")));
        b.put("status", "failed");
        bookings.add(b);
        return b;
    }

    private Map<String, Object> order(Map<String, String> p) {
        Map<String, Object> b = null;
        for (Map<String, Object> x : bookings) if (x.get("post_id").equals(p.get("post_id"))) b = x;
        if (b == null) return null;
        Map<String, Object> reply = new LinkedHashMap<>();
        String amount = "";
        Map<String, Object> s = service(b.get("service_id").toString());
        if (s != null) {
            // The order is made for the amount the request names (aid); an unknown one orders nothing.
            for (Object a : (List<?>) s.get("amount")) {
                Map<?, ?> am = (Map<?, ?>) a;
                if (am.get("a_id").equals(p.get("aid"))) amount = am.get("amount").toString();
            }
        }
        if (amount.isEmpty()) {
            reply.put("ORDER_ID", "");
            return reply;
        }
        String orderId = "HOMAM" + (orders.size() + 1) + "_" + b.get("post_id");
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("post_id", b.get("post_id"));
        order.put("paid", false);
        orders.put(orderId, order);
        b.put("pay_id", orderId);
        b.put("amount", amount);
        // The account's rows hand the chosen amount's id (s_amt) back to the payment page.
        b.put("s_amt", p.get("aid"));
        reply.put("ORDER_ID", orderId);
        reply.put("amount", amount);
        reply.put("mid", "");
        reply.put("token", Long.toHexString(random.nextLong()));
        reply.put("payment_sdk", "new");
        reply.put("response_url", "");
        reply.put("payurls", "");
        reply.put("service_id", b.get("service_id"));
        reply.put("userid", b.get("user_id"));
        return reply;
    }

    private static List<Map<String, Object>> fields(Map<String, Object> booking, String sid, String... keys) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String key : keys) {
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("field_id", String.valueOf(rows.size() + 1));
            f.put("field_name", key.substring(0, 1).toUpperCase() + key.substring(1).replace('_', ' '));
            f.put("field_type", "text");
            f.put("field_length", "50");
            f.put("input_value", booking == null ? "" : booking.getOrDefault(key, ""));
            f.put("name_value", f.get("input_value"));
            f.put("is_required", "1");
            f.put("position", String.valueOf(rows.size()));
            f.put("send_name", key);
            f.put("sid", sid);
            f.put("status", "success");
            rows.add(f);
        }
        return rows;
    }

    private Map<String, Object> service(String sid) {
        for (Map<String, Object> s : services) if (s.get("sid").equals(sid)) return s;
        return null;
    }

    private List<Map<String, Object>> servicesIn(String lang, String search, List<String> only, String userId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        List<String> favs = favourites.getOrDefault(userId, new ArrayList<>());
        for (Map<String, Object> s : services) {
            if (!lang.isEmpty() && !lang.equals(s.get("language"))) continue;
            if (!s.get("lang_title").toString().toLowerCase().contains(search.toLowerCase())) continue;
            if (only != null && !only.contains(s.get("sid"))) continue;
            Map<String, Object> row = new LinkedHashMap<>(s);
            row.remove("amount");
            row.remove("heading");
            row.put("check", favs.contains(s.get("sid")) ? "1" : "0");
            row.put("language_name", languageName(s.get("language").toString()));
            row.put("status", "success");
            rows.add(row);
        }
        return rows.isEmpty() ? none("No Data") : rows;
    }

    private String languageName(String id) {
        for (Map<String, Object> l : languages) if (l.get("id").equals(id)) return l.get("language").toString();
        return "";
    }

    private static List<Map<String, Object>> none(String status) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("status", status);
        row.put("msg", status);
        return single(row);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        Forms.parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params, true);
        Object reply;
        synchronized (this) {
            reply = exchange.getRequestURI().getPath().startsWith("/paytm/") ? order(params) : dispatch(params);
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 400 : 200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private List<Map<String, Object>> dispatch(Map<String, String> p) {
        String action = p.getOrDefault("action", "");
        if (action.equals("get_lang")) {
            return new ArrayList<>(languages);
        }
        Map<String, Object> row = new LinkedHashMap<>();
        String mobile = p.getOrDefault("mobile", "");
        if (action.equals("get_otp") && mobile.matches("[6-9]\\d{9}")) {
            int otp = 1000 + random.nextInt(9000);
            otps.put(mobile, otp);
            row.put("otp", otp);
            row.put("status", "success");
            return single(row);
        }
        if (action.equals("verify_otp")) {
            Integer sent = otps.get(mobile);
            if (sent != null && String.valueOf(sent).equals(p.get("otp"))) {
                otps.remove(mobile);
                String userId = users.computeIfAbsent(mobile, m -> String.valueOf(users.size() + 1));
                row.put("status", "success");
                row.put("user_id", userId);
                row.put("phone", mobile);
            } else {
                row.put("status", "failed");
                row.put("msg", "invalid otp");
            }
            return single(row);
        }
        String lang = p.getOrDefault("lang", p.getOrDefault("lang_id", ""));
        String userId = p.getOrDefault("user_id", "");
        if (action.equals("get_service") || action.equals("get_favourite")) {
            List<String> only = null;
            if (action.equals("get_favourite")) {
                String ids = p.getOrDefault("fav_id", "");
                only = ids.isEmpty() ? favourites.getOrDefault(userId, new ArrayList<>()) : List.of(ids.split(","));
            }
            row.put("service", servicesIn(lang, p.getOrDefault("search", ""), only, userId));
            List<Map<String, Object>> numbers = new ArrayList<>();
            for (Map<String, Object> l : languages) {
                if (!l.get("id").equals(lang)) continue;
                Map<String, Object> n = new LinkedHashMap<>();
                n.put("mobile", l.get("mobile"));
                n.put("status", "");
                numbers.add(n);
            }
            row.put("lang_mobile", numbers.isEmpty() ? none("No Data") : numbers);
            List<Map<String, Object>> slides = new ArrayList<>();
            for (Map<String, Object> sl : sliders) if (sl.get("language").equals(lang)) slides.add(sl);
            row.put("slider", slides.isEmpty() ? none("No Data") : slides);
            return single(row);
        }
        if (action.equals("check_favourite")) {
            List<String> favs = favourites.computeIfAbsent(userId, k -> new ArrayList<>());
            String sid = p.getOrDefault("fav_id", "");
            boolean added = !favs.remove(sid);
            if (added) favs.add(sid);
            row.put("check", added ? "1" : "0");
            row.put("msg", added ? "Added to favourites" : "Removed from favourites");
            row.put("status", "success");
            return single(row);
        }
        if (action.equals("view_more")) {
            Map<String, Object> s = service(p.getOrDefault("service_id", ""));
            if (s == null) return none("failed");
            Map<String, Object> detail = new LinkedHashMap<>(s);
            detail.put("service_id", s.get("sid"));
            for (Map<String, Object> l : languages) if (l.get("id").equals(s.get("language"))) detail.put("mobile", l.get("mobile"));
            detail.put("check", favourites.getOrDefault(userId, new ArrayList<>()).contains(s.get("sid")) ? "1" : "0");
            detail.put("status", "success");
            row.put("service", single(detail));
            row.put("heading", s.get("heading"));
            row.put("amount", s.get("amount"));
            row.put("status", "success");
            return single(row);
        }
        if (action.equals("get_gallery_image") || action.equals("get_gallery_video")) {
            String kind = action.equals("get_gallery_image") ? "image" : "video";
            String sid = p.get("service_id");
            List<Map<String, Object>> spinner = new ArrayList<>();
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> s : services) {
                if (!lang.equals(s.get("language"))) continue;
                boolean has = false;
                for (Map<String, Object> g : gallery) {
                    if (!g.get("sid").equals(s.get("sid")) || !g.get("kind").equals(kind)) continue;
                    has = true;
                    if (!s.get("sid").equals(sid)) continue;
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put(kind.equals("image") ? "image_url" : "video_url", g.get("url"));
                    item.put("service", s.get("sid"));
                    item.put("lang_title", s.get("lang_title"));
                    item.put("tumbnail_image", "");
                    item.put("status", "success");
                    items.add(item);
                }
                if (!has) continue;
                Map<String, Object> choice = new LinkedHashMap<>();
                choice.put("service", s.get("sid"));
                choice.put("services", s.get("sid"));
                choice.put("service_name", s.get("lang_title"));
                choice.put("status", "success");
                spinner.add(choice);
            }
            row.put("service_spinner", spinner.isEmpty() ? none("No Data") : spinner);
            row.put(kind.equals("image") ? "images" : "video", items.isEmpty() ? none("No Data") : items);
            return single(row);
        }
        if (action.equals("state_master")) {
            return states.isEmpty() ? none("No Data") : new ArrayList<>(states);
        }
        if (action.equals("submit")) {
            Map<String, Object> b = null;
            for (Map<String, Object> x : bookings) if (x.get("post_id").equals(p.get("post_id"))) b = x;
            if (b == null) {
                b = booking(p);
            } else {
                // An edit of a kept booking: the fields sent replace the ones kept.
                for (String key : b.keySet()) if (p.containsKey(key) && !key.equals("post_id") && !key.equals("user_id")) b.put(key, p.get(key));
            }
            row.put("post_id", b.get("post_id"));
            row.put("status", "success");
            Map<String, Object> detail = new LinkedHashMap<>(b);
            detail.put("status", "success");
            row.put("user details", single(detail));
            row.put("payment details", new ArrayList<>());
            return single(row);
        }
        if (action.equals("dynamic_field")) {
            Map<String, Object> b = null;
            for (Map<String, Object> x : bookings) if (x.get("post_id").equals(p.get("post_id"))) b = x;
            row.put("user_details", fields(b, p.getOrDefault("service_id", ""), "name", "gothram", "nakshatra", "email",
                    "wife_name", "family_name", "wa_mobile", "phone"));
            row.put("address_detail", fields(b, p.getOrDefault("service_id", ""), "door_no", "village", "district", "state", "pincode"));
            List<Map<String, Object>> family = fields(b, p.getOrDefault("service_id", ""), familyFields.keySet().toArray(new String[0]));
            for (Map<String, Object> f : family) f.put("field_type", familyFields.get(f.get("send_name")));
            row.put("family_details", family);
            row.put("added_family_details", new ArrayList<>());
            row.put("payment details", new ArrayList<>());
            Map<String, Object> count = new LinkedHashMap<>();
            count.put("min", "0");
            count.put("max", familyFields.isEmpty() ? "0" : "3");
            row.put("count", single(count));
            return single(row);
        }
        if (action.equals("my_booking")) {
            List<Map<String, Object>> groups = new ArrayList<>();
            for (String paid : new String[] {"success", "failed"}) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> b : bookings) {
                    if (b.get("user_id").equals(userId) && b.get("status").equals(paid)) list.add(new LinkedHashMap<>(b));
                }
                if (list.isEmpty()) continue;
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("title", paid.equals("success") ? "Booked" : "Not paid");
                group.put("status", "");
                group.put("list", list);
                groups.add(group);
            }
            return groups.isEmpty() ? none("No Data") : groups;
        }
        if (action.equals("get_details")) {
            List<Map<String, Object>> rows = new ArrayList<>();
            int from = Integer.parseInt(p.getOrDefault("limit", "0"));
            for (Map<String, Object> b : bookings) {
                if (!b.get("user_id").equals(userId)) continue;
                if (from-- > 0) continue;
                if (rows.size() == 10) break;
                Map<String, Object> r = new LinkedHashMap<>(b);
                r.put("event_date", b.get("end_date"));
                // "1" while the homam is still to come (its booking can be edited or paid), "0" once it is past.
                r.put("end_date_homam", upcoming(b.get("end_date").toString()) ? "1" : "0");
                r.put("TXN_STATUS", b.get("status").equals("success") ? "TXN_SUCCESS" : "TXN_FAILURE");
                r.put("status", "success");
                rows.add(r);
            }
            return rows.isEmpty() ? none("No Data") : rows;
        }
        if (action.equals("bulk_favourite")) {
            row.put("fav_id", String.join(",", favourites.getOrDefault(p.getOrDefault("user_id", ""), new ArrayList<>())));
            row.put("status", "success");
            return single(row);
        }
        Map<String, Object> unknown = new LinkedHashMap<>();
        unknown.put("status", "failed");
        unknown.put("msg", "unknown action " + action);
        List<Map<String, Object>> reply = new ArrayList<>();
        reply.add(unknown);
        return reply;
    }

    private static boolean upcoming(String date) {
        try {
            return !java.time.LocalDate.parse(date, java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")).isBefore(java.time.LocalDate.now());
        } catch (java.time.DateTimeException e) {
            return false;
        }
    }

    private static List<Map<String, Object>> single(Map<String, Object> row) {
        List<Map<String, Object>> reply = new ArrayList<>();
        reply.add(row);
        return reply;
    }

}
