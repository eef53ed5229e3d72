/*
 * Captures the generic type Map<String, ? extends String> so Gson can parse the declined-version
 * JSON object into a map.
 */
package app.preset;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class BandMapTypeToken extends TypeToken<Map<String, ? extends String>> {
}
