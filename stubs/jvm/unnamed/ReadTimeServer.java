package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the school's readtime.php, whose server can't be had here (JVM only: tests and runs,
 * outside the app's build). A small HTTP server on 127.0.0.1 that answers every GET with the reply
 * ReadTimeFragment reads, {"success":1,"data":[{"sl_no","time_start","time_end","type","day"}]}, made
 * from the time-slot rows it is given; with no rows, {"success":0}. ReadTimeFragment asks it when the
 * system property skoolbuddy.readtime.url is set to url().
 */
public final class ReadTimeServer implements HttpHandler {
    private final List<JSONObject> rows = new ArrayList<>();
    private final HttpServer server;

    public ReadTimeServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this);
        server.start();
    }

    /** The address ReadTimeFragment's request goes to. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/skoolbuddy/readtime.php?";
    }

    /** One time slot, as a row of the school's time table. */
    public synchronized void addRow(String slNo, String timeStart, String timeEnd, String type, String day)
            throws JSONException {
        rows.add(new JSONObject().put("sl_no", slNo).put("time_start", timeStart).put("time_end", timeEnd)
                .put("type", type).put("day", day));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        synchronized (this) {
            try {
                body = (rows.isEmpty() ? new JSONObject().put("success", 0)
                        : new JSONObject().put("success", 1).put("data", new JSONArray(rows)))
                        .toString().getBytes(StandardCharsets.UTF_8);
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public void stop() {
        server.stop(0);
    }
}
