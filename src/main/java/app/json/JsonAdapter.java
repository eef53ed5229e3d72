/*
 * Abstract base for converting between Java objects and JSON streams: subclasses build an object
 * from a JsonReader in read and emit one through a JsonWriter in write.
 */
package app.json;

import com.google.gson.stream.JsonReader;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/// Converts JSON string to/from Java object
public abstract class JsonAdapter
{
    public abstract Object read(JsonReader reader)
            throws JsonSyntaxException, MalformedURLException, UnknownHostException;

    public abstract void write(JsonWriter writer, Object data)
            throws IOException;
}
