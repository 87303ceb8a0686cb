/*
 * Stand-in for the Google Drive v3 service (not reachable here): a local HTTP server on
 * 127.0.0.1 that keeps, in memory, the files that the Drive client uploads and lists them back.
 * It answers what DriveClient sends: the resumable upload of files.create (a POST of the JSON
 * metadata, then a PUT of the content) and files.list, each with the fields asked for; a request
 * without a bearer token is refused with 401. Point the client at it with the system property
 * drive.rootUrl (see README); run it alone with main(port).
 */
package drive;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

public final class LocalDriveServer {
    private static final String FILE_FIELDS = "kind,id,name,mimeType";
    private static final String LIST_FIELDS = "kind,incompleteSearch,files(kind,id,name,mimeType)";

    /** A stored file: its resource (as Drive returns it) and its content. */
    public static final class StoredFile {
        public final JsonObject resource;
        public final byte[] content;

        StoredFile(JsonObject resource, byte[] content) {
            this.resource = resource;
            this.content = content;
        }
    }

    private final HttpServer server;
    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, ByteArrayOutputStream> received = new HashMap<>();

    private LocalDriveServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on the port (0: any free one). */
    public static LocalDriveServer start(int port) throws IOException {
        LocalDriveServer drive = new LocalDriveServer(port);
        drive.server.start();
        return drive;
    }

    public static void main(String[] args) throws IOException {
        LocalDriveServer drive = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Drive stand-in at " + drive.rootUrl());
    }

    /** The root URL for the client's drive.rootUrl setting. */
    public String rootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<StoredFile> files() {
        return new ArrayList<>(files.values());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            byte[] body = readBody(exchange);
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (auth == null || !auth.startsWith("Bearer ") || auth.length() == 7) {
                error(exchange, 401, "Request had no bearer token.");
            } else if (path.equals("/drive/v3/files") && method.equals("GET")) {
                // Every stored file is listed in a single page. Drive filters by q and pages its
                // results; this stub ignores query parameters such as q, pageSize and pageToken,
                // and never gives a nextPageToken. Only fields is read.
                JsonArray listed = new JsonArray();
                files.values().forEach(file -> listed.add(file.resource));
                JsonObject list = new JsonObject();
                list.addProperty("kind", "drive#fileList");
                list.addProperty("incompleteSearch", false);
                list.add("files", listed);
                send(exchange, 200, select(list, query.getOrDefault("fields", LIST_FIELDS)));
            } else if (path.equals("/upload/drive/v3/files") && method.equals("POST")
                    && "resumable".equals(query.get("uploadType"))) {
                JsonObject metadata = body.length == 0 ? new JsonObject()
                        : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                String type = exchange.getRequestHeaders().getFirst("X-Upload-Content-Type");
                if (!metadata.has("mimeType") && type != null) {
                    metadata.addProperty("mimeType", type);
                }
                String session = UUID.randomUUID().toString();
                sessions.put(session, metadata);
                received.put(session, new ByteArrayOutputStream());
                exchange.getResponseHeaders().add("Location", rootUrl() + "upload/drive/v3/files?"
                        + exchange.getRequestURI().getRawQuery() + "&upload_id=" + session);
                send(exchange, 200, null);
            } else if (path.equals("/upload/drive/v3/files") && method.equals("PUT")
                    && sessions.containsKey(query.get("upload_id"))) {
                upload(exchange, query, body);
            } else {
                error(exchange, 404, "Not found: " + method + " " + path);
            }
        } catch (RuntimeException e) {
            error(exchange, 400, String.valueOf(e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    /** One chunk of a resumable upload ("Content-Range: bytes first-last/total", total may be *). */
    private void upload(HttpExchange exchange, Map<String, String> query, byte[] body) throws IOException {
        String session = query.get("upload_id");
        ByteArrayOutputStream content = received.get(session);
        String range = exchange.getRequestHeaders().getFirst("Content-Range");
        String total = range == null ? String.valueOf(body.length) : range.substring(range.indexOf('/') + 1);
        content.write(body);
        if (total.equals("*") || content.size() < Long.parseLong(total)) {
            if (content.size() > 0) {
                exchange.getResponseHeaders().add("Range", "bytes=0-" + (content.size() - 1));
            }
            send(exchange, 308, null);
            return;
        }
        JsonObject resource = new JsonObject();
        resource.addProperty("kind", "drive#file");
        resource.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
        sessions.remove(session).entrySet().forEach(e -> resource.add(e.getKey(), e.getValue()));
        resource.addProperty("size", String.valueOf(content.size()));
        files.put(resource.get("id").getAsString(),
                new StoredFile(resource, received.remove(session).toByteArray()));
        send(exchange, 200, select(resource, query.getOrDefault("fields", FILE_FIELDS)));
    }

    /** Keeps only the fields named, Drive's way: "a,b(c,d)" (spaces allowed), "*" for all. */
    static JsonElement select(JsonElement value, String fields) {
        if (value.isJsonArray()) {
            JsonArray out = new JsonArray();
            value.getAsJsonArray().forEach(item -> out.add(select(item, fields)));
            return out;
        }
        if (!value.isJsonObject() || fields.trim().equals("*")) {
            return value;
        }
        JsonObject in = value.getAsJsonObject();
        JsonObject out = new JsonObject();
        int depth = 0;
        int start = 0;
        for (int i = 0; i <= fields.length(); i++) {
            char c = i < fields.length() ? fields.charAt(i) : ',';
            depth += c == '(' ? 1 : c == ')' ? -1 : 0;
            if (c == ',' && depth == 0) {
                String field = fields.substring(start, i).trim();
                int open = field.indexOf('(');
                String name = (open < 0 ? field : field.substring(0, open)).trim();
                if (in.has(name)) {
                    out.add(name, open < 0 ? in.get(name)
                            : select(in.get(name), field.substring(open + 1, field.lastIndexOf(')'))));
                }
                start = i + 1;
            }
        }
        return out;
    }

    private static byte[] readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        return in.readAllBytes();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void error(HttpExchange exchange, int code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        send(exchange, code, body);
    }

    private static void send(HttpExchange exchange, int code, JsonElement json) throws IOException {
        byte[] bytes = json == null ? new byte[0] : json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
