package unnamed;

import java.io.InputStream;

import org.json.JSONObject;

/**
 * The last server response ReadTimeFragment read: its stream, its text and the parsed JSON.
 */
public class ResponseHolder {
    public static InputStream stream;
    public static String body = "";
    public static JSONObject json;
}
