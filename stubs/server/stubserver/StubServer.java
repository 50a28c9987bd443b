/*
 * Routes each request by "METHOD path" to a handler registered at construction, checks the
 * Authorization token against issued tokens except on public paths, and runs the handler under the
 * server's lock. The result is wrapped in the JSON envelope, or sent raw when it is a byte array.
 * State lives in in-memory maps loaded from the seed, whose history entries are replayed through
 * the same sale, return and withdraw moves as live requests. Stock moves by rewriting a SIM's
 * owner field to a user id, a retailer EL number or DISTRIBUTOR. A Fail becomes an error envelope
 * with its code; any other runtime exception gives 500.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * STAND-IN for the app's real REST backend, which can't be had. It is not the product's server: it serves
 * the paths of api/ApiService.java with the JSON shapes of the app's models, in the envelope
 * {data, errorMessages, success, code, status}, and keeps its state in memory, seeded from stubs/server/seed.json
 * (system property sfa.stub.seed overrides the path). Credentials are checked, tokens issued and ended, OTPs made
 * per request, stock moved by sales, returns, withdrawals and acknowledgements, and histories and reports computed
 * from what happened. Only for running and testing the app here.
 * Start: java -cp gson-2.10.1.jar stubs/server/stubserver/StubServer.java [port]   (tests: StubServer.start(0))
 */
public final class StubServer {
    static final Gson G = new GsonBuilder().serializeNulls().create();
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String SIM = "SIM", EL = "EL";

    private final HttpServer http;
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final SecureRandom rnd = new SecureRandom();
    private volatile boolean verbose;

    final JsonObject seed;
    final Map<String, JsonObject> users = new LinkedHashMap<>(), retailers = new LinkedHashMap<>(),
            products = new LinkedHashMap<>(), sims = new LinkedHashMap<>(), lots = new LinkedHashMap<>();
    final Map<Long, JsonObject> geo = new LinkedHashMap<>(), dhs = new LinkedHashMap<>(), routeMap = new LinkedHashMap<>(),
            plans = new LinkedHashMap<>();
    final List<JsonObject> events = new ArrayList<>(), surveys = new ArrayList<>(), shopVisits = new ArrayList<>(),
            attendance = new ArrayList<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>(), lastOtp = new ConcurrentHashMap<>();
    final Map<String, Object[]> otps = new HashMap<>();
    long nextId = 1000;

    // ------------------------------------------------------------------ start, stop, main

    public static StubServer start(int port) throws IOException {
        return new StubServer(port, Path.of(System.getProperty("sfa.stub.seed", "stubs/server/seed.json")));
    }

    public int port() { return http.getAddress().getPort(); }

