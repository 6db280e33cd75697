/*
 * Stand-in plumbing (not part of the app): a small local HTTP server (the JDK's com.sun.net.httpserver) on a free
 * 127.0.0.1 port that reads JSON requests and writes JSON replies; the stand-ins for the app's servers extend it.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/** A JSON-over-HTTP server on localhost; subclasses answer each request in handle. */
public abstract class JsonServer {
    /** A reply: HTTP status and JSON body. */
    public static final class Reply {
        final int status;
        final JSONObject body;

        Reply(int status, JSONObject body) {
            this.status = status;
            this.body = body;
        }
    }

    private HttpServer server;

    /** Answers one request: method, path and the JSON body ({} when empty; null when it is not JSON). */
    protected abstract Reply handle(String method, String path, JSONObject body) throws JSONException;

    /** Starts on a free localhost port; returns the base URL (http://127.0.0.1:port). */
    public final synchronized String start() throws IOException {
        if (server == null) {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, getClass().getSimpleName());
                t.setDaemon(true);
                return t;
            }));
            s.createContext("/", this::exchange);
            // The dispatcher thread takes its daemon flag from the thread that starts the server.
            Thread starter = new Thread(s::start);
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            server = s;
        }
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Stops serving. */
    public final synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JSONObject body;
            try {
                body = new JSONObject(text.isEmpty() ? "{}" : text);
            } catch (JSONException e) {
                body = null;
            }
            reply = handle(ex.getRequestMethod(), ex.getRequestURI().getPath(), body);
        } catch (Exception e) {
            reply = error(500, "server_error");
        }
        byte[] out = reply.body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    protected static Reply ok(JSONObject body) {
        return new Reply(200, body);
    }

    protected static Reply error(int status, String error) {
        try {
            return new Reply(status, new JSONObject().put("error", error));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** True when text is exactly n hex digits. */
    protected static boolean isHex(String text, int n) {
        if (text == null || text.length() != n) return false;
        for (int i = 0; i < n; i++) {
            if (Character.digit(text.charAt(i), 16) < 0) return false;
        }
        return true;
    }
}
