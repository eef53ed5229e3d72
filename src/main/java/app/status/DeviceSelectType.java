package app.status;

import java.util.HashMap;
import java.util.Map;

/**
 * The connection to one Play services API that ApiOperations run against; registrations holds the
 * listeners registered through it, by key.
 */
public class DeviceSelectType {
    public final Map<Object, Object> registrations = new HashMap<>();
}
