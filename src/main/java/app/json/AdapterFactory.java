package app.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/// Creates adapters for a specific class/type
public interface AdapterFactory
{
    /// Creates an adapter for the target type
    JsonAdapter create(Gson jsonContext, TypeToken typeInfo);
}
