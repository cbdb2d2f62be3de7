package app.buoy;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import runtime.MutableState;
import support.Checks;

/** Reports readiness or failure of the page through its document title. */
public final class ReadyTitleChromeClient extends WebChromeClient {
    public final MutableState readyState;
    public final MutableState errorState;

    public ReadyTitleChromeClient(MutableState readyState, MutableState errorState) {
        super();
        this.readyState = readyState;
        this.errorState = errorState;
    }

    /**
     * Only the exact titles "ready" and "error" set a flag; other titles are ignored, and neither
     * flag is ever reset here.
     */
    @Override
    public final void onReceivedTitle(WebView view, String title) {
        if (Checks.areEqual(title, "ready")) {
            readyState.setValue(Boolean.TRUE);
            return;
        }
        if (Checks.areEqual(title, "error")) {
            errorState.setValue(Boolean.TRUE);
        }
    }
}
