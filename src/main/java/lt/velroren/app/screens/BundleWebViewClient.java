/*
 * Connects a WebView's load callbacks to two app actions and routes each resource request the
 * WebView makes. A finished page other than about:blank calls the page-finished action's b(). A
 * main-frame network error, a main-frame response with status 400 or above, or a lost renderer
 * calls the error action's b(). shouldInterceptRequest asks RouteResolver for a decision and then
 * does one of three things: lets the WebView fetch the URL itself, serves an asset through
 * WebAssetClient.serveLocal, or hands the request to WebAssetClient.proxy. Main-frame navigations
 * that WebLinks.isWebLink rejects are opened with WebLinks.openUrl instead of being loaded.
 */
package lt.velroren.app.screens;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.join2.StateSwitchAction;

import app.race2.AppLog;
import shared.BundleIndex;
import shared.InterceptConfig;
import shared.LocalRoute;
import shared.LogHelpers;
import shared.PassThroughRoute;
import shared.ProxyRoute;
import shared.RouteDecision;
import shared.RouteResolver;
import app.race2.WebAssetClient;
import app.race2.WebLinks;

public final class BundleWebViewClient extends WebViewClient {
    /**
     * onPageStarted writes each starting URL into this object's authToken field, replacing the
     * value from the previous page.
     */
    public final AppBridge bridge;
    public final WebAssetClient bundleInterceptor;
    public final StateSwitchAction errorListener;
    public final StateToggleAction pageFinishedListener;

    public BundleWebViewClient(AppBridge appBridge, WebAssetClient webAssetClient, StateToggleAction stateToggleAction, StateSwitchAction stateSwitchAction) {
        this.bridge = appBridge;
        this.bundleInterceptor = webAssetClient;
        this.pageFinishedListener = stateToggleAction;
        this.errorListener = stateSwitchAction;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        cb.i_2.f("view", webView);
        // Finishes of about:blank are filtered out by the cb.i_2.b comparison, and every other
        // finished URL calls b() once per finish.
        if (!cb.i_2.b(str, "about:blank")) {
            this.pageFinishedListener.b();
        }
    }

    /**
     * Records the URL when loading starts, so the bridge URL changes even if the page later fails.
     */
    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        cb.i_2.f("view", webView);
        this.bridge.authToken = str;
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        cb.i_2.f("view", webView);
        cb.i_2.f("request", webResourceRequest);
        cb.i_2.f("error", webResourceError);
        if (webResourceRequest.isForMainFrame()) {
            this.errorListener.b();
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        cb.i_2.f("view", webView);
        cb.i_2.f("request", webResourceRequest);
        cb.i_2.f("errorResponse", webResourceResponse);
        // Only the main document counts. For example, a 404 or a 503 there calls b(), while a 3xx
        // response or a 500 on an image or script request does not.
        if (webResourceRequest.isForMainFrame() && webResourceResponse.getStatusCode() >= 400) {
            this.errorListener.b();
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        cb.i_2.f("view", webView);
        cb.i_2.f("detail", renderProcessGoneDetail);
        AppLog.warn("replay", "renderer gone (crashed=" + renderProcessGoneDetail.didCrash() + ")");
        this.errorListener.b();
        // The error action runs before the WebView is handed to OnboardingScreenKt.releaseWebView,
        // because this instance cannot render again once its renderer is gone.
        OnboardingScreenKt.releaseWebView(webView);
        // Returning true tells Android the renderer loss was handled; returning false would make
        // the system kill the app process.
        return true;
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        cb.i_2.f("view", webView);
        cb.i_2.f("request", webResourceRequest);
        WebAssetClient interceptor = this.bundleInterceptor;
        try {
            String method = webResourceRequest.getMethod();
            cb.i_2.e("getMethod(...)", method);
            String url = webResourceRequest.getUrl().toString();
            cb.i_2.e("toString(...)", url);
            BundleIndex index = interceptor.bundleIndex;
            InterceptConfig config = interceptor.config;
            // The fourth argument is true when config.bypass is set or when config.enabled's value
            // is false; for example, bypass false with enabled true gives false. A null enabled
            // value fails the Boolean unboxing and ends in the catch below.
            RouteDecision decision = RouteResolver.resolve(method, url, index, config.bypass || !(Boolean) config.enabled.b());
            // Returning null lets the WebView load the URL from the network on its own.
            if (decision.equals(PassThroughRoute.INSTANCE)) {
                return null;
            }
            if (decision instanceof LocalRoute) {
                return interceptor.serveLocal(((LocalRoute) decision).assetPath, ((LocalRoute) decision).mimeType, ((LocalRoute) decision).encoding);
            }
            if (!(decision instanceof ProxyRoute)) {
                throw new ad.c_2();
            }
            return interceptor.proxy(webResourceRequest, (ProxyRoute) decision);
        } catch (Exception e) {
            LogHelpers.logFailure("intercept failed: ", e.getMessage(), "webbundle");
            return null;
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        cb.i_2.f("view", webView);
        cb.i_2.f("request", webResourceRequest);
        if (!webResourceRequest.isForMainFrame()) {
            return false;
        }
        String string = webResourceRequest.getUrl().toString();
        cb.i_2.e("toString(...)", string);
        if (WebLinks.isWebLink(string)) {
            return false;
        }
        Context context = webView.getContext();
        cb.i_2.e("getContext(...)", context);
        // The link is opened with the view's Context, and returning true cancels the WebView's own
        // load of that URL.
        WebLinks.openUrl(context, string);
        return true;
    }
}
