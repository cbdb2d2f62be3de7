package sailing;

import android.content.Context;

import app.race2.LocalSession;

/** A saved sail to export as GPX. */
public final class ExportRequest {
    public final Context context;
    public final LocalSession session;

    public ExportRequest(Context context, LocalSession session) {
        this.context = context;
        this.session = session;
    }
}
