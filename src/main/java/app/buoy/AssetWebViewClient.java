/*
 * Answers each resource request from one WebView. A matching request is served from the app's
 * bundled assets, using the MIME type that AssetRoutes.assetRoutes gives for the path. Everything
 * else gets an empty text/plain 403 reply. The constructor keeps the WebView whose context opens
 * the assets, and page navigation is refused by returning true.
 */
package app.buoy;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import na.k_2;
import na.i_2;
import oa.w_2;
import app.core.ResultKt;
import kb.j;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;

/**
 * Serves bundled assets for GET requests to the local asset host; every other request is answered
 * with 403 and navigation away from the page is blocked.
 */
public final class AssetWebViewClient extends WebViewClient {
    public final WebView webView;

    public AssetWebViewClient(WebView view) {
        super();
        webView = view;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        byte[] empty = new byte[0];
        ByteArrayInputStream stream = new ByteArrayInputStream(empty);
        w_2 headers = w_2.INSTANCE;
        // The 403 reply is built first, so a null request, a null URL, an unmatched route and an
        // asset that fails to open all end in this same answer.
        WebResourceResponse response = new WebResourceResponse("text/plain", "utf-8", 403, "Forbidden", headers, stream);
        Object fallback = response;
        if (request != null) {
            Uri url = request.getUrl();
            if (url != null) {
                Object assetTypes = AssetRoutes.assetRoutes;
                String method = request.getMethod();
                // A null method becomes the empty string, which fails the GET test instead of
                // throwing.
                String verb = method == null ? "" : method;
                String scheme = url.getScheme();
                String host = url.getHost();
                int port = url.getPort();
                String path = url.getPath();
                boolean isGet = verb.equals("GET");
                i_2 asset = null;
                // Only a GET over https to appassets.androidplatform.net, with no explicit port
                // and a path listed in assetRoutes, is served.
                if (isGet && cb.i_2.areEqual(scheme, "https") && cb.i_2.areEqual(host, "appassets.androidplatform.net")
                        && port == -1 && path != null) {
                    String mimeType = (String) ((Map) AssetRoutes.assetRoutes).get(path);
                    if (mimeType != null) {
                        // For path /assets/index.html, the map's MIME type is stored with the
                        // asset name index.html, which is opened relative to the assets root.
                        String assetName = j.substringAfter(path, "/assets/");
                        asset = new i_2(assetName, mimeType);
                    }
                }
                if (asset != null) {
                    View hostView = this.webView;
                    Object result;
                    try {
                        String mimeType = (String) asset.second;
                        InputStream assetStream = hostView.getContext().getAssets().open((String) asset.first);
                        result = new WebResourceResponse(mimeType, "utf-8", assetStream);
                    } catch (Throwable e) {
                        result = ResultKt.failure(e);
                    }
                    // A throwable from opening the asset becomes ResultKt.failure(e); a result of
                    // type k_2 is swapped for the 403 reply, and anything else is returned as the
                    // response.
                    return (WebResourceResponse) (!(result instanceof k_2) ? result : fallback);
                }
            }
        }
        return response;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return true;
    }
}
