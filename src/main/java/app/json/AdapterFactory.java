package app.json;

import app.type.TypeInfo;

/// Creates adapters for a specific class/type
public interface AdapterFactory
{
    /// Creates an adapter for the target type
    JsonAdapter create(JsonContext jsonContext, TypeInfo typeInfo);
}
