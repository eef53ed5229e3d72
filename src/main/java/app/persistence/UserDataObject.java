package app.persistence;

import org.json.JSONObject;

/** The JSON object of a session's user data ("userId"). */
public final class UserDataObject extends JSONObject {
}
