/*
 * Gson type token for List<? extends String>, which keeps the generic type at runtime.
 */
package app.discovery;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
