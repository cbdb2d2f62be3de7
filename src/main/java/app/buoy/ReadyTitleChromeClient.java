/*
 * Watches the page's document title: the title ready sets readyState true, the title error sets
 * errorState true, and any other title leaves both unchanged.
 */
package app.buoy;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import z1.r0_2;
import cb.i_2;

/** Reports readiness or failure of the page through its document title. */
public final class ReadyTitleChromeClient extends WebChromeClient {
    public final r0_2 readyState;
    public final r0_2 errorState;

    public ReadyTitleChromeClient(r0_2 readyState, r0_2 errorState) {
        super();
        this.readyState = readyState;
        this.errorState = errorState;
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        // No branch here sets either flag back to false.
        if (i_2.areEqual(title, "ready")) {
            readyState.setValue(Boolean.TRUE);
            return;
        }
        if (i_2.areEqual(title, "error")) {
            errorState.setValue(Boolean.TRUE);
        }
    }
}
