package com.google.gson;

/** Gson under the short names the code calls: c = fromJson (class first), g = toJson. */
public final class o_2 {
    private final Gson gson = new Gson();

    public <T> T c(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public String g(Object value) {
        return gson.toJson(value);
    }
}
