// Stand-in for the municipality's city portal (REST api/v2.4/..., JSON-RPC mobile-ws/v2.4 with the
// MIGZ header, file downloads), the YouTube Data API (youtube/v3/...) and the OSM polygons service.
// Data comes from stubs/portal/seed.json and lives in memory (see PortalData).
package portal;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the portal's calls from memory over a loopback HttpServer that runs on four daemon
 * threads. Each request is read into a Req and checked against the routes PortalData registered in
 * the constructor, in registration order. The first route whose regex and method both match runs
 * while holding the lock on data, after restUser resolves the caller for any route not marked
 * NONE. A Fail thrown by a handler becomes a JSON error with its status and code, and any other
 * exception becomes a 500. In JSON replies, {base} is replaced by url(), which reads the bound
 * port, so start must come first. A path that matches a route but not its method gets 405, and an
 * unmatched path gets 404.
 */
public class PortalServer {

    /** One incoming call: its path groups, query, headers, body and (when signed in) user. */
    static final class Req {
        String method;
        String path;
        List<String> groups = new ArrayList<>();
        Map<String, String> query = new LinkedHashMap<>();
        String contentType;
        String authorization;
        String migz;
        byte[] body;
        JsonObject user;

        String q(String name) {
            return query.get(name);
        }

        long qLong(String name, long dflt) {
            String v = query.get(name);
            if (v == null || v.isEmpty() || v.equals("null")) return dflt;
            return (long) Double.parseDouble(v);
        }

        long id(int group) {
            return Long.parseLong(groups.get(group));
        }

        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return new JsonObject();
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    /** A reply: status, content type and bytes. */
    static final class Resp {
        final int status;
        final String type;
        final byte[] bytes;

        Resp(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        static Resp json(int status, JsonElement e) {
            return new Resp(status, "application/json; charset=utf-8", new Gson().toJson(e).getBytes(StandardCharsets.UTF_8));
        }

        static Resp ok(JsonElement e) {
            return json(200, e);
        }

        /** REST error body {"code","message"} (the app's ServiceError). */
        static Resp error(int status, int code, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("message", message);
            return json(status, o);
        }
    }

    /** Thrown by handlers to answer with a REST error. */
    static final class Fail extends RuntimeException {
        final int status;
        final int code;

        Fail(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    interface Handler {
        Resp handle(Req r) throws Exception;
    }

    /**
     * Who may call: anyone; anyone (the user attached when the token is valid); anyone, but a token
     * that is given must be valid; signed-in users only.
     */
    enum Auth { NONE, OPTIONAL, GIVEN, USER }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Auth auth;
        final Handler handler;

        Route(String method, String regex, Auth auth, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.auth = auth;
            this.handler = handler;
        }
    }

    private final PortalData data;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService threads;

    public PortalServer() {
        data = new PortalData(Paths.get("stubs/portal/seed.json"));
        data.routes(this);
    }

    void route(String method, String regex, Auth auth, Handler handler) {
        routes.add(new Route(method, regex, auth, handler));
    }

    public int start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("portal: cannot listen on " + port, e);
        }
        server.createContext("/", this::exchange);
        threads = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "portal");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(threads);
        server.start();
        data.base = url();
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (threads != null) threads.shutdownNow();
        server = null;
    }

    /** The adventure progress the app sent, in order ("point 4", "adventure 2"). */
    public List<String> adventureProgressSent() {
        synchronized (data) {
            return new ArrayList<>(data.progressSent);
        }
    }

    public void expireAccessTokens() {
        data.expireAccessTokens();
    }

    public void changeAdventure(long id, String lead) {
        data.changeAdventure(id, lead);
    }

    /** The texts of the mails the portal sent to address, oldest first. */
    public List<String> mailsTo(String address) {
        List<String> texts = new ArrayList<>();
        synchronized (data) {
            for (String[] m : data.mails) if (m[0].equalsIgnoreCase(address)) texts.add(m[1]);
        }
        return texts;
    }

    public static void main(String[] args) {
        PortalServer portal = new PortalServer();
        int port = portal.start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("portal stand-in listening on http://127.0.0.1:" + port + "/");
    }

    private void exchange(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            resp = dispatch(read(ex));
        } catch (Fail f) {
            resp = Resp.error(f.status, f.code, f.getMessage());
        } catch (Exception e) {
            resp = Resp.error(500, 500, String.valueOf(e));
        }
        if (resp.type.startsWith("application/json")) {
            // Seeded links name the portal as {base}; they point at wherever it listens now.
            String text = new String(resp.bytes, StandardCharsets.UTF_8).replace("{base}", url());
            resp = new Resp(resp.status, resp.type, text.getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", resp.type);
        boolean noBody = resp.status == 204 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(resp.status, noBody ? -1 : resp.bytes.length);
        if (!noBody) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(resp.bytes);
            }
        }
        ex.close();
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
        r.path = URLDecoder.decode(r.path, StandardCharsets.UTF_8);
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                r.query.put(k, v);
            }
        }
        r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
        r.authorization = ex.getRequestHeaders().getFirst("Authorization");
        r.migz = ex.getRequestHeaders().getFirst("MIGZ");
        r.body = ex.getRequestBody().readAllBytes();
        return r;
    }

    private Resp dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            for (int i = 1; i <= m.groupCount(); i++) r.groups.add(m.group(i));
            synchronized (data) {
                if (route.auth != Auth.NONE) {
                    r.user = data.restUser(r.authorization, route.auth == Auth.USER || (route.auth == Auth.GIVEN && r.authorization != null));
                }
                return route.handler.handle(r);
            }
        }
        return pathKnown ? Resp.error(405, 405, "Method not allowed") : Resp.error(404, 404, "Not found: " + r.path);
    }
}
