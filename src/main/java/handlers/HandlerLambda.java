package handlers;

/**
 * Back press on the replay screen (kind 3): while the page is shown and has history, the WebView
 * goes back; otherwise the screen closes.
 */
public final class HandlerLambda extends cb.j implements bb.a_2 {
    public final boolean showError;
    public final android.webkit.WebView webView;
    public final bb.a_2 onDismiss;
    public final int kind;

    public HandlerLambda(boolean showError, android.webkit.WebView webView, bb.a_2 onDismiss, int kind) {
        super(0);
        this.showError = showError;
        this.webView = webView;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        if (!this.showError && this.webView != null && this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            this.onDismiss.b();
        }
        return na.q_2.a;
    }
}
