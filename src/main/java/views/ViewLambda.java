package views;

/** Factory of the replay screen's AndroidView (kind 29): the already built WebView. */
public final class ViewLambda extends cb.j implements bb.c_2 {
    public final int kind;
    public final android.webkit.WebView webView;

    public ViewLambda(int kind, android.webkit.WebView webView) {
        super(1);
        this.kind = kind;
        this.webView = webView;
    }

    @Override
    public final Object l(Object context) {
        return this.webView;
    }
}
