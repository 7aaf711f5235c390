// Stand-in for the school's ERP server: a small in-memory HTTP server the app talks to in tests.
// Tagged requests are JSON objects POSTed to /api and dispatched on their "tag" member; other
// requests (files, pages, form posts) get their own paths. State is loaded from stubs/seed/*.json.
package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class ErpServer {
    public static final int PORT = 8089;
    public static final String BASE_URL = "http://127.0.0.1:" + PORT + "/";

    private static volatile ErpServer instance;

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "erp-stub");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Function<JsonObject, Object>> tags = new HashMap<>();
    private final Map<String, JsonElement> seed;          // pristine copy, as read from disk
    private final Map<String, JsonElement> data = new TreeMap<>(); // live state, deep copies
    private final List<JsonObject> requests = new ArrayList<>();
    private final Gson gson = new Gson();

    private ErpServer() throws IOException {
        seed = loadSeed(seedDir());
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        http.setExecutor(pool);
        http.createContext("/api", this::api);
        // One line per area.
        AccountArea.register(this);
        FeesArea.register(this);
        AttendanceArea.register(this);
        BoardArea.register(this);
        TransportArea.register(this);
        LibraryArea.register(this);
        HostelArea.register(this);
        LeaveArea.register(this);
        HRArea.register(this);
        reload();
        http.start();
    }

    // ---- lifecycle (static, for tests) ----

    /** Starts the server once per JVM; later calls do nothing. */
    public static synchronized void start() {
        if (instance != null) return;
        try {
            instance = new ErpServer();
        } catch (IOException e) {
            throw new IllegalStateException("ERP stub could not start on port " + PORT + " (in use by another"
                    + " test run on this machine? run Maven in a private network namespace:"
                    + " unshare -n sh -c 'ip link set lo up && mvn ...')", e);
        }
    }

    /** Starts the server if needed and puts all data back to the seed; clears the request log. */
    public static synchronized void reset() {
        start();
        instance.reload();
    }

    /** The running server (started if needed). */
    public static ErpServer get() {
        ErpServer s = instance;
        if (s != null) return s;
        start();
        return instance;
    }

    public static synchronized void stop() {
        if (instance == null) return;
        instance.http.stop(0);
        instance.pool.shutdown();
        instance = null;
    }

    private synchronized void reload() {
        data.clear();
        seed.forEach((name, tree) -> data.put(name, tree.deepCopy()));
        requests.clear();
    }

    // ---- registration (for areas) ----

    /** Registers the handler for a tag; its return value is sent as the JSON reply. */
    public synchronized void tag(String tag, Function<JsonObject, Object> handler) {
        if (tags.put(tag, handler) != null) throw new IllegalStateException("tag registered twice: " + tag);
    }

    /** Registers a raw handler for requests without a tag (prefix match); runs under the server lock.
     *  A BadRequest thrown from it answers {"success":0,"error_msg":...}. */
    public void path(String path, HttpHandler handler) {
        http.createContext(path, exchange -> {
            try {
                synchronized (this) {
                    handler.handle(exchange);
                }
            } catch (BadRequest e) {
                send(exchange, 200, "application/json", fail(e.getMessage()));
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(exchange, 500, "application/json", fail(String.valueOf(e.getMessage())));
            } finally {
                exchange.close();
            }
        });
    }

    // ---- data (for areas and tests) ----

    /** The live JSON tree of stubs/seed/&lt;name&gt;.json; handlers may change it in place. */
    public synchronized JsonObject data(String name) {
        JsonElement tree = data.get(name);
        if (tree == null || !tree.isJsonObject()) throw new IllegalArgumentException("no seed object " + name + ".json");
        return tree.getAsJsonObject();
    }

    /** The tagged request bodies received since the last reset, oldest first. */
    public synchronized List<JsonObject> requests() {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject r : requests) copy.add(r.deepCopy());
        return copy;
    }

    // ---- reply and body helpers ----

    public static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("success", 1);
        return o;
    }

    public static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", 0);
        o.addProperty("error_msg", msg);
        return o;
    }

    /** The member as a string (numbers and booleans too), or null if missing or null. */
    public static String str(JsonObject body, String key) {
        JsonElement e = body == null ? null : body.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Like str, but a missing or blank member ends the request with {"success":0,"error_msg":"Missing field: key"}. */
    public static String need(JsonObject body, String key) {
        String v = str(body, key);
        if (v == null || v.trim().isEmpty()) throw new BadRequest("Missing field: " + key);
        return v;
    }

    /** Thrown by handlers to answer {"success":0,"error_msg":message}. */
    public static final class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public BadRequest(String message) { super(message); }
    }

    /** Reads a request body as a JSON object, or null if it is not one. */
    public static JsonObject readJson(HttpExchange exchange) throws IOException {
        try (Reader in = new java.io.InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement e = new JsonParser().parse(in);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void send(HttpExchange exchange, int status, String contentType, Object body) throws IOException {
        byte[] bytes = body instanceof byte[] ? (byte[]) body
                : (body instanceof String ? (String) body : new Gson().toJson(body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The folder stubs/files (or -Dstub.files) that /files/ serves from. */
    public static Path filesDir() {
        return Paths.get(System.getProperty("stub.files", "stubs/files"));
    }

    /** Absolute URL of a file under stubs/files, e.g. fileUrl("images/student.png"). */
    public static String fileUrl(String relative) {
        return BASE_URL + "files/" + relative;
    }

    // ---- internals ----

    private void api(HttpExchange exchange) throws IOException {
        try {
            Object reply;
            if (!"POST".equals(exchange.getRequestMethod())) {
                reply = fail("Use POST for /api");
            } else {
                JsonObject body = readJson(exchange);
                synchronized (this) {
                    reply = dispatch(body);
                }
            }
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(reply));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json", fail(String.valueOf(e.getMessage())));
        } finally {
            exchange.close();
        }
    }

    private Object dispatch(JsonObject body) {
        if (body == null) return fail("Request body is not a JSON object");
        requests.add(body.deepCopy());
        String tag = str(body, "tag");
        if (tag == null) return fail("Missing field: tag");
        Function<JsonObject, Object> handler = tags.get(tag);
        if (handler == null) return fail("Unknown tag: " + tag);
        try {
            return handler.apply(body);
        } catch (BadRequest e) {
            return fail(e.getMessage());
        }
    }

    private static Path seedDir() {
        return Paths.get(System.getProperty("stub.seed", "stubs/seed"));
    }

    private static Map<String, JsonElement> loadSeed(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) throw new IOException("seed folder not found: " + dir.toAbsolutePath());
        Map<String, JsonElement> out = new TreeMap<>();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.json")) {
            for (Path f : files) {
                String name = f.getFileName().toString().replaceFirst("\\.json$", "");
                try (Reader in = Files.newBufferedReader(f, StandardCharsets.UTF_8)) {
                    out.put(name, new JsonParser().parse(in));
                } catch (RuntimeException e) {
                    throw new IOException("bad seed file " + f + ": " + e.getMessage(), e);
                }
            }
        }
        return out;
    }
}
