/*
 * Answers WebView resource requests from the network first, and from the app's bundled web assets
 * when the network fails. The constructor reads web/manifest.json into manifest and creates the
 * remoteAssets holder around the updater. It also builds one HTTP client, with redirects off and
 * short timeouts, that all network calls share. shouldInterceptRequest returns a 2xx body directly
 * and lets the WebView handle other statuses below 500. For 5xx or an I/O failure it serves the
 * bundled fallback, and remoteAssets.started records which path the last request took.
 */
package app.race2;

import android.content.Context;
import android.content.res.AssetManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import app.mesh.UiActionTask;
import oa.a0_2;
import app.audio.capture.Clamp;
import kc.s_2;
import kc.r_2;
import kc.Response;
import kc.ResponseBody;
import na.i_2;
import hb.e_2;
import support.RequestBuilder;
import kb.a_2;
import kb.j;
import kb.j;
import kb.g_2;
import app.survey3.SurveyUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class WebAssetClient {
    public final Context ctx;
    public final HexKeyMap manifest;
    public final SourceHolder remoteAssets;
    public final s_2 httpClient;

    public WebAssetClient(Context context, UiActionTask updater) {
        cb.i_2.f("ctx", context);
        this.ctx = context;
        HexKeyMap parsed;
        try {
            // An IOException from opening or reading leaves manifest null; other throwables close
            // the stream and propagate out of the constructor.
            InputStream input = context.getAssets().open("web/manifest.json");
            try {
                g_2 pattern = HexKeyMap.HEX_KEY_PATTERN;
                cb.i_2.c(input);
                byte[] bytes = SurveyUtils.readAllBytes(input);
                Charset charset = a_2.a;
                parsed = ManifestParser.parse(new String(bytes, charset));
            } catch (Throwable t) {
                try {
                    throw t;
                } catch (Throwable t2) {
                    // The stream is closed with the original throwable passed along, and that
                    // throwable is then rethrown.
                    Clamp.closeFinally(input, t);
                    throw t2;
                }
            }
            input.close();
        } catch (IOException e) {
            parsed = null;
        }
        manifest = parsed;
        remoteAssets = new SourceHolder(updater);
        r_2 builder = new r_2();
        // Redirects are not followed, so a 3xx reaches shouldInterceptRequest as a status below
        // 500, and the WebView then loads that url itself.
        builder.followRedirects = false;
        builder.followSslRedirects = false;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Connect and read each time out after 1.5 s. A timeout surfaces as an IOException, which
        // sends shouldInterceptRequest to the bundled fallback.
        builder.connectTimeout(1500L, unit);
        builder.readTimeout(1500L, unit);
        httpClient = new s_2(builder);
    }

    public final WebResourceResponse buildAssetResponse(String path, String hash, boolean online) {
        String mime;
        Set assets = AssetResolver.entries;
        String path2 = "path";
        cb.i_2.f(path2, path);
        // The extension is the text after the last dot, lower-cased with Locale.ROOT, or empty
        // when there is no dot. For example, "js/App.MJS" gives "mjs" and text/javascript, while
        // "LICENSE" gives application/octet-stream.
        String ext = j.substringAfterLast(path, '.', "").toLowerCase(Locale.ROOT);
        String toLowerCase = "toLowerCase(...)";
        cb.i_2.e(toLowerCase, ext);
        switch (ext) {
            case "html": mime = "text/html"; break;
            case "css": mime = "text/css"; break;
            case "js": case "mjs": mime = "text/javascript"; break;
            case "json": mime = "application/json"; break;
            case "svg": mime = "image/svg+xml"; break;
            case "png": mime = "image/png"; break;
            case "woff2": mime = "font/woff2"; break;
            case "glb": mime = "model/gltf-binary"; break;
            default: mime = "application/octet-stream"; break;
        }
        String encoding = null;
        InputStream ins;
        try {
            AssetManager am = ctx.getAssets();
            String prefix = "web/";
            String fullPath = prefix.concat(path);
            // Assets are looked up under web/; a missing file returns null.
            ins = am.open(fullPath);
        } catch (IOException e) {
            return null;
        }
        cb.i_2.c(ins);
        // Online responses may be cached for 31536000 s (one year) and are marked immutable;
        // offline ones must be revalidated. The hash travels in the X-Nida-Bundle header.
        String cache = online ? "public, max-age=31536000, immutable" : "no-cache";
        WebResourceResponse response = new WebResourceResponse(
                mime,
                (j.startsWith(mime, "text/", false) || mime.equals("application/json")) ? "utf-8" : encoding,
                200,
                "OK",
                a0_2.mapOf(
                        new i_2("Cache-Control", cache),
                        new i_2("X-Nida-Bundle", hash)
                ),
                ins
        );
        return response;
    }

    public final WebResourceResponse shouldInterceptRequest(WebResourceRequest request, IndexFirst fallback) {
        String mime = "text/html";
        Integer status;
        byte[] body;
        try {
            RequestBuilder requestBuilder = new RequestBuilder(6);
            String uriString = request.getUrl().toString();
            cb.i_2.e("toString(...)", uriString);
            requestBuilder.url(uriString);
            Map<String, String> requestHeaders = request.getRequestHeaders();
            cb.i_2.e("getRequestHeaders(...)", requestHeaders);
            for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // Range, conditional and cookie headers are not forwarded
                if (!j.equalsIgnoreCase(key, "Range")) {
                    cb.i_2.c(key);
                    if (!j.startsWith(key, "If-", true) && !key.equalsIgnoreCase("Cookie")) {
                        cb.i_2.c(value);
                        requestBuilder.addHeader(key, value);
                    }
                }
            }
            // execute blocks the calling thread until a response arrives or a timeout fires.
            Response response = httpClient.newCall(requestBuilder.build()).execute();

            try {
                status = response.code;
                Set resolvedAssets = AssetResolver.entries;
                int code = response.code;
                if (new e_2(200, 299, 1).contains(code)) {
                    ResponseBody responseBody = response.body;
                    // The whole body is read into memory. A 2xx with no body returns null below,
                    // because its status is under 500.
                    body = responseBody != null ? responseBody.bytes() : null;
                    String contentType = Response.header("Content-Type", response);
                    if (contentType != null) {
                        // Parameters after ';' are dropped, so "text/css; charset=utf-8" becomes
                        // "text/css". Without a Content-Type header the type stays text/html.
                        String cleaned = j.trim(j.substringBefore(contentType, ';')).toString();
                        if (cleaned != null) {
                            mime = cleaned;
                        }
                    }
                } else {
                    body = null;
                }
            } catch (Throwable t) {
                try {
                    throw t;
                } catch (Throwable t2) {
                    Clamp.closeFinally(response, t);
                    throw t2;
                }
            }

            // On the success path the response is closed only after the body bytes are read; the
            // catch above closes it on failure.
            response.close();
        } catch (IOException e) {
            // A network failure leaves status null, which skips both checks below and goes
            // straight to the bundled fallback.
            status = null;
            body = null;
        }

        Set assetSet = AssetResolver.entries;
        if (status != null && new e_2(200, 299, 1).contains(status) && body != null) {
            // started is cleared when the network answered and set when the bundle answered, so it
            // reflects the source of the last request.
            remoteAssets.started = false;
            return new WebResourceResponse(
                    mime,
                    "utf-8",
                    200,
                    "OK",
                    a0_2.mapOf(
                            new i_2("Cache-Control", "no-cache"),
                            new i_2("X-Nida-Bundle", "net")
                    ),
                    new ByteArrayInputStream(body)
            );
        }

        // A 404 returns null, so the WebView loads the url itself. A 503 or a failed call serves
        // fallback.path from the bundle with no-cache headers.
        if (status != null && status < 500) {
            return null;
        }
        remoteAssets.started = true;
        return this.buildAssetResponse(fallback.path, fallback.hash, false);
    }

    /**
     * The web bundle the WebView client answers from the assets. Null until one is set, and with
     * no index every request passes through to the WebView.
     */
    public shared.BundleIndex bundleIndex;

    /** Interception is never bypassed and is on for each request. */
    public final shared.InterceptConfig config = new shared.InterceptConfig(false, new Enabled());

    /** One bundle file from the assets under the bundle's folder; null when it is missing. */
    public final WebResourceResponse serveLocal(String assetPath, String mimeType, String encoding) {
        String dir = bundleIndex == null ? "" : bundleIndex.assetDir;
        // With bundleIndex null or an empty assetDir the path is used as given. With assetDir
        // "site", the file "a.js" is read from "site/a.js". Unlike buildAssetResponse, no "web/"
        // prefix is added.
        String fullPath = dir.isEmpty() ? assetPath : dir + "/" + assetPath;
        try {
            InputStream ins = ctx.getAssets().open(fullPath);
            return new WebResourceResponse(mimeType, encoding, 200, "OK",
                    a0_2.mapOf(new i_2("Cache-Control", "no-cache"), new i_2("X-Nida-Bundle", "local")), ins);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Fetches the route's url for the WebView with a plain GET. A 2xx with a body is handed on
     * with its content type; any other outcome returns null, so the WebView loads it itself.
     */
    public final WebResourceResponse proxy(WebResourceRequest request, shared.ProxyRoute route) {
        RequestBuilder requestBuilder = new RequestBuilder(6);
        requestBuilder.url(route.url);
        try {
            Response response = httpClient.newCall(requestBuilder.build()).execute();
            try {
                // Any non-2xx status or missing body returns null. The finally closes the response
                // on every return, including these early ones.
                if (!new e_2(200, 299, 1).contains(response.code) || response.body == null) {
                    return null;
                }
                byte[] body = response.body.bytes();
                String mime = "text/html";
                String contentType = Response.header("Content-Type", response);
                if (contentType != null) {
                    mime = j.trim(j.substringBefore(contentType, ';')).toString();
                }
                return new WebResourceResponse(mime, "utf-8", 200, "OK",
                        a0_2.mapOf(new i_2("Cache-Control", "no-cache"), new i_2("X-Nida-Bundle", "net")),
                        new ByteArrayInputStream(body));
            } finally {
                response.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** The interceptor's on switch: always on. */
    private static final class Enabled extends cb.j implements bb.a_2 {
        Enabled() {
            super(0);
        }

        @Override
        public final Object b() {
            return Boolean.TRUE;
        }
    }
}