    /** Base URL for the app's Retrofit setting; ends in "/" because the API paths have no leading slash. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); }

    /** The last OTP issued for this MSISDN (employee login, own-FF login, password resets), or null. */
    public String lastOtp(String msisdn) { return lastOtp.get(msisdn); }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.verbose = true;
        System.out.println("SFA stand-in backend listening at " + s.baseUrl());
    }

    private StubServer(int port, Path seedFile) throws IOException {
        seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
        load();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        register();
        http.start();
    }

    // ------------------------------------------------------------------ HTTP plumbing

    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    record Part(String name, String filename, String type, byte[] data) {
        String text() { return new String(data, StandardCharsets.UTF_8).trim(); }
    }

    static final class Req {
        String method, path, token;
        final Map<String, String> q = new HashMap<>();
        byte[] body;
        Headers headers;
        JsonObject user;
        private JsonObject json;
        private List<Part> parts;

        String q(String k) { String v = q.get(k); return v == null || v.isBlank() ? null : v.trim(); }

        JsonObject json() {
            if (json == null) {
                try {
                    JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) { throw new Fail(400, "Malformed JSON body"); }
            }
            return json;
        }

        List<Part> parts() { if (parts == null) parts = multipart(headers, body); return parts; }

        Part part(String name) { return parts().stream().filter(p -> name.equals(p.name())).findFirst().orElse(null); }

        String partText(String name) { Part p = part(name); return p == null ? null : p.text(); }
    }

    private void on(String spec, Function<Req, Object> f) { routes.put(spec, f); }

    private static boolean isPublic(String path) {
        return path.startsWith("api/v1/session/") || path.startsWith("api/v1/password/")
                || path.equals("api/v1/app-info/latest-version") || path.startsWith("profile-images/") || path.startsWith("campaign/");
    }

    private void handle(HttpExchange x) throws IOException {
        int code = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        String path = x.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            Req r = new Req();
            r.method = x.getRequestMethod();
            r.path = path;
            r.headers = x.getRequestHeaders();
            r.body = x.getRequestBody().readAllBytes();
            String raw = x.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.q.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
            Function<Req, Object> f = routes.get(r.method + " " + path);
            if (f == null && r.method.equals("GET") && files.containsKey(path)) f = q -> files.get(path);
            if (f == null) throw new Fail(routes.keySet().stream().anyMatch(k -> k.endsWith(" " + path)) ? 405 : 404,
                    "No such endpoint: " + r.method + " /" + path);
            if (!isPublic(path)) {
                r.token = x.getRequestHeaders().getFirst("Authorization");
                String uid = r.token == null ? null : tokens.get(r.token.trim());
                if (uid == null) throw new Fail(401, "Unauthorized: missing or invalid token");
                r.user = users.get(uid);
            }
            Object data;
            synchronized (this) { data = f.apply(r); }
            if (data instanceof byte[] b) {
                out = b;
                type = path.startsWith("profile-images/") ? "image/jpeg" : path.startsWith("campaign/") ? "image/png" : "application/pdf";
            } else out = G.toJson(env(data, 200, null)).getBytes(StandardCharsets.UTF_8);
        } catch (Fail e) {
            code = e.code;
            out = G.toJson(env(null, code, e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = 500;
            out = G.toJson(env(null, code, "Server error: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        if (verbose) System.out.println(x.getRequestMethod() + " /" + path + " -> " + code);
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    static JsonObject env(Object data, int code, String error) {
        JsonObject e = new JsonObject();
        e.add("data", tree(data));
        e.add("errorMessages", error == null ? JsonNull.INSTANCE : arr(List.of(o("type", "ERROR", "message", error, "details", null))));
        e.addProperty("success", error == null);
        e.addProperty("code", code);
        e.addProperty("status", switch (code) {
            case 200 -> "OK"; case 400 -> "BAD_REQUEST"; case 401 -> "UNAUTHORIZED"; case 403 -> "FORBIDDEN";
            case 404 -> "NOT_FOUND"; case 405 -> "METHOD_NOT_ALLOWED"; case 409 -> "CONFLICT"; default -> "INTERNAL_SERVER_ERROR";
        });
        e.addProperty("pageInfo", "");
        return e;
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";,\\s]+)"),
            NAME = Pattern.compile("[;\\s]name=\"([^\"]*)\""), FILENAME = Pattern.compile("filename=\"([^\"]*)\""),
            CTYPE = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)");

    /** Parses a multipart/form-data body; the app sends two Content-Type headers, the one with boundary= counts. */
    static List<Part> multipart(Headers h, byte[] body) {
        String b = null;
        for (String v : h.getOrDefault("Content-Type", List.of())) {
            Matcher m = BOUNDARY.matcher(v);
            if (m.find()) b = m.group(1);
        }
        if (b == null) throw new Fail(400, "Expected a multipart/form-data body with a boundary");
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int i = indexOf(body, delim, 0);
        while (i >= 0) {
            int s = i + delim.length;
            if (s + 1 >= body.length || (body[s] == '-' && body[s + 1] == '-')) break;
            s += 2;
            int he = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), s);
            int next = he < 0 ? -1 : indexOf(body, delim, he + 4);
            if (next < 0) throw new Fail(400, "Truncated multipart body");
            String hdr = new String(body, s, he - s, StandardCharsets.UTF_8);
            Matcher n = NAME.matcher(hdr), fn = FILENAME.matcher(hdr), ct = CTYPE.matcher(hdr);
            parts.add(new Part(n.find() ? n.group(1) : "", fn.find() ? fn.group(1) : null, ct.find() ? ct.group(1).trim() : null,
                    Arrays.copyOfRange(body, he + 4, Math.max(he + 4, next - 2))));
            i = next;
        }
        return parts;
    }

    static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (a[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A one-page PDF (Helvetica, one text line per entry), written by hand. */
    static byte[] pdf(List<String> lines) {
        StringBuilder c = new StringBuilder("BT /F1 11 Tf 50 810 Td 15 TL\n");
        for (String l : lines.subList(0, Math.min(lines.size(), 52)))
            c.append('(').append(l.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '\n");
        c.append("ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + c.length() + " >>\nstream\n" + c + "\nendstream"};
        StringBuilder p = new StringBuilder("%PDF-1.4\n");
        int[] off = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            off[i] = p.length();
            p.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = p.length();
        p.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : off) p.append(String.format(Locale.ROOT, "%010d 00000 n \n", o));
        p.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return p.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ------------------------------------------------------------------ JSON helpers

    static JsonElement tree(Object v) { return v == null ? JsonNull.INSTANCE : v instanceof JsonElement e ? e : G.toJsonTree(v); }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Collection<?> c) { JsonArray a = new JsonArray(); c.forEach(v -> a.add(tree(v))); return a; }

    static String s(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }

    static double d(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsDouble(); }

    static long l(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsLong(); }

    static boolean b(JsonObject o, String k) { JsonElement e = o.get(k); return e != null && !e.isJsonNull() && e.getAsBoolean(); }

    static JsonObject obj(JsonObject o, String k) { JsonElement e = o.get(k); return e != null && e.isJsonObject() ? e.getAsJsonObject() : null; }

    static List<String> strs(JsonObject o, String k) {
        List<String> l = new ArrayList<>();
        JsonElement e = o.get(k);
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(v -> l.add(v.isJsonNull() ? "" : v.getAsString()));
        return l;
    }

    static void need(boolean ok, int code, String msg) { if (!ok) throw new Fail(code, msg); }

    static String req(JsonObject o, String k) {
        String v = s(o, k);
        need(v != null && !v.isBlank(), 400, k + " is required");
        return v.trim();
    }

    static LocalDate date(String v, String name) {
        need(v != null, 400, name + " is required (yyyy-MM-dd)");
        try { return LocalDate.parse(v.trim()); } catch (RuntimeException e) { throw new Fail(400, "Bad date for " + name + ": " + v); }
    }

    static LocalDate today() { return LocalDate.now(); }

    static String now() { return LocalDateTime.now().format(DT); }

    static double round2(double v) { return Math.round(v * 100) / 100.0; }

    /** A 640x200 PNG of one colour. */
    static byte[] png(int rgb) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(640, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 200; y++) for (int x = 0; x < 640; x++) img.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try { javax.imageio.ImageIO.write(img, "png", out); } catch (IOException e) { throw new java.io.UncheckedIOException(e); }
        return out.toByteArray();
    }

    static int pct(long part, long whole) { return whole == 0 ? 0 : (int) Math.round(part * 100.0 / whole); }

    // ------------------------------------------------------------------ seed

    private void load() {
        seed.getAsJsonArray("users").forEach(e -> users.put(s(e.getAsJsonObject(), "id"), e.getAsJsonObject()));
        seed.getAsJsonArray("products").forEach(e -> products.put(s(e.getAsJsonObject(), "name"), e.getAsJsonObject()));
        seed.getAsJsonArray("retailers").forEach(e -> retailers.put(s(e.getAsJsonObject(), "el"), e.getAsJsonObject()));
        seed.getAsJsonArray("geo").forEach(e -> geo.put(l(e.getAsJsonObject(), "id"), e.getAsJsonObject()));
        seed.getAsJsonArray("dhs").forEach(e -> dhs.put(l(e.getAsJsonObject(), "id"), e.getAsJsonObject()));
        seed.getAsJsonArray("routes").forEach(e -> routeMap.put(l(e.getAsJsonObject(), "id"), e.getAsJsonObject()));
        for (JsonElement e : seed.getAsJsonArray("sims")) {
            JsonObject g = e.getAsJsonObject();
            long serial = Long.parseLong(s(g, "serial")), msisdn = Long.parseLong(s(g, "msisdn"));
            for (int i = 0; i < l(g, "n"); i++) {
                String sn = String.valueOf(serial + i);
                sims.put(sn, o("s", sn, "m", String.format(Locale.ROOT, "0%010d", msisdn + i), "p", s(g, "p"), "o", s(g, "o"),
                        "d", today().plusDays(l(g, "d")).toString()));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("lots")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.addProperty("date", today().plusDays(l(g, "d")) + " 09:30:00");
            lots.put(s(g, "lot"), g);
        }
        // Past activity is replayed through the same moves a live request makes (without the PIN check).
        for (JsonElement e : seed.getAsJsonArray("history")) {
            JsonObject h = e.getAsJsonObject();
            String t = s(h, "t"), dsr = s(h, "dsr"), r = s(h, "r"), from = "SALE".equals(t) || "RETURN".equals(t) ? dsr : r;
            List<String> picked = new ArrayList<>();
            JsonObject want = obj(h, "sims");
            if (want != null) for (String p : want.keySet()) {
                List<String> have = simsOf(from).stream().filter(x -> p.equals(s(x, "p"))).map(x -> s(x, "s")).toList();
                need(have.size() >= want.get(p).getAsInt(), 500, "seed history: not enough " + p + " SIMs with " + from);
                picked.addAll(have.subList(0, want.get(p).getAsInt()));
            }
            LocalDate day = today().plusDays(l(h, "d"));
            switch (t) {
                case "SALE" -> sale(users.get(dsr), retailers.get(r), d(h, "el"), picked, day, null);
                case "WITHDRAW" -> { event("WITHDRAW", dsr, r, 0, picked, day); move(picked, dsr, day); }
                case "RETURN" -> returnStock(users.get(dsr), d(h, "el"), picked, day);
                case "NOSALE" -> event("NOSALE", dsr, r, 0, picked, day).addProperty("reason", s(h, "reason"));
                default -> event(t, dsr, r, d(h, "el"), picked, day);
            }
        }
    }

    // ------------------------------------------------------------------ state helpers

    JsonObject event(String type, String dsr, String retailer, double el, List<String> serials, LocalDate day) {
        JsonObject e = o("id", ++nextId, "t", type, "dsr", dsr, "r", retailer, "el", el, "sims", arr(serials),
                "date", day.toString(), "time", day.equals(today()) ? LocalDateTime.now().format(DT).substring(11) : "10:00:00");
        events.add(e);
        return e;
    }

    List<JsonObject> ev(String type, String dsr, String retailer, LocalDate from, LocalDate to) {
        return events.stream().filter(e -> type.equals(s(e, "t")) && (dsr == null || dsr.equals(s(e, "dsr")))
                && (retailer == null || retailer.equals(s(e, "r")))
                && !LocalDate.parse(s(e, "date")).isBefore(from) && !LocalDate.parse(s(e, "date")).isAfter(to)).toList();
    }

    List<JsonObject> simsOf(String owner) { return sims.values().stream().filter(x -> owner.equals(s(x, "o"))).toList(); }

    void move(List<String> serials, String owner, LocalDate day) {
        for (String sn : serials) { sims.get(sn).addProperty("o", owner); sims.get(sn).addProperty("d", day.toString()); }
    }

    /** A SIM matches a product filter by product name or product type; no filter matches all. */
    boolean isProduct(JsonObject sim, String p) { return p == null || p.equals(s(sim, "p")) || p.equals(s(product(s(sim, "p")), "type")); }

    List<String> serials(JsonObject e) { return strs(e, "sims"); }

    JsonObject product(String name) { return products.getOrDefault(name, o("name", name, "type", name, "price", 0.0)); }

    /** InventoryDataModel / StockSummary list: SIMs grouped by product type then product, plus an EL group. */
    JsonObject summary(Collection<JsonObject> simList, Double el, Map<String, Integer> suggestions) {
        Map<String, Map<String, Integer>> groups = new LinkedHashMap<>();
        for (JsonObject x : simList) {
            JsonObject p = product(s(x, "p"));
            groups.computeIfAbsent(s(p, "type"), k -> new LinkedHashMap<>()).merge(s(p, "name"), 1, Integer::sum);
        }
        JsonArray summary = new JsonArray();
        double total = 0;
        for (var g : groups.entrySet()) {
            List<JsonObject> inv = new ArrayList<>();
            int count = 0;
            for (var pe : g.getValue().entrySet()) {
                double price = d(product(pe.getKey()), "price");
                inv.add(o("productName", pe.getKey(), "productTypeName", g.getKey(), "unitPrice", price, "count", pe.getValue(),
                        "totalPrice", price * pe.getValue(), "stockType", SIM));
                count += pe.getValue();
                total += price * pe.getValue();
            }
            summary.add(o("productTypeName", g.getKey(), "productCount", count,
                    "suggestion", suggestions == null ? 0 : suggestions.getOrDefault(g.getKey(), 0), "inventories", arr(inv)));
        }
        if (el != null) {
            summary.add(o("productTypeName", EL, "productCount", el, "suggestion", suggestions == null ? 0 : suggestions.getOrDefault(EL, 0),
                    "inventories", arr(List.of(o("productName", EL, "productTypeName", EL, "unitPrice", 1.0, "count", el,
                            "totalPrice", el, "stockType", EL)))));
            total += el;
        }
        return o("summary", summary, "totalPrice", round2(total));
    }

    /** Summary of the SIMs and EL carried by a list of events. */
    JsonObject eventSummary(List<JsonObject> evs) {
        double el = evs.stream().mapToDouble(e -> d(e, "el")).sum();
        return summary(evs.stream().flatMap(e -> serials(e).stream()).map(sims::get).toList(), el > 0 ? el : null, null);
    }

    JsonObject dsr(Req r) {
        need("DSR".equals(s(r.user, "type")), 403, "Only a DSR can use this");
        return r.user;
    }

    List<JsonObject> myRetailers(String dsr) {
        return retailers.values().stream().filter(x -> dsr.equals(s(routeMap.get(l(x, "route")), "dsr"))).toList();
    }

    JsonObject retailer(Req r, String el) {
        need(el != null, 400, "retailerElNumber is required");
        JsonObject x = retailers.get(el);
        need(x != null, 404, "Retailer " + el + " not found");
        need(!"DSR".equals(s(r.user, "type")) || s(r.user, "id").equals(s(routeMap.get(l(x, "route")), "dsr")), 403,
                "Retailer " + el + " is not on your routes");
        return x;
    }

    boolean lowEl(JsonObject x) { return d(x, "balance") < d(x, "elTarget") / 2; }

    boolean lowSim(JsonObject x) { return !b(x, "elOnly") && simsOf(s(x, "el")).size() < l(x, "simTarget") / 2.0; }

    void checkPin(JsonObject u, String pin) { need(pin != null && pin.equals(s(u, "pin")), 400, "Wrong EL PIN"); }

    LocalDate[] period(Req r, String kind) {
        LocalDate t = today();
        return switch (kind) {
            case "by-date" -> { LocalDate x = date(r.q("date"), "date"); yield new LocalDate[]{x, x}; }
            case "by-date-range" -> {
                LocalDate f = date(r.q("from"), "from"), u = date(r.q("till"), "till");
                need(!f.isAfter(u), 400, "from is after till");
                yield new LocalDate[]{f, u};
            }
            case "last-n-days" -> {
                int n;
                try { n = Integer.parseInt(r.q("days")); } catch (RuntimeException e) { throw new Fail(400, "days must be a number"); }
                need(n > 0, 400, "days must be at least 1");
                yield new LocalDate[]{t.minusDays(n), t.minusDays(1)}; // the n days before today
            }
            default -> new LocalDate[]{t.withDayOfMonth(1), t};
        };
    }

    // ------------------------------------------------------------------ auth

    JsonObject userBy(String idOrMsisdn) {
        if (idOrMsisdn == null) return null;
        JsonObject u = users.get(idOrMsisdn.trim());
        return u != null ? u : users.values().stream().filter(x -> idOrMsisdn.trim().equals(s(x, "msisdn"))).findFirst().orElse(null);
    }

    String issueToken(JsonObject u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, s(u, "id"));
        return t;
    }

    JsonObject loginResponse(JsonObject u) {
        return o("role", u.get("role"), "name", s(u, "name"), "userType", s(u, "type"), "accessToken", issueToken(u),
                "msisdn", s(u, "msisdn"), "brand", s(u, "brand"), "switch", u.get("switch"));
    }

    JsonObject sendOtp(JsonObject u) {
        String m = s(u, "msisdn"), otp = String.format(Locale.ROOT, "%06d", rnd.nextInt(1_000_000));
        otps.put(m, new Object[]{otp, System.currentTimeMillis() + 300_000});
        lastOtp.put(m, otp);
        if (verbose) System.out.println("OTP for " + m + ": " + otp);
        return o("message", "OTP sent to " + m.substring(0, 3) + "*****" + m.substring(m.length() - 3));
    }

    void checkOtp(JsonObject u, String otp) {
        need(otp != null && !otp.isBlank(), 400, "OTP is required");
        if (otp.trim().equals(s(u, "fixedOtp"))) return;
        Object[] e = otps.get(s(u, "msisdn"));
        need(e != null && e[0].equals(otp.trim()) && (long) e[1] > System.currentTimeMillis(), 400, "Invalid or expired OTP");
    }

    /** An OTP is spent only once the whole request has passed its checks. */
    void spendOtp(JsonObject u) { otps.remove(s(u, "msisdn")); }

    void setPassword(JsonObject u, String pw) {
        need(pw != null && pw.length() >= 6, 400, "Password must be at least 6 characters");
        u.addProperty("password", pw);
    }

    JsonObject typed(JsonObject u, String type, String msg) {
        need(u != null && type.equals(s(u, "type")), 404, msg);
        return u;
    }

    // ------------------------------------------------------------------ stock moves

    JsonObject sale(JsonObject u, JsonObject x, double el, List<String> serials, LocalDate day, JsonObject visit) {
        String id = s(u, "id"), rel = s(x, "el");
        need(el >= 0, 400, "EL amount can't be negative");
        need(el > 0 || !serials.isEmpty(), 400, "Nothing to sell");
        need(serials.isEmpty() || !b(x, "elOnly"), 400, "Retailer " + rel + " takes EL only");
        need(new LinkedHashSet<>(serials).size() == serials.size(), 400, "A SIM serial is repeated");
        for (String sn : serials) need(sims.containsKey(sn) && id.equals(s(sims.get(sn), "o")), 400, "SIM " + sn + " is not in your stock");
        need(el <= d(u, "el") + 1e-9, 400, "Insufficient EL balance");
        u.addProperty("el", round2(d(u, "el") - el));
        x.addProperty("balance", round2(d(x, "balance") + el));
        JsonObject e = event("SALE", id, rel, el, serials, day);
        if (visit != null) e.add("visit", visit);
        move(serials, rel, day);
        return o("elTxnStatus", el > 0 ? o("success", true, "message", "EL " + el + " transferred to " + rel) : null,
                "simTxnStatus", serials.isEmpty() ? null : o("success", true, "message", serials.size() + " SIM(s) allocated to " + rel));
    }

    JsonObject returnStock(JsonObject u, double el, List<String> serials, LocalDate day) {
        String id = s(u, "id");
        need(el >= 0, 400, "EL amount can't be negative");
        need(el > 0 || !serials.isEmpty(), 400, "Nothing to return");
        for (String sn : serials) need(sims.containsKey(sn) && id.equals(s(sims.get(sn), "o")), 400, "SIM " + sn + " is not in your stock");
        need(el <= d(u, "el") + 1e-9, 400, "Insufficient EL balance");
        u.addProperty("el", round2(d(u, "el") - el));
        event("RETURN", id, null, el, serials, day);
        move(serials, "DISTRIBUTOR", day);
        return o("elTxnStatus", el > 0 ? o("message", "EL " + el + " returned", "success", true) : null,
                "simTxnStatus", serials.isEmpty() ? null : o("message", serials.size() + " SIM(s) returned", "success", true));
    }

    JsonObject lotModel(JsonObject lot) {
        JsonObject u = users.get(s(lot, "to"));
        double el = d(lot, "el");
        List<JsonObject> lotSims = s(lot, "ack") == null ? simsOf(s(lot, "lot"))
                : strs(lot, "sims").stream().map(sims::get).toList();
        return o("inventory", summary(lotSims, el > 0 ? el : null, null), "receivedFrom", s(lot, "from"), "receivedTo", s(u, "name"),
                "receivedElNumber", s(u, "msisdn"), "receivedDate", s(lot, "date"), "lotName", s(lot, "lot"));
    }

    List<JsonObject> lotsOf(String dsr, boolean pending) {
        return lots.values().stream().filter(x -> dsr.equals(s(x, "to")) && (s(x, "ack") == null) == pending).toList();
    }

    // ------------------------------------------------------------------ reports

    /** Per retailer: {SIMs, EL} sold by the DSR in [f, t]; brand null = all brands. */
    Map<String, double[]> sold(JsonObject u, LocalDate f, LocalDate t, String brand) {
        Map<String, double[]> m = new LinkedHashMap<>();
        for (JsonObject e : ev("SALE", s(u, "id"), null, f, t)) {
            double[] a = m.computeIfAbsent(s(e, "r"), k -> new double[2]);
            for (String sn : serials(e)) if (brand == null || brand.equals(s(product(s(sims.get(sn), "p")), "brand"))) a[0]++;
            if (brand == null || brand.equals(s(u, "brand"))) a[1] += d(e, "el");
        }
        return m;
    }

    static long count(Map<String, double[]> m, Predicate<double[]> p) { return m.values().stream().filter(p).count(); }

    static double sum(Map<String, double[]> m, int i) { return m.values().stream().mapToDouble(a -> a[i]).sum(); }

    JsonObject target(JsonObject u) { JsonObject t = obj(u, "targets"); return t == null ? new JsonObject() : t; }

    long mtdShare(double monthly) { LocalDate t = today(); return Math.round(monthly * t.getDayOfMonth() / t.lengthOfMonth()); }

    Set<String> visitedToday(String dsr) {
        Set<String> v = new LinkedHashSet<>();
        for (String t : List.of("SALE", "NOSALE")) ev(t, dsr, null, today(), today()).forEach(e -> v.add(s(e, "r")));
        return v;
    }

    List<JsonObject> routeRetailers(String dsr, int dayOfWeek) {
        return myRetailers(dsr).stream().filter(x -> {
            JsonObject rt = routeMap.get(l(x, "route"));
            return dayOfWeek == 0 || strs(rt, "days").contains(String.valueOf(dayOfWeek));
        }).toList();
    }

    JsonObject mtd(JsonObject u, String brand) {
        LocalDate t = today(), f = t.withDayOfMonth(1);
        Map<String, double[]> m = sold(u, f, t, brand);
        List<JsonObject> rs = myRetailers(s(u, "id"));
        List<JsonObject> att = attendance.stream().filter(a -> s(u, "id").equals(s(a, "user")) && !LocalDate.parse(s(a, "date")).isBefore(f)).toList();
        long simPos = rs.stream().filter(x -> !b(x, "elOnly")).count(), simAch = count(m, a -> a[0] > 0);
        return o("dataTill", t.toString(), "faceMatched", pct(att.stream().filter(a -> b(a, "faceMatchStatus")).count(), att.size()),
                "locationMatched", pct(att.stream().filter(a -> b(a, "locationStatus")).count(), att.size()),
                "gaTarget", mtdShare(d(target(u), "gaMonthly")), "gaAchievement", (long) sum(m, 0),
                "simPosTarget", simPos, "simPosAchievement", simAch, "simDeliveredPos", simAch,
                "dapTargetDays", t.getDayOfMonth(),
                "dapAchieved", ev("SALE", s(u, "id"), null, f, t).stream().map(e -> s(e, "date")).distinct().count(),
                "zeroGaPos", Math.max(0, simPos - simAch), "c2cTarget", mtdShare(d(target(u), "c2cMonthly")),
                "c2cAchievement", round2(sum(m, 1)), "elPosTarget", rs.size(), "elPosAchievement", count(m, a -> a[1] > 0),
                "elPlbPercentage", pct(rs.stream().filter(this::lowEl).count(), rs.size()),
                "stockPushPercentage", pct(count(m, a -> a[0] + a[1] > 0), rs.size()),
                "lessThanFiveHundredTkElBlankPos", rs.stream().filter(x -> d(x, "balance") < 500).count(),
                "c2cC2s", 0, "bundleSales", 0, "c2sAchievement", 0);
    }

    JsonObject retailerPerformance(Req r, String kind) {
        String rel = s(retailer(r, r.q("retailerElNumber")), "el");
        LocalDate[] p = period(r, kind);
        List<JsonObject> sales = ev("SALE", null, rel, p[0], p[1]), els = sales.stream().filter(e -> d(e, "el") > 0).toList();
        return o("dataFrom", p[0].toString(), "dataTill", p[1].toString(),
                "gaCount", sales.stream().mapToInt(e -> serials(e).size()).sum(),
                "replacementCount", ev("WITHDRAW", null, rel, p[0], p[1]).stream().mapToInt(e -> serials(e).size()).sum(),
                "liftingCount", (int) sales.stream().filter(e -> !serials(e).isEmpty()).count(),
                "c2cReceivedCount", els.size(), "c2cReceivedAmount", round2(els.stream().mapToDouble(e -> d(e, "el")).sum()),
                "c2sTransactionAmount", 0.0, "c2sTransactionCount", 0);
    }

    // ------------------------------------------------------------------ market visits

    Long geoParent(Long id) { JsonObject g = id == null ? null : geo.get(id); return g == null || s(g, "parent") == null ? null : l(g, "parent"); }

    boolean under(long geoId, Long ancestor) {
        for (Long g = geoId; g != null; g = geoParent(g)) if (g.equals(ancestor)) return true;
        return false;
    }

    JsonObject routeInfo(JsonObject rt) {
        JsonObject u = users.get(s(rt, "dsr"));
        return o("dsrName", s(u, "name"), "dsrPerformanceColorId", s(u, "color") == null ? "" : s(u, "color"),
                "dhName", s(dhs.get(l(rt, "dh")), "name"), "dsrElNumber", s(u, "msisdn"));
    }

    JsonObject planModel(JsonObject p, boolean mine) {
        JsonObject rt = routeMap.get(l(p, "route")), m = routeInfo(rt);
        m.addProperty("lastDayOfVisit", s(p, "date"));
        m.addProperty("plannerName", s(users.get(s(p, "planner")), "name"));
        m.addProperty("routeName", s(rt, "name"));
        if (mine) { m.addProperty("planId", l(p, "id")); m.addProperty("visitStatus", s(p, "status")); }
        return m;
    }

    static Long optLong(String v, String name) {
        try { return v == null ? null : Long.valueOf(v); } catch (NumberFormatException e) { throw new Fail(400, name + " must be a number"); }
    }

    JsonObject retailerItem(JsonObject x) {
        return o("retailerElNumber", s(x, "el"), "retailerContactNumber", s(x, "contact"), "retailerName", s(x, "name"),
                "retailerCode", s(x, "code"), "retailerId", l(x, "id"), "easyLoadPlbColor", lowEl(x) ? "D32F2F" : "388E3C",
                "simPlbColor", lowSim(x) ? "D32F2F" : "388E3C", "isElOnlyPos", b(x, "elOnly"), "isLowEl", lowEl(x), "isLowSim", lowSim(x));
    }

    // ------------------------------------------------------------------ endpoints

    private void register() {
        // --- auth and session
        on("POST api/v1/session/create", r -> {
            JsonObject u = userBy(s(r.json(), "username"));
            need(u != null && s(u, "password") != null && s(u, "password").equals(s(r.json(), "password")), 400, "Invalid user ID or password");
            return loginResponse(u);
        });
        on("GET api/v1/session/employee/otp", r -> {
            need(r.q("msisdn") != null, 400, "msisdn is required");
            return sendOtp(typed(userBy(r.q("msisdn")), "EMPLOYEE", "No employee account for this number"));
        });
        on("POST api/v1/session/employee/create", r -> {
            JsonObject u = typed(userBy(req(r.json(), "msisdn")), "EMPLOYEE", "No employee account for this number");
            checkOtp(u, s(r.json(), "otp"));
            spendOtp(u);
            return loginResponse(u);
        });
        on("POST api/v1/password/request-new", r -> {
            JsonObject u = userBy(req(r.json(), "username"));
            need(u != null, 404, "User not found");
            String pw = s(r.json(), "password");
            need(pw == null || pw.length() >= 6, 400, "Password must be at least 6 characters");
            return sendOtp(u);
        });
        on("POST api/v1/password/create", r -> {
            JsonObject u = userBy(req(r.json(), "username"));
            need(u != null, 404, "User not found");
            checkOtp(u, s(r.json(), "otp"));
            if (s(u, "pin") != null) checkPin(u, s(r.json(), "elPin"));
            setPassword(u, s(r.json(), "password"));
            spendOtp(u);
            return loginResponse(u);
        });
        on("POST api/v1/session/own-ff/login", r -> {
            JsonObject u = userBy(s(r.json(), "username"));
            need(u != null && "OWN_FF".equals(s(u, "type")) && s(u, "password").equals(s(r.json(), "password")), 400, "Invalid user ID or password");
            sendOtp(u);
            return o("secondFactorRequired", true, "token", UUID.randomUUID().toString().replace("-", ""));
        });
        on("POST api/v1/session/own-ff/create", r -> {
            JsonObject u = typed(userBy(req(r.json(), "username")), "OWN_FF", "User not found");
            checkOtp(u, s(r.json(), "otp"));
            spendOtp(u);
            JsonObject lr = loginResponse(u);
            lr.remove("brand");
            lr.remove("switch");
            return lr;
        });
        on("POST api/v1/password/own-ff/request-new", r -> {
            JsonObject u = typed(userBy(req(r.json(), "username")), "OWN_FF", "User not found");
            String c = req(r.json(), "contactNumber");
            need(c.length() >= 10 && s(u, "msisdn").endsWith(c), 400, "Contact number does not match this user");
            return o("type", "INFO", "message", s(sendOtp(u), "message"), "details", null);
        });
        on("POST api/v1/password/own-ff/create", r -> {
            JsonObject u = typed(userBy(req(r.json(), "username")), "OWN_FF", "User not found");
            checkOtp(u, s(r.json(), "otp"));
            setPassword(u, s(r.json(), "password"));
            spendOtp(u);
            return o("type", "SUCCESS", "message", "Password changed", "details", null);
        });
        on("GET api/v1/app-info/latest-version", r -> seed.get("version"));
        on("DELETE api/v1/profile/logout", r -> { tokens.remove(r.token.trim()); return "Logged out"; });

        // --- profile, dashboard content
        on("GET api/v1/profile", r -> {
            JsonObject p = obj(r.user, "profile") == null ? new JsonObject() : obj(r.user, "profile").deepCopy();
            p.addProperty("name", s(r.user, "name"));
            p.addProperty("brand", s(r.user, "brand"));
            p.addProperty("contactNumber", s(r.user, "msisdn"));
            p.addProperty("elNumber", "DSR".equals(s(r.user, "type")) ? s(r.user, "msisdn") : null);
            p.addProperty("imagePath", s(r.user, "imagePath"));
            return p;
        });
        on("GET api/v1/profile/user-info", r -> o("role", r.user.get("role"), "name", s(r.user, "name"), "userType", s(r.user, "type"),
                "msisdn", s(r.user, "msisdn"), "hierarchy", r.user.get("hierarchy")));
        on("POST api/v1/profile/save-profile-image", r -> {
            Part p = r.parts().stream().filter(x -> x.filename() != null && x.data().length > 0).findFirst().orElse(null);
            need(p != null, 400, "profileImage file part is required");
            String path = "profile-images/" + s(r.user, "id") + "-" + (++nextId) + ".jpg";
            files.put(path, p.data());
            r.user.addProperty("imagePath", "/" + path);
            return true;
        });
        on("GET api/v1/faq/all", r -> seed.get("faq"));
        on("GET api/v1/campaign/all", r -> {
            // Each banner is a path this server serves (a plain image), handed out on its own address.
            JsonObject c = seed.getAsJsonObject("campaigns").deepCopy();
            c.entrySet().forEach(g -> g.getValue().getAsJsonArray().forEach(e -> {
                String p = s(e.getAsJsonObject(), "bannerImageUrl");
                files.computeIfAbsent(p, k -> png(0xC62828));
                e.getAsJsonObject().addProperty("bannerImageUrl", baseUrl() + p);
            }));
            return c;
        });
        on("GET api/v1/incentive", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("incentives")) {
                JsonObject i = e.getAsJsonObject();
                if (s(r.user, "id").equals(s(i, "user")))
                    l.add(o("incentiveDate", today().plusDays(l(i, "d")).toString(), "campaignType", s(i, "campaignType"), "incentive", d(i, "incentive")));
            }
            return l;
        });
        on("POST api/v1/attendance", r -> {
            JsonObject a = r.json();
            need(s(a, "mobileNo") != null, 400, "mobileNo is required");
            attendance.add(o("user", s(r.user, "id"), "date", today().toString(), "time", now(), "success", b(a, "success"),
                    "faceMatchStatus", b(a, "faceMatchStatus"), "locationStatus", b(a, "locationStatus"), "message", s(a, "message")));
            return o("message", b(a, "success") ? "Attendance recorded" : "Attendance recorded as failed: " + s(a, "message"));
        });

        // --- DSR inventory
        on("GET api/v1/dsr-inventory/inventory-list", r -> {
            JsonObject u = dsr(r);
            List<JsonObject> l = simsOf(s(u, "id")).stream().map(x -> o("stockType", SIM, "productName", s(x, "p"), "simSerial", s(x, "s"),
                    "msisdn", s(x, "m"), "unitPrice", d(product(s(x, "p")), "price"), "liftingDate", s(x, "d"))).toList();
            return o("elBalance", d(u, "el"), "simStock", arr(l));
        });
        on("GET api/v1/dsr-inventory/summary", r -> summary(simsOf(s(dsr(r), "id")), d(r.user, "el"), null));
        on("GET api/v1/dsr-inventory/check-balance", r -> d(dsr(r), "el"));
        on("GET api/v1/dsr-inventory/inventory-list-by-product-name", r -> {
            String p = r.q("productName");
            return simsOf(s(dsr(r), "id")).stream().filter(x -> isProduct(x, p))
                    .map(x -> o("simSerial", s(x, "s"), "msisdn", s(x, "m"))).toList();
        });
        for (String[] k : new String[][]{{"receive", "RECEIVE"}, {"return", "RETURN"}}) {
            on("GET api/v1/dsr-inventory/history/" + k[0], r -> {
                LocalDate day = date(r.q("date"), "date");
                return eventSummary(ev(k[1], s(dsr(r), "id"), null, day, day));
            });
            on("GET api/v1/dsr-inventory/history/" + k[0] + "/list", r -> {
                LocalDate day = date(r.q("date"), "date");
                String p = r.q("productName");
                return ev(k[1], s(dsr(r), "id"), null, day, day).stream().flatMap(e -> serials(e).stream()).map(sims::get)
                        .filter(x -> isProduct(x, p)).map(x -> o("simSerial", s(x, "s"), "msisdn", s(x, "m"))).toList();
            });
        }
        on("GET api/v1/dsr-inventory/acknowledgement-summary", r -> lotsOf(s(dsr(r), "id"), true).stream().map(this::lotModel).toList());
        on("GET api/v1/dsr-inventory/acknowledgement-count", r -> lotsOf(s(dsr(r), "id"), true).size());
        on("POST api/v1/dsr-inventory/acknowledge", r -> {
            JsonObject u = dsr(r), lot = lots.get(req(r.json(), "lotId"));
            need(lot != null && s(u, "id").equals(s(lot, "to")), 404, "Lot " + s(r.json(), "lotId") + " not found");
            need(s(lot, "ack") == null, 409, "Lot " + s(lot, "lot") + " is already acknowledged");
            List<String> got = simsOf(s(lot, "lot")).stream().map(x -> s(x, "s")).toList();
            JsonObject e = event("RECEIVE", s(u, "id"), null, d(lot, "el"), got, today());
            e.addProperty("lot", s(lot, "lot"));
            move(got, s(u, "id"), today());
            u.addProperty("el", round2(d(u, "el") + d(lot, "el")));
            lot.addProperty("ack", now());
            lot.add("sims", arr(got));
            return o("success", true);
        });
        on("GET api/v1/dsr-inventory/acknowledgement-summary-download", r -> {
            JsonObject u = dsr(r);
            List<JsonObject> all = lots.values().stream().filter(x -> s(u, "id").equals(s(x, "to"))).toList();
            need(!all.isEmpty(), 404, "No acknowledgements to download");
            List<String> lines = new ArrayList<>(List.of("Stock acknowledgement summary", s(u, "name") + " (" + s(u, "msisdn") + ")", "Printed " + now(), ""));
            for (JsonObject lot : all) {
                JsonObject m = lotModel(lot);
                lines.add(s(lot, "lot") + "  from " + s(lot, "from") + "  received " + s(lot, "date") + "  "
                        + (s(lot, "ack") == null ? "PENDING" : "acknowledged " + s(lot, "ack")));
                for (JsonElement g : m.getAsJsonObject("inventory").getAsJsonArray("summary"))
                    for (JsonElement i : g.getAsJsonObject().getAsJsonArray("inventories"))
                        lines.add("    " + s(i.getAsJsonObject(), "productName") + " x " + s(i.getAsJsonObject(), "count")
                                + " = " + s(i.getAsJsonObject(), "totalPrice"));
                lines.add("    Total " + s(m.getAsJsonObject("inventory"), "totalPrice"));
            }
            return pdf(lines);
        });

        // --- routes and sales
        for (String day : List.of("today", "tomorrow", "all"))
            on("GET api/v1/dsr-route/" + day, r -> {
                String id = s(dsr(r), "id");
                Set<String> served = new LinkedHashSet<>(), noSale = new LinkedHashSet<>();
                ev("SALE", id, null, today(), today()).forEach(e -> served.add(s(e, "r")));
                ev("NOSALE", id, null, today(), today()).forEach(e -> noSale.add(s(e, "r")));
                int dow = day.equals("all") ? 0 : today().plusDays(day.equals("today") ? 0 : 1).getDayOfWeek().getValue();
                return routeRetailers(id, dow).stream().map(x -> {
                    JsonObject i = retailerItem(x);
                    return o("retailerName", s(x, "name"), "retailerMsisdn", s(x, "el"), "retailerCode", s(x, "code"),
                            "easyLoadPlbColor", i.get("easyLoadPlbColor"), "simPlbColor", i.get("simPlbColor"), "isLowEl", lowEl(x),
                            "isLowSim", lowSim(x), "isServed", served.contains(s(x, "el")), "isElOnlyPos", b(x, "elOnly"),
                            "hasElviVik", noSale.contains(s(x, "el")));
                }).toList();
            });
        on("GET api/v1/dsr-stock-transaction/inventory", r -> {
            JsonObject u = dsr(r), x = retailer(r, r.q("retailerElNumber"));
            Map<String, Integer> sug = new HashMap<>();
            Map<String, Long> held = simsOf(s(x, "el")).stream().collect(Collectors.groupingBy(y -> s(product(s(y, "p")), "type"), Collectors.counting()));
            for (JsonObject p : products.values())
                sug.put(s(p, "type"), (int) Math.max(0, l(x, "simTarget") - held.getOrDefault(s(p, "type"), 0L)));
            sug.put(EL, (int) Math.max(0, d(x, "elTarget") - d(x, "balance")));
            return summary(simsOf(s(u, "id")), d(u, "el"), sug).get("summary");
        });
        on("POST api/v1/dsr-stock-transaction/sell-to-retailer", r -> {
            JsonObject u = dsr(r), j = r.json(), x = retailer(r, s(j, "retailerElNumber"));
            if (d(j, "easyRechargeAmount") > 0) checkPin(u, s(j, "dsrPin")); // the app asks for the PIN only with EL in the cart
            JsonObject visit = new JsonObject();
            for (String k : List.of("visitStatus", "visitedFacematch", "visitId", "visitedLatitude", "visitedLongitude", "distance"))
                if (j.has(k)) visit.add(k, j.get(k));
            return sale(u, x, d(j, "easyRechargeAmount"), strs(j, "simSerials"), today(), visit);
        });
        on("POST api/v1/dsr-stock-transaction/return-to-distributor", r -> {
            JsonObject u = dsr(r), j = r.json();
            if (d(j, "easyLoadAmount") > 0) checkPin(u, s(j, "dsrPin"));
            return returnStock(u, d(j, "easyLoadAmount"), strs(j, "simSerials"), today());
        });
        on("POST api/v1/dsr-stock-transaction/withdraw-from-retailer", r -> {
            JsonObject u = dsr(r), j = r.json(), x = retailer(r, s(j, "retailerElNumber"));
            List<String> l = strs(j, "simSerials");
            need(!l.isEmpty(), 400, "simSerials is required");
            for (String sn : l) need(sims.containsKey(sn) && s(x, "el").equals(s(sims.get(sn), "o")), 400, "SIM " + sn + " is not with retailer " + s(x, "el"));
            event("WITHDRAW", s(u, "id"), s(x, "el"), 0, l, today());
            move(l, s(u, "id"), today());
            return o("elTxnStatus", null, "simTxnStatus", o("success", true, "message", l.size() + " SIM(s) withdrawn from " + s(x, "el")));
        });
        on("POST api/v1/dsr-stock-transaction/el-history/today", r -> {
            JsonObject u = dsr(r), j = r.json();
            checkPin(u, s(j, "pin"));
            LocalDate day = s(j, "historyDate") == null || s(j, "historyDate").isBlank() ? today() : date(s(j, "historyDate"), "historyDate");
            String c = s(j, "customerMsisdn"), me = s(u, "msisdn"), dist = s(obj(obj(u, "hierarchy"), "distributor"), "elNumber");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject e : events) {
                if (!s(u, "id").equals(s(e, "dsr")) || d(e, "el") <= 0 || !day.toString().equals(s(e, "date"))) continue;
                String t = s(e, "t"), from = t.equals("RECEIVE") ? dist : me, to = t.equals("SALE") ? s(e, "r") : t.equals("RETURN") ? dist : me;
                if (t.equals("WITHDRAW") || t.equals("NOSALE") || (c != null && !c.isBlank() && !c.equals(to) && !c.equals(from))) continue;
                l.add(o("senderMsisdn", from, "receiverMsisdn", to, "transactionDateTime", s(e, "date") + " " + s(e, "time"),
                        "transactionId", (t.equals("SALE") ? "CT" : "CR") + l(e, "id"), "transactionAmount", d(e, "el"),
                        "transactionType", t.equals("SALE") ? "TRANSFER" : t, "transactionStatus", "CLOSED"));
            }
            return l;
        });

        // --- retailer stock and histories
        Function<Req, Object> retailerSummary = r -> {
            JsonObject x = retailer(r, r.q("retailerElNumber"));
            return summary(simsOf(s(x, "el")), d(x, "balance"), null);
        };
        on("GET api/v1/retailer-inventory/summary", retailerSummary);
        on("GET api/v1/market-visit/retailer-stock-summary", retailerSummary);
        on("GET api/v1/retailer-inventory/inventory-list", r -> simsOf(s(retailer(r, r.q("retailerElNumber")), "el")).stream()
                .map(x -> o("simSerial", s(x, "s"), "msisdn", s(x, "m"), "productName", s(x, "p"), "liftingDate", s(x, "d"),
                        "stockType", SIM, "unitPrice", d(product(s(x, "p")), "price"))).toList());
        for (String kind : List.of("by-date-range", "by-date", "last-n-days", "mtd")) {
            for (String[] k : new String[][]{{"allocation", "SALE"}, {"withdraw", "WITHDRAW"}})
                on("GET api/v1/retailer-inventory/history/" + k[0] + "/" + kind, r -> {
                    String rel = s(retailer(r, r.q("retailerElNumber")), "el");
                    LocalDate[] p = period(r, kind);
                    return eventSummary(ev(k[1], null, rel, p[0], p[1]));
                });
            on("GET api/v1/no-sales-call/history/" + kind, r -> {
                String rel = s(retailer(r, r.q("retailerElNumber")), "el");
                LocalDate[] p = period(r, kind);
                Map<String, Long> m = ev("NOSALE", null, rel, p[0], p[1]).stream()
                        .collect(Collectors.groupingBy(e -> s(e, "reason"), LinkedHashMap::new, Collectors.counting()));
                return m.entrySet().stream().map(e -> o("reason", e.getKey(), "count", e.getValue())).toList();
            });
        }
        for (String kind : List.of("by-date-range", "last-n-days", "mtd"))
            on("GET api/v1/reporting/retailer/performance/" + kind, r -> retailerPerformance(r, kind));
        on("GET api/v1/market-visit/retailer-mtd-performance", r -> retailerPerformance(r, "mtd"));
        on("GET api/v1/market-visit/retailer-last-n-days-performance", r -> retailerPerformance(r, "last-n-days"));
        on("GET api/v1/market-visit/retailer-performance-by-date-range", r -> retailerPerformance(r, "by-date-range"));

        // --- no-sales calls
        on("GET api/v1/no-sales-call/reasons", r -> seed.get("noSalesReasons"));
        on("POST api/v1/no-sales-call/save", r -> {
            JsonObject j = r.json(), x = retailer(r, s(j, "retailerElNumber"));
            String reason = req(j, "reason");
            for (JsonElement e : seed.getAsJsonArray("noSalesReasons"))
                if (reason.equals(s(e.getAsJsonObject(), "name")) && b(e.getAsJsonObject(), "hasDetails"))
                    need(s(j, "details") != null && !s(j, "details").isBlank(), 400, "Details are required for " + reason);
            JsonObject e = event("NOSALE", s(r.user, "id"), s(x, "el"), 0, List.of(), today());
            e.addProperty("reason", reason);
            e.addProperty("details", s(j, "details"));
            return o("isSuccess", true);
        });

        // --- reports
        on("GET api/v1/reporting/dsr/performance/today", r -> {
            JsonObject u = dsr(r);
            String id = s(u, "id");
            Map<String, double[]> t = sold(u, today(), today(), null);
            List<JsonObject> route = routeRetailers(id, today().getDayOfWeek().getValue());
            Set<String> visited = visitedToday(id);
            return o("dataTill", now(), "plbPosCount", myRetailers(id).stream().filter(this::lowEl).count(),
                    "stockedPushedPosLastDay", pct(sold(u, today().minusDays(1), today().minusDays(1), null).size(), myRetailers(id).size()),
                    "simDeliveredPosCount", count(t, a -> a[0] > 0), "simDeliveredCount", (long) sum(t, 0),
                    "visitingRate", pct(route.stream().filter(x -> visited.contains(s(x, "el"))).count(), route.size()),
                    "gaTarget", l(target(u), "gaDaily"), "gaCount", (long) sum(t, 0), "dailyActivePosCount", t.size(),
                    "dailyActivePosTarget", route.size(), "c2cAmount", round2(sum(t, 1)), "c2cTarget", d(target(u), "c2cDaily"));
        });
        on("GET api/v1/reporting/dsr/ga/today", r -> {
            JsonObject u = dsr(r);
            Map<String, double[]> t = sold(u, today(), today(), null);
            return o("totalGa", (long) sum(t, 0), "oneGaPosCount", count(t, a -> a[0] == 1), "otherGaPosCount", count(t, a -> a[0] >= 2),
                    "dataFrom", today() + " 00:00:00", "dataTill", now(), "dsrElNumber", s(u, "msisdn"));
        });
        on("GET api/v1/reporting/dsr/ga/mtd", r -> {
            JsonObject u = dsr(r);
            Map<String, double[]> m = sold(u, today().withDayOfMonth(1), today(), null);
            long ach = (long) sum(m, 0), tgt = mtdShare(d(target(u), "gaMonthly"));
            return o("mtdAchievement", ach, "dataFrom", today().withDayOfMonth(1) + " 00:00:00", "dataTill", now(),
                    "mtdTwoAndMoreGaPos", count(m, a -> a[0] >= 2), "mtdOneGaPos", count(m, a -> a[0] == 1),
                    "posParticipationTarget", myRetailers(s(u, "id")).size(), "monthlyGaTarget", l(target(u), "gaMonthly"),
                    "mtdGaTarget", tgt, "mtdAchievementPercentage", pct(ach, tgt));
        });
        on("GET api/v1/reporting/mtd", r -> mtd(dsr(r), null));
        on("GET api/v1/reporting/mtd/consolidated", r -> {
            JsonObject u = dsr(r), sw = obj(u, "switch");
            return o("brand", s(u, "brand"), "isConsolidatedDsr", sw != null && sw.has("robi") && sw.has("airtel"),
                    "robi", mtd(u, "ROBI"), "airtel", mtd(u, "AIRTEL"), "consolidated", mtd(u, null));
        });

        // --- market visits: geography, plans, retailers, surveys
        on("GET api/v1/market-visit/geo", r -> {
            Long parent = optLong(r.q("parentGeoId"), "parentGeoId");
            List<JsonObject> l = new ArrayList<>();
            int i = 0;
            for (JsonObject g : geo.values()) {
                i++;
                Long p = s(g, "parent") == null ? null : l(g, "parent");
                if (parent == null || parent == 0 ? p == null : parent.equals(p))
                    l.add(o("geoId", l(g, "id"), "sortOrder", i, "name", s(g, "name"), "parentGeoId", p, "layer", s(g, "layer")));
            }
            return l;
        });
        on("GET api/v1/market-visit/distribution-houses", r -> {
            Long g = optLong(r.q("geoId"), "geoId");
            return dhs.values().stream().filter(h -> g == null || under(l(h, "geo"), g)).map(h -> o("dhId", l(h, "id"), "dhName", s(h, "name"))).toList();
        });
        on("GET api/v1/market-visit/routes", r -> {
            Long dh = optLong(r.q("dhId"), "dhId");
            return routeMap.values().stream().filter(rt -> dh == null || dh == l(rt, "dh")).map(rt -> {
                JsonObject m = routeInfo(rt);
                m.remove("dhName");
                m.addProperty("routeId", l(rt, "id"));
                m.addProperty("routeName", s(rt, "name"));
                return m;
            }).toList();
        });
        on("GET api/v1/market-visit/own-ff/hierarchy", r -> {
            JsonObject g = obj(r.user, "geo");
            need(g != null, 404, "No market hierarchy is assigned to this user");
            Function<String, JsonObject> geoItem = k -> o("isEditable", false, "geoId", l(g, k), "name", s(geo.get(l(g, k)), "name"));
            return o("region", geoItem.apply("region"), "cluster", geoItem.apply("cluster"), "area", geoItem.apply("area"),
                    "dh", o("dhId", l(g, "dh"), "isEditable", false, "dhName", s(dhs.get(l(g, "dh")), "name")));
        });
        on("POST api/v1/market-visit/plan/create", r -> {
            JsonObject j = r.json();
            need(j.has("dhId") && !j.get("dhId").isJsonNull(), 400, "dhId is required");
            JsonObject dh = dhs.get(l(j, "dhId"));
            need(dh != null, 404, "Distribution house " + s(j, "dhId") + " not found");
            LocalDate day = date(s(j, "lastDateOfVisit"), "lastDateOfVisit");
            need(!day.isBefore(today()), 400, "The visit date is in the past");
            List<String> rs = strs(j, "routes");
            need(!rs.isEmpty(), 400, "Select at least one route");
            for (String id : rs) {
                JsonObject rt = routeMap.get(optLong(id, "routes"));
                need(rt != null && l(rt, "dh") == l(dh, "id"), 400, "Route " + id + " does not belong to " + s(dh, "name"));
                need(plans.values().stream().noneMatch(p -> s(p, "route").equals(id) && day.toString().equals(s(p, "date"))
                        && !"Cancelled".equals(s(p, "status"))), 409, "Route " + s(rt, "name") + " is already planned for " + day);
            }
            Long area = l(dh, "geo"), cluster = geoParent(area), region = geoParent(cluster);
            for (String id : rs) {
                long pid = ++nextId;
                plans.put(pid, o("id", pid, "planner", s(r.user, "id"), "route", id, "dh", l(dh, "id"), "area", area, "cluster", cluster,
                        "region", region, "date", day.toString(), "status", "Pending", "created", now()));
            }
            return o("message", rs.size() + " visit plan(s) created for " + day, "isSuccess", true);
        });
        on("GET api/v1/market-visit/plans", r -> {
            String day = r.q("date") == null ? null : date(r.q("date"), "date").toString();
            Map<String, String> f = Map.of("area", "areaGeoId", "region", "regionGeoId", "cluster", "clusterGeoId", "dh", "dhId");
            return plans.values().stream().filter(p -> !"Cancelled".equals(s(p, "status")) && (day == null || day.equals(s(p, "date")))
                    && f.entrySet().stream().allMatch(e -> r.q(e.getValue()) == null || "0".equals(r.q(e.getValue()))
                            || r.q(e.getValue()).equals(s(p, e.getKey()))))
                    .map(p -> planModel(p, false)).toList();
        });
        on("GET api/v1/market-visit/own-plans", r -> {
            String day = date(r.q("date"), "date").toString();
            return plans.values().stream().filter(p -> s(r.user, "id").equals(s(p, "planner")) && day.equals(s(p, "date")))
                    .map(p -> planModel(p, true)).toList();
        });
        on("POST api/v1/market-visit/plan/cancel", r -> {
            List<String> ids = strs(r.json(), "planIds");
            need(!ids.isEmpty(), 400, "planIds is required");
            for (String id : ids) {
                JsonObject p = plans.get(optLong(id, "planIds"));
                need(p != null && s(r.user, "id").equals(s(p, "planner")), 404, "Plan " + id + " not found");
                need("Pending".equals(s(p, "status")), 409, "Plan " + id + " is " + s(p, "status"));
            }
            ids.forEach(id -> plans.get(Long.valueOf(id)).addProperty("status", "Cancelled"));
            return o("isSuccess", true);
        });
        on("GET api/v1/market-visit/retailers", r -> {
            JsonObject p = plans.get(optLong(r.q("planId"), "planId"));
            need(p != null, 404, "Plan " + r.q("planId") + " not found");
            JsonObject rt = routeMap.get(l(p, "route")), info = routeInfo(rt);
            return o("retailers", arr(retailers.values().stream().filter(x -> l(x, "route") == l(rt, "id")).map(this::retailerItem).toList()),
                    "planningDate", s(p, "date"), "plannerName", s(users.get(s(p, "planner")), "name"), "dsrName", s(info, "dsrName"),
                    "routeName", s(rt, "name"), "dsrEl", s(info, "dsrElNumber"));
        });
        on("GET api/v1/market-visit/retailer-existence-check", r -> {
            JsonObject x = retailers.get(r.q("retailerEl"));
            if (x == null) return null;
            JsonObject i = retailerItem(x);
            i.remove("retailerContactNumber");
            i.addProperty("easyLoadPlb", d(x, "balance"));
            return i;
        });
        on("GET api/v1/market-visit/survey-questions", r -> o("totalQuestions", seed.getAsJsonArray("questions").size(), "survey", seed.get("questions")));
        on("POST api/v1/market-visit/submit", r -> {
            String js = r.partText("jsonString");
            need(js != null, 400, "jsonString part is required");
            JsonObject j;
            try { j = JsonParser.parseString(js).getAsJsonObject(); } catch (RuntimeException e) { throw new Fail(400, "jsonString is not a JSON object"); }
            JsonObject x = retailers.get(req(j, "retailerEl"));
            need(x != null, 404, "Retailer " + s(j, "retailerEl") + " not found");
            Map<Long, JsonObject> qs = new HashMap<>();
            seed.getAsJsonArray("questions").forEach(e -> qs.put(l(e.getAsJsonObject(), "questionId"), e.getAsJsonObject()));
            List<JsonObject> images = new ArrayList<>();
            for (Part p : r.parts()) {
                Matcher m = Pattern.compile("images\\[(\\d+)]\\.file").matcher(p.name());
                if (!m.matches()) continue;
                String qid = r.partText("images[" + m.group(1) + "].questionId");
                need(qid != null && qs.containsKey(optLong(qid, "questionId")), 400, "Image " + m.group(1) + " has no known questionId");
                images.add(o("questionId", Long.valueOf(qid), "type", r.partText("images[" + m.group(1) + "].type"), "file", p.filename(), "size", p.data().length));
            }
            JsonArray answers = j.has("answers") && j.get("answers").isJsonArray() ? j.getAsJsonArray("answers") : new JsonArray();
            need(answers.size() > 0, 400, "answers are required");
            for (JsonElement e : answers) {
                JsonObject a = e.getAsJsonObject(), q = qs.get(l(a, "questionId"));
                need(q != null, 400, "Unknown questionId " + s(a, "questionId"));
                JsonArray opts = q.has("options") && q.get("options").isJsonArray() ? q.getAsJsonArray("options") : new JsonArray();
                boolean known = s(a, "answerOptionId") == null || opts.isEmpty();
                for (JsonElement oe : opts) known |= l(oe.getAsJsonObject(), "answerOptionId") == l(a, "answerOptionId");
                need(known, 400, "Unknown answer option " + s(a, "answerOptionId") + " for question " + l(q, "questionId"));
            }
            for (JsonObject q : qs.values())
                if ("Image".equals(s(q, "questionType")))
                    need(images.stream().filter(i -> l(i, "questionId") == l(q, "questionId")).count() >= l(q, "requiredCount"), 400,
                            "Question " + l(q, "questionId") + " needs " + l(q, "requiredCount") + " image(s)");
            JsonObject p = s(j, "welneNixPlanId") == null ? null : plans.get(optLong(s(j, "welneNixPlanId"), "welneNixPlanId"));
            if (p != null && "Pending".equals(s(p, "status"))) p.addProperty("status", "Visited");
            surveys.add(o("user", s(r.user, "id"), "time", now(), "survey", j, "images", arr(images)));
            return o("isSuccess", true, "message", "Survey submitted with " + images.size() + " image(s)");
        });

        // --- trade visibility
        on("POST api/v1/trade-visibility/save-retailer-shop-images", r -> {
            Set<String> names = Set.of("insideLeft", "insideRight", "insideCenter", "outsideLeft", "outsideRight", "outsideCenter");
            Map<String, Integer> imgs = new LinkedHashMap<>();
            for (Part p : r.parts()) if (names.contains(p.name()) && p.data().length > 0) imgs.put(p.name(), p.data().length);
            need(!imgs.isEmpty(), 400, "At least one shop image is required");
            String msisdn = r.partText("retailerMsisdn");
            need("false".equals(r.partText("robiRetail")) || msisdn != null && !msisdn.isBlank(), 400, "retailerMsisdn is required"); // another company's retailer has no number
            JsonObject v = o("user", s(r.user, "id"), "time", now(), "images", imgs, "retailerMsisdn", msisdn);
            for (String k : List.of("robiRetail", "userType", "landmark", "latitude", "longitude", "locationFetchTime", "isMockLocation", "retailerName"))
                v.addProperty(k, r.partText(k));
            shopVisits.add(v);
            return o("success", true);
        });
        on("GET api/v1/trade-visibility/retailer-info", r -> {
            JsonObject x = retailers.get(r.q("retailerElNumber"));
            need(x != null, 404, "Retailer " + r.q("retailerElNumber") + " not found");
            return o("retailerElNumber", s(x, "el"), "retailerName", s(x, "name"));
        });
    }
}
