/*
 * Serves an in-memory jobs portal over HTTP on an ephemeral localhost port, created on the first
 * start() call. Each request body is parsed as a form, dispatched on its action field and answered
 * as JSON; an unknown action gets 400. Listing actions pass through page, which filters with
 * matches, then sorts or drops rows by age or vacancy according to order. It then slices PAGE_SIZE
 * rows by load, so load 2 yields hits 20 to 29. A job_details lookup with no matching id returns
 * an expired placeholder.
 */
package jobserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import forms.Forms;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the jobs portal server (the jobs library's Retrofit calls and its Volley location
 * requests). It keeps jobs, states and districts in memory, on localhost, and answers the form
 * posts the app sends: personalised_jobs, search, favjobs, job_details, call_count, get_state and
 * get_locations. start() gives the base URL; the app reads it from the setting "jobs.api.base".
 */
public final class JobsServer {
    public static final int PAGE_SIZE = 10;
    /** Each job is a map of the list fields (jobid, jobtitle, employer, location, ...) plus
     * district, skill, qualification, gender, experience, salary, mode, job_cat, workmode, phone,
     * website, status, days (its age in days) and datediff (days left to apply). */
    public static final List<Map<String, String>> jobs = new CopyOnWriteArrayList<>();
    /** States: id, english, telugu, status. */
    public static final List<Map<String, String>> states = new CopyOnWriteArrayList<>();
    /** Districts: dist_id, district, state_id, areas (a list of id/area_name maps). */
    public static final List<Map<String, Object>> districts = new CopyOnWriteArrayList<>();
    /** Calls counted per job id. */
    public static final Map<String, Integer> callCounts = new HashMap<>();
    private static HttpServer server;
    private static final Gson gson = new Gson();

    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", JobsServer::handle);
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = Forms.parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), new HashMap<>(), true);
        String body;
        int code = 200;
        switch (String.valueOf(form.get("action"))) {
            case "personalised_jobs":
            case "search":
            case "favjobs":
                body = gson.toJson(Collections.singletonMap("list", page(form)));
                break;
            case "job_details":
                Map<String, String> job = find(form.get("id"));
                if (job == null) {
                    job = new HashMap<>();
                    job.put("status", "expired");
                    job.put("description", "This job is no longer available.");
                }
                body = gson.toJson(job);
                break;
            case "call_count":
                synchronized (callCounts) {
                    callCounts.merge(String.valueOf(form.get("jobid")), 1, Integer::sum);
                }
                body = gson.toJson(Collections.singletonList(Collections.singletonMap("status", "success")));
                break;
            case "get_state":
                body = gson.toJson(Collections.singletonMap("list", states));
                break;
            case "get_locations":
                // The preferred-districts list asks with no state_id: every district, each named by dis_state.
                List<Map<String, Object>> inState = new ArrayList<>();
                for (Map<String, Object> d : districts) {
                    Map<String, Object> row = new LinkedHashMap<>(d);
                    row.put("dis_state", d.get("district"));
                    if (!form.containsKey("state_id") || String.valueOf(d.get("state_id")).equals(form.get("state_id"))) inState.add(row);
                }
                body = gson.toJson(Collections.singletonMap("list", inState));
                break;
            default:
                code = 400;
                body = "{\"error\":\"unknown action\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> find(String id) {
        for (Map<String, String> job : jobs) {
            if (job.get("jobid").equals(id)) return job;
        }
        return null;
    }

    /** The jobs that pass the request's filters, in its order, one page of them. */
    static List<Map<String, String>> page(Map<String, String> form) {
        List<Map<String, String>> hits = new ArrayList<>();
        for (Map<String, String> job : jobs) {
            if (matches(job, form)) hits.add(job);
        }
        Comparator<Map<String, String>> byAge = Comparator.comparingInt(j -> Integer.parseInt(j.get("days")));
        Comparator<Map<String, String>> byVacancy = Comparator.comparingInt(j -> Integer.parseInt(j.get("noofvancancy")));
        switch (String.valueOf(form.get("order"))) {
            case "1": hits.sort(byAge); break;
            case "2": hits.sort(byAge.reversed()); break;
            case "4": hits.removeIf(j -> Integer.parseInt(j.get("days")) > 0); break;
            case "5": hits.removeIf(j -> Integer.parseInt(j.get("days")) > 1); break;
            case "6": hits.removeIf(j -> Integer.parseInt(j.get("days")) > 6); break;
            case "7": hits.sort(byVacancy); break;
            case "8": hits.sort(byVacancy.reversed()); break;
            default: break;
        }
        int from = PAGE_SIZE * parseInt(form.get("load"));
        List<Map<String, String>> page = new ArrayList<>();
        for (int i = from; i < hits.size() && i < from + PAGE_SIZE; i++) {
            Map<String, String> row = new LinkedHashMap<>(hits.get(i));
            row.put("view_type", "single_detail");
            page.add(row);
        }
        return page;
    }

    private static boolean matches(Map<String, String> job, Map<String, String> form) {
        String action = form.get("action");
        if ("favjobs".equals(action)) {
            return job.get("employer").equals(form.get("fav"));
        }
        if ("search".equals(action)) {
            String[][] fields = {{"skill", "skill"}, {"gender", "gender"}, {"marital_status", "marital_status"},
                    {"district_wise", "district"}, {"qualification", "qualification"}, {"experience", "experience"},
                    {"salary", "salary"}, {"mode", "mode"}, {"job-cat", "job_cat"}, {"workmode", "workmode"}};
            for (String[] f : fields) {
                String wanted = form.get(f[0]);
                if (wanted != null && !wanted.isEmpty() && !wanted.equalsIgnoreCase(job.get(f[1]))) return false;
            }
            return true;
        }
        String text = form.containsKey("key") ? form.get("key") : form.get("firebase_key");
        if (text != null && !text.isEmpty()) {
            String lower = text.toLowerCase();
            if (!(job.get("jobtitle") + " " + job.get("skill") + " " + job.get("employer")).toLowerCase().contains(lower)) {
                return false;
            }
        }
        String preferred = form.get("job-preferred-district");
        if (preferred != null && !preferred.isEmpty() && !preferred.equals("null")) {
            for (String district : preferred.split(",")) {
                for (Map<String, Object> d : districts) {
                    if (district.trim().equals(String.valueOf(d.get("dist_id"))) && d.get("district").equals(job.get("district"))) return true;
                }
            }
            return false;
        }
        return true;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
