package app.json;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/** Reads a JSON text into an object of a class with Gson; text that does not parse gives null. */
public final class JsonContext {
    private final Gson gson = new Gson();

    /** Writes src as a JSON text with Gson. */
    public String toJson(Object src) {
        return this.gson.toJson(src);
    }

    public Object fromJson(Class<?> type, String json) {
        try {
            return this.gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
