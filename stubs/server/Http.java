// A stand-in for the app's server (not the real one): request, answer, router and JSON helpers.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Part of the stand-in for the app's server (see NidaServer): the request and answer types, the
 * router and a small JSON helper on Gson, which runs on the plain JVM.
 */
final class Http {
    private Http() {
    }

    /** One request: method, raw path, decoded query, headers, body (gzip already undone). */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final Headers headers;
        final byte[] body;
        /** The bytes as they came, before gzip was undone (for chunked uploads of gzip files). */
        final byte[] rawBody;
        final Map<String, String> params = new LinkedHashMap<>();
        private JsonObject json;

        Req(String method, String path, String rawQuery, Headers headers, byte[] rawBody, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = parseQuery(rawQuery);
            this.headers = headers;
            this.rawBody = rawBody;
            this.body = body;
        }

        String p(String name) {
            return params.get(name);
        }

        String q(String name) {
            String v = query.get(name);
            return v == null ? "" : v;
        }

        double qd(String name, double def) {
            try {
                return Double.parseDouble(q(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        long ql(String name, long def) {
            try {
                return Long.parseLong(q(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String header(String name) {
            String v = headers == null ? null : headers.getFirst(name);
            return v == null ? "" : v.trim();
        }

        String bearer() {
            String a = header("Authorization");
            return a.regionMatches(true, 0, "Bearer ", 0, 7) ? a.substring(7).trim() : "";
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object; an empty body reads as {}, anything else not an object is a 400. */
        JsonObject json() {
            if (json == null) {
                String t = text().trim();
                if (t.isEmpty()) {
                    json = new JsonObject();
                } else {
                    try {
                        JsonElement e = JsonParser.parseString(t);
                        if (!e.isJsonObject()) {
                            throw new HttpError(400, "body must be a JSON object");
                        }
                        json = e.getAsJsonObject();
                    } catch (RuntimeException e) {
                        if (e instanceof HttpError) {
                            throw e;
                        }
                        throw new HttpError(400, "body is not JSON");
                    }
                }
            }
            return json;
        }
    }

    /** An answer: status, content type and bytes, plus extra headers. */
    static final class Res {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Res json(int status, JsonElement json) {
            return new Res(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Thrown by a handler to answer with a status and {"ok":false,"detail":...} (plus code when set). */
    static final class HttpError extends RuntimeException {
        final int status;
        final JsonObject body;

        HttpError(int status, String detail) {
            this(status, detail, null);
        }

        HttpError(int status, String detail, String code) {
            super(detail);
            this.status = status;
            this.body = J.o("ok", false, "detail", detail, "error", detail);
            if (code != null) {
                body.addProperty("code", code);
            }
        }

        HttpError(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }
    }

    interface Handler {
        /** Returns a JsonElement (answered 200), a Res, or throws HttpError. */
        Object handle(Req r) throws Exception;
    }

    /** Routes "METHOD|METHOD" + "/v1/a/{x}/b" patterns; the first match wins. */
    static final class Router {
        private static final class Route {
            final List<String> methods;
            final Pattern pattern;
            final List<String> names;
            final Handler handler;

            Route(List<String> methods, Pattern pattern, List<String> names, Handler handler) {
                this.methods = methods;
                this.pattern = pattern;
                this.names = names;
                this.handler = handler;
            }
        }

        private final List<Route> routes = new ArrayList<>();

        void add(String methods, String path, Handler h) {
            List<String> names = new ArrayList<>();
            StringBuilder re = new StringBuilder("^");
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(path);
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(path.substring(last))).append("/?$");
            routes.add(new Route(List.of(methods.split("\\|")), Pattern.compile(re.toString()), names, h));
        }

        /** The handler for the request, with path parameters filled in; 404 or 405 otherwise. */
        Handler find(Req r) {
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(r.path);
                if (!m.matches()) {
                    continue;
                }
                pathKnown = true;
                if (!route.methods.contains(r.method) && !route.methods.contains("*")) {
                    continue;
                }
                for (int i = 0; i < route.names.size(); i++) {
                    r.params.put(route.names.get(i), decode(m.group(i + 1)));
                }
                return route.handler;
            }
            if (pathKnown) {
                throw new HttpError(405, "method " + r.method + " not allowed on " + r.path);
            }
            throw new HttpError(404, "no such path: " + r.path);
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String part : raw.split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            String k = decode(eq < 0 ? part : part.substring(0, eq));
            String v = eq < 0 ? "" : decode(part.substring(eq + 1));
            map.putIfAbsent(k, v);
        }
        return map;
    }

    /** Undoes gzip when the header says so or the bytes start with the gzip magic. */
    static byte[] inflate(byte[] raw, String contentEncoding) throws IOException {
        boolean magic = raw.length > 2 && (raw[0] & 0xff) == 0x1f && (raw[1] & 0xff) == 0x8b;
        if (!magic && !"gzip".equalsIgnoreCase(contentEncoding)) {
            return raw;
        }
        if (raw.length == 0) {
            return raw;
        }
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(raw))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        } catch (IOException e) {
            // a piece of a gzip file (chunked upload) does not inflate: the handler reads rawBody
            return raw;
        }
    }

    /** JSON helpers over Gson's tree. */
    static final class J {
        private J() {
        }

        /** An object from key, value pairs; null values become JSON null. */
        static JsonObject o(Object... kv) {
            JsonObject o = new JsonObject();
            for (int i = 0; i + 1 < kv.length; i += 2) {
                o.add((String) kv[i], el(kv[i + 1]));
            }
            return o;
        }

        static JsonArray a(Collection<?> items) {
            JsonArray a = new JsonArray();
            for (Object item : items) {
                a.add(el(item));
            }
            return a;
        }

        static JsonArray a(Object... items) {
            return a(List.of(items));
        }

        static JsonElement el(Object v) {
            if (v == null) {
                return JsonNull.INSTANCE;
            }
            if (v instanceof JsonElement) {
                return (JsonElement) v;
            }
            if (v instanceof String) {
                return new JsonPrimitive((String) v);
            }
            if (v instanceof Boolean) {
                return new JsonPrimitive((Boolean) v);
            }
            if (v instanceof Double || v instanceof Float) {
                double d = ((Number) v).doubleValue();
                return Double.isFinite(d) ? new JsonPrimitive(d) : JsonNull.INSTANCE;
            }
            if (v instanceof Number) {
                return new JsonPrimitive((Number) v);
            }
            if (v instanceof Map) {
                JsonObject o = new JsonObject();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    o.add(String.valueOf(e.getKey()), el(e.getValue()));
                }
                return o;
            }
            if (v instanceof Collection) {
                return a((Collection<?>) v);
            }
            return new JsonPrimitive(String.valueOf(v));
        }

        static boolean has(JsonObject o, String k) {
            return o != null && o.has(k) && !o.get(k).isJsonNull();
        }

        static String s(JsonObject o, String k, String def) {
            if (!has(o, k)) {
                return def;
            }
            JsonElement e = o.get(k);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        static String s(JsonObject o, String k) {
            return s(o, k, "");
        }

        static double d(JsonObject o, String k, double def) {
            try {
                return has(o, k) ? o.get(k).getAsDouble() : def;
            } catch (RuntimeException e) {
                return def;
            }
        }

        static Double dOrNull(JsonObject o, String k) {
            double v = d(o, k, Double.NaN);
            return Double.isFinite(v) ? v : null;
        }

        static long l(JsonObject o, String k, long def) {
            try {
                return has(o, k) ? o.get(k).getAsLong() : def;
            } catch (RuntimeException e) {
                double v = d(o, k, Double.NaN);
                return Double.isFinite(v) ? (long) v : def;
            }
        }

        static int i(JsonObject o, String k, int def) {
            return (int) l(o, k, def);
        }

        static boolean b(JsonObject o, String k, boolean def) {
            if (!has(o, k)) {
                return def;
            }
            JsonElement e = o.get(k);
            if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean()) {
                return e.getAsBoolean();
            }
            String t = e.isJsonPrimitive() ? e.getAsString() : "";
            return t.equals("1") || t.equalsIgnoreCase("true");
        }

        static JsonObject obj(JsonObject o, String k) {
            return o != null && o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null;
        }

        static JsonArray arr(JsonObject o, String k) {
            return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : null;
        }

        /** The child object under k, created when missing. */
        static JsonObject child(JsonObject o, String k) {
            JsonObject c = obj(o, k);
            if (c == null) {
                c = new JsonObject();
                o.add(k, c);
            }
            return c;
        }

        /** The child array under k, created when missing. */
        static JsonArray list(JsonObject o, String k) {
            JsonArray c = arr(o, k);
            if (c == null) {
                c = new JsonArray();
                o.add(k, c);
            }
            return c;
        }

        /** A shallow copy, so an answer can drop or add fields without touching the stored record. */
        static JsonObject copy(JsonObject o) {
            return o == null ? new JsonObject() : o.deepCopy();
        }

        static void putAll(JsonObject into, JsonObject from) {
            for (Map.Entry<String, JsonElement> e : from.entrySet()) {
                into.add(e.getKey(), e.getValue());
            }
        }

        /** Drops the oldest entries so the array keeps at most max items. */
        static void cap(JsonArray a, int max) {
            while (a.size() > max) {
                a.remove(0);
            }
        }
    }
}
