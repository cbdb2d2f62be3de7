package lt.velroren.app.screens;

import coach.tack.app.R;

/**
 * Button labels of the raw-recordings list, kept once for the whole app: "Select" (selects the
 * recordings not on the server), "Clear" (the selection) and "Stop" (the batch upload).
 */
public final class ConsentPrefs {
    public static final h2.b_2 selectNotOnServerContent = h2.g_2.c(1710638021, false, new app.ui2.ButtonLabels(R.string.scr_rec_select));
    public static final h2.b_2 clearSelectionContent = h2.g_2.c(1710641412, false, new app.ui2.ButtonLabels(R.string.scr_rec_clear));
    public static final h2.b_2 stopBatchContent = h2.g_2.c(1561321067, false, new app.ui2.ButtonLabels(R.string.scr_rec_stop));

    private ConsentPrefs() {
    }
}
