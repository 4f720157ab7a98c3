package astro;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import forms.Forms;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stands in for the online-horoscope and muhurtham-services servers (horoscope/api/horoscope_api.php
 * and services/data.php), which can't be had here. A small working replacement on localhost that
 * keeps its data in memory. Horoscope: sign-in by mobile number (login sends a random OTP and the
 * user id, as the SMS would carry it), the state list, orders with their birth details (register),
 * the price (horoscope_amount, plus the courier charge when asked), and each number's orders and
 * results (download_horoscope; attachHoroscope adds an order's file). Services: the state/district/city lists (get_master; districts by state id and by state name), the service
 * prices (get_service_master), sign-in by mobile (check) and registration (register), requests
 * (post), deletes one by its id (delete_post), gives one a new period (date_edit, is_edit back to 0) and lists each user's booked services (my_list), where a request whose end date has passed is
 * expired (is_delete 1) and is_edit 1, the astrologer's answer that the period has no muhurtham
 * date, stays with the request as stored. Orders and requests stay unpaid until a test
 * calls markPaid. The app reaches it through the system properties horoscope.api and services.api
 * (each the endpoint's full URL).
 */
public final class AstroServer {
    private final Random random = new Random();
    private final Map<String, JSONObject> horoscopeUsers = new LinkedHashMap<>();
    private final Map<String, JSONObject> serviceUsers = new LinkedHashMap<>();
    private final List<JSONObject> orders = new ArrayList<>();
    private final List<JSONObject> requests = new ArrayList<>();
    private int requestCount;
    private final JSONArray states = new JSONArray();
    private final JSONArray districts = new JSONArray();
    private final JSONArray cities = new JSONArray();
    private final JSONArray services = new JSONArray();
    private String astrologerNote = "";
    private int amount;
    private int courierAmount;
    private HttpServer server;

    /** Starts on a free localhost port and points the app's two endpoints at it. */
    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/horoscope/api/horoscope_api.php", exchange -> reply(exchange, true));
        server.createContext("/services/data.php", exchange -> reply(exchange, false));
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("horoscope.api", base + "/horoscope/api/horoscope_api.php");
        System.setProperty("services.api", base + "/services/data.php");
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("horoscope.api");
        System.clearProperty("services.api");
    }

    /** The horoscope's price and the courier charge added when a printed copy is posted. */
    public synchronized void setPrices(int horoscope, int courier) {
        amount = horoscope;
        courierAmount = courier;
    }

    public synchronized void addPlace(String state, String district, String city) throws JSONException {
        int stateId = states.length() + 1;
        states.put(new JSONObject().put("id", stateId).put("state", state));
        // The sign-up form looks a state's districts up by the state's id, the booking form by its
        // name: the district is listed under both.
        int districtId = districts.length() / 2 + 1;
        districts.put(new JSONObject().put("id", districtId).put("state", "" + stateId).put("disctrict", district));
        districts.put(new JSONObject().put("id", districtId).put("state", state).put("disctrict", district));
        // A city names its district by the district's id (the form looks its cities up by id).
        cities.put(new JSONObject().put("id", cities.length() + 1).put("state", state).put("disctrict", "" + districtId).put("city", city));
    }

    public synchronized void addService(String name, int price, int discountPercent, String note) throws JSONException {
        astrologerNote = note;
        services.put(new JSONObject().put("id", services.length() + 1).put("name", name)
                .put("amount", "" + price * (100 - discountPercent) / 100).put("actual_amount", "" + price)
                .put("discount_percent", "" + discountPercent).put("info_text", name).put("start_date", "1")
                .put("end_date", "30").put("current_day", today()).put("gst_text", "incl. GST"));
    }

    /** A request booked earlier (a test's own data), as the booking form posts it: the fields named, the form's others empty. */
    public synchronized void addRequest(String userId, int serviceId, String name, String start, String end) throws JSONException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String key : new String[]{"nakshatram", "doctor_date", "village", "father_name", "father_nakshatram", "firm_name", "partner_name", "business_type",
                "head_of_family", "state", "district", "city", "second_name", "second_nakshatram", "description", "pincode", "additional_details"}) {
            form.put(key, "");
        }
        form.putAll(Map.of("action", "post", "user_id", userId, "service_id", "" + serviceId, "name", name, "date_start", start, "date_end", end, "boy_girl", "0"));
        services(form);
    }

    private static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }

    /** The OTP last sent to a number for the horoscope sign-in; null when none was sent. */
    public synchronized String otpSentTo(String mobile) throws JSONException {
        return horoscopeUsers.containsKey(mobile) ? horoscopeUsers.get(mobile).getString("otp") : null;
    }

    /** The orders (horoscope) or requests (services) as stored, newest last. */
    public synchronized List<JSONObject> orders(boolean horoscope) {
        return new ArrayList<>(horoscope ? orders : requests);
    }

    /** A test's own call: the payment of an order or request went through. */
    public synchronized void markPaid(boolean horoscope, String id) throws JSONException {
        for (JSONObject row : horoscope ? orders : requests) {
            if (row.getString("id").equals(id)) {
                row.put(horoscope ? "status" : "payment_status", "Paid");
            }
        }
    }

    /** The astrologer's finished horoscope for an order: the file the order's result page downloads. */
    public synchronized void attachHoroscope(String id, String fileUrl) throws JSONException {
        for (JSONObject row : orders) {
            if (row.getString("id").equals(id)) {
                row.put("file_attachment", fileUrl);
            }
        }
    }

    private void reply(HttpExchange exchange, boolean horoscope) throws IOException {
        Map<String, String> form = Forms.parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), new LinkedHashMap<>(), false);
        String answer;
        try {
            synchronized (this) {
                answer = horoscope ? horoscope(form) : services(form);
            }
        } catch (JSONException e) {
            answer = "[{\"status\":\"failed\"}]";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String horoscope(Map<String, String> form) throws JSONException {
        String mobile = form.getOrDefault("mobile_no", "");
        switch (form.getOrDefault("action", "")) {
            case "login": {
                JSONObject user = horoscopeUsers.get(mobile);
                if (user == null) {
                    user = new JSONObject().put("user_id", "" + (horoscopeUsers.size() + 1));
                    horoscopeUsers.put(mobile, user);
                }
                user.put("otp", String.format("%04d", random.nextInt(10000))).put("status", "OTP sent");
                return new JSONArray().put(user).toString();
            }
            case "get_state":
                return new JSONObject().put("status", "Success").put("State_list", states).toString();
            case "register": {
                if (!horoscopeUsers.containsKey(mobile)) {
                    return "[{\"status\":\"failed\"}]";
                }
                boolean courier = "1".equals(form.get("courier_check"));
                JSONObject order = new JSONObject().put("id", "" + (orders.size() + 1)).put("status", "Payment pending")
                        .put("file_attachment", "").put("cdate", new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date()))
                        .put("msg", "").put("amount", "" + (amount + (courier ? courierAmount : 0))).put("is_courier", courier ? "1" : "0");
                for (String key : new String[]{"name", "gender", "language", "dob", "tob", "pob", "state", "district", "mobile_no", "w_mobile_no", "address", "pincode"}) {
                    order.put(key, form.getOrDefault(key, ""));
                }
                orders.add(order);
                return "[{\"status\":\"Success\"}]";
            }
            case "horoscope_amount":
                return new JSONObject().put("horoscope_amount", "" + (amount + ("1".equals(form.get("courier_check")) ? courierAmount : 0))).toString();
            case "download_horoscope": {
                JSONArray mine = new JSONArray();
                for (JSONObject order : orders) {
                    if (order.getString("mobile_no").equals(mobile) && (form.getOrDefault("userid", "").isEmpty() || order.getString("id").equals(form.get("userid")))) {
                        mine.put(order);
                    }
                }
                return mine.length() == 0 ? "[]" : new JSONObject().put("user_details", mine).toString();
            }
            default:
                return "[{\"status\":\"failed\"}]";
        }
    }

    private String services(Map<String, String> form) throws JSONException {
        String mobile = form.getOrDefault("mobile", "");
        switch (form.getOrDefault("action", "")) {
            case "get_master":
                return new JSONArray().put(new JSONObject().put("state", states.toString())
                        .put("district", districts.toString()).put("city", cities.toString())).toString();
            case "get_service_master":
                return new JSONArray().put(new JSONObject().put("services_master", services.toString()).put("jothidar", astrologerNote)).toString();
            case "check": {
                String otp = String.format("%04d", random.nextInt(10000));
                JSONObject user = serviceUsers.get(mobile);
                if (user == null) {
                    return new JSONArray().put(new JSONObject().put("otp", otp).put("status", "new")).toString();
                }
                return new JSONArray().put(user.put("otp", otp)).toString();
            }
            case "register": {
                JSONObject user = serviceUsers.get(mobile);
                if (user == null) {
                    user = new JSONObject().put("id", serviceUsers.size() + 1);
                    serviceUsers.put(mobile, user);
                }
                for (String key : new String[]{"name", "gender", "email", "city", "city_text", "district", "state", "mobile", "pincode"}) {
                    user.put(key, form.getOrDefault(key, key.equals("city_text") ? "" : "0"));
                }
                return new JSONArray().put(user.put("status", "completed")).toString();
            }
            case "post": {
                int number = ++requestCount;
                JSONObject request = new JSONObject().put("id", "" + number).put("order_id", "ORDER" + number)
                        .put("payment_status", "Not paid").put("txn_id", "").put("txn_date", "").put("invoice_pdf", "")
                        .put("answer", "").put("history", "").put("cip", "").put("cdate", today())
                        .put("is_edit", 0).put("is_delete", 0).put("child_no", "").put("child1_nakshatram", "").put("child2_nakshatram", "");
                for (Map.Entry<String, String> field : form.entrySet()) {
                    request.put(field.getKey(), field.getValue());
                }
                int service = Integer.parseInt(form.getOrDefault("service_id", "0"));
                request.put("service_name", service > 0 && service <= services.length() ? services.getJSONObject(service - 1).getString("name") : "");
                requests.add(request);
                return request.toString();
            }
            case "delete_post":
                // The list's Delete: the request goes, and the app takes its row off on this answer.
                requests.removeIf(request -> request.optString("id").equals(form.get("id")));
                return "[{\"status\":\"Sucess\"}]";
            case "date_edit":
                // The list's Edit Date: the request takes the new period, for the astrologer to look at again.
                for (JSONObject request : requests) {
                    if (request.getString("id").equals(form.get("id"))) {
                        request.put("date_start", form.get("date_start")).put("date_end", form.get("date_end")).put("is_edit", 0);
                        return "[{\"status\":\"Sucess\"}]";
                    }
                }
                return "[{\"status\":\"failed\"}]";
            case "my_list": {
                // A request whose end date has passed is expired: the list offers to delete it.
                String today = today();
                JSONArray mine = new JSONArray();
                for (JSONObject request : requests) {
                    if (request.optString("user_id").equals(form.get("user_id"))
                            && (!form.containsKey("service_id") || request.optString("service_id").equals(form.get("service_id")))
                            && (!form.containsKey("post_id") || request.getString("id").equals(form.get("post_id")))) {
                        mine.put(request.put("is_delete", request.getString("date_end").compareTo(today) < 0 ? 1 : 0));
                    }
                }
                return mine.toString();
            }
            default:
                return "[{\"status\":\"failed\"}]";
        }
    }
}
