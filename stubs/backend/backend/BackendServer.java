// Stand-in for the app's backend API (the endpoints of data/network/ApiService.kt), run on this machine.
// It answers from the sample vehicles, plates and scripts in stubs/backend/data.json (path: system property
// "backend.data"), keeps posted tokens and plate->VIN pairs in memory and builds the PDF report it links to.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackendServer {
    private static final Map<String, String> VIN_PATHS = Map.of(
            "/base-info", "baseInfo", "/gibdd/history", "gibddHistory", "/gibdd/registration", "registration",
            "/gibdd/dtp", "dtp", "/gibdd/wanted", "wanted", "/gibdd/restrict", "restrict",
            "/gibdd/diagnostic", "diagnostic", "/customs", "customs", "/stats", "stats", "/zalog", "zalog");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject data;
    private final Map<String, String> plates = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> pdfs = new ConcurrentHashMap<>();
    private final AtomicInteger pdfCount = new AtomicInteger();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private BackendServer(int port) throws IOException {
        Path file = Path.of(System.getProperty("backend.data", "stubs/backend/data.json"));
        data = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        data.getAsJsonObject("plates").entrySet().forEach(e -> plates.put(plateKey(e.getKey()), e.getValue().getAsString()));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in on http://127.0.0.1:" + s.port() + "/");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Tokens posted to /token, by module. */
    public Map<String, String> tokens() {
        return tokens;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = params(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            if (method.equals("GET") && VIN_PATHS.containsKey(path)) {
                JsonObject vehicle = vehicle(q.get("vin"));
                if (vehicle == null) notFound(ex, "VIN not found");
                else json(ex, 200, vehicle.get(VIN_PATHS.get(path)));
            } else if (method.equals("GET") && path.equals("/recall")) {
                JsonObject vehicle = vehicle(q.get("vin"));
                if (vehicle == null) notFound(ex, "VIN not found");
                else json(ex, 200, vehicle.get("recall"));
            } else if (method.equals("GET") && path.equals("/vin-by-plate")) {
                String vin = plates.get(plateKey(q.get("plate")));
                if (vin == null) notFound(ex, "VIN not found for this plate");
                else json(ex, 200, obj("vin", vin));
            } else if (method.equals("GET") && path.equals("/scripts")) {
                json(ex, 200, scripts(q.get("plate")));
            } else if (method.equals("POST") && path.equals("/token")) {
                Map<String, String> f = params(body(ex));
                tokens.put(f.getOrDefault("module", ""), f.getOrDefault("token", ""));
                json(ex, 200, success());
            } else if (method.equals("POST") && path.equals("/vin")) {
                Map<String, String> f = params(body(ex));
                plates.put(plateKey(f.get("plate")), f.getOrDefault("vin", "").trim().toUpperCase(Locale.ROOT));
                json(ex, 200, success());
            } else if (method.equals("POST") && path.equals("/pdf-report")) {
                JsonObject report = JsonParser.parseString(body(ex)).getAsJsonObject();
                String id = "report-" + pdfCount.incrementAndGet();
                pdfs.put(id, pdf(reportLines(report)));
                String host = ex.getRequestHeaders().getFirst("Host");
                json(ex, 200, obj("link", "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/pdf/" + id + ".pdf"));
            } else if (method.equals("GET") && path.startsWith("/pdf/") && path.endsWith(".pdf")
                    && pdfs.containsKey(path.substring(5, path.length() - 4))) {
                send(ex, 200, "application/pdf", pdfs.get(path.substring(5, path.length() - 4)));
            } else {
                notFound(ex, "No such endpoint");
            }
        } catch (RuntimeException e) {
            JsonObject err = obj("success", false);
            err.addProperty("message", String.valueOf(e.getMessage()));
            json(ex, 400, err);
        } finally {
            ex.close();
        }
    }

    private JsonObject vehicle(String vin) {
        JsonElement v = data.getAsJsonObject("vehicles").get(vin == null ? "" : vin.trim().toUpperCase(Locale.ROOT));
        return v == null ? null : v.getAsJsonObject();
    }

    private JsonArray scripts(String plate) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("scripts")) {
            JsonObject s = e.getAsJsonObject();
            boolean forPlate = false;
            for (JsonElement p : s.getAsJsonArray("plates")) forPlate |= plateKey(p.getAsString()).equals(plateKey(plate));
            if (!forPlate) continue;
            JsonObject dto = obj("name", s.get("name").getAsString());
            // The script's main is composed for this plate: the template's {plate} becomes a JS string literal.
            dto.addProperty("main", s.get("main").getAsString().replace("{plate}", gson.toJson(plate.trim())));
            dto.addProperty("preLoader", s.get("preLoader").getAsString());
            dto.addProperty("url", s.get("url").getAsString());
            out.add(dto);
        }
        return out;
    }

    private static List<String> reportLines(JsonObject report) {
        List<String> lines = new ArrayList<>();
        lines.add("VIN: " + text(report.get("vin")));
        for (JsonElement r : report.getAsJsonArray("reports")) {
            lines.add("");
            lines.add(text(r.getAsJsonObject().get("headname")));
            for (JsonElement t : r.getAsJsonObject().getAsJsonArray("tableItems")) {
                if (t.isJsonNull()) continue;
                lines.add(text(t.getAsJsonObject().get("title")) + ": " + text(t.getAsJsonObject().get("value")));
            }
        }
        return lines;
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? "-" : e.getAsString();
    }

    /**
     * A plain PDF 1.4: Courier with WinAnsi, whose upper half is remapped to the Cyrillic glyph names
     * (as in windows-1251), so text extractors read Russian text as well as the ASCII parts.
     */
    static byte[] pdf(List<String> lines) {
        Charset cp1251 = Charset.forName("windows-1251");
        int perPage = 60;
        int pages = Math.max(1, (lines.size() + perPage - 1) / perPage);
        List<byte[]> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) kids.append(4 + 2 * p).append(" 0 R ");
        objects.add(latin("<< /Type /Catalog /Pages 2 0 R >>"));
        objects.add(latin("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>"));
        StringBuilder diff = new StringBuilder("168 /afii10023 184 /afii10071 185 /afii61352 192");
        for (int i = 0; i < 64; i++) diff.append(" /afii").append((i < 32 ? 10017 : 10033) + i + (i % 32 > 5 ? 1 : 0));
        objects.add(latin("<< /Type /Font /Subtype /Type1 /BaseFont /Courier /FirstChar 32 /LastChar 255 /Widths ["
                + " 600".repeat(224) + "] /Encoding << /Type /Encoding /BaseEncoding /WinAnsiEncoding /Differences ["
                + diff + "] >> >>"));
        for (int p = 0; p < pages; p++) {
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            content.writeBytes(latin("BT /F1 9 Tf 12 TL 40 800 Td\n"));
            for (String line : lines.subList(p * perPage, Math.min(lines.size(), (p + 1) * perPage))) {
                content.write('(');
                for (byte b : line.getBytes(cp1251)) {
                    if (b == '(' || b == ')' || b == '\\') content.write('\\');
                    content.write(b);
                }
                content.writeBytes(latin(") Tj T*\n"));
            }
            content.writeBytes(latin("ET"));
            objects.add(latin("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >>"
                    + " /Contents " + (5 + 2 * p) + " 0 R >>"));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            stream.writeBytes(latin("<< /Length " + content.size() + " >>\nstream\n"));
            stream.writeBytes(content.toByteArray());
            stream.writeBytes(latin("\nendstream"));
            objects.add(stream.toByteArray());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(latin("%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n"));
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            out.writeBytes(latin((i + 1) + " 0 obj\n"));
            out.writeBytes(objects.get(i));
            out.writeBytes(latin("\nendobj\n"));
        }
        int xrefAt = out.size();
        out.writeBytes(latin(xref + "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xrefAt + "\n%%EOF\n"));
        return out.toByteArray();
    }

    private static byte[] latin(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String plateKey(String plate) {
        return plate == null ? "" : plate.replace(" ", "").toUpperCase(Locale.ROOT);
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof Boolean) o.addProperty(key, (Boolean) value);
        else o.addProperty(key, (String) value);
        return o;
    }

    private static JsonObject success() {
        return obj("success", true);
    }

    private void notFound(HttpExchange ex, String message) throws IOException {
        JsonObject err = obj("success", false);
        err.addProperty("message", message);
        json(ex, 404, err);
    }

    private void json(HttpExchange ex, int code, JsonElement body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
