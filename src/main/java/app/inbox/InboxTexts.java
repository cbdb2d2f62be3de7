package app.inbox;

import android.content.Context;

import app.push.InboxItem;
import coach.tack.app.R;

/** Headline and text of an inbox entry, as its card and its notification show them. */
public final class InboxTexts {
    private InboxTexts() {
    }

    /**
     * (headline, detail): the entry's title and body. A blank title falls back to the inbox title
     * and a blank body to the title, so a card never shows two empty lines.
     */
    public static na.i_2 describe(Context context, InboxItem message) {
        cb.i_2.f("context", context);
        cb.i_2.f("message", message);
        String title = message.title == null ? "" : message.title.trim();
        String body = message.body == null ? "" : message.body.trim();
        if (title.isEmpty()) {
            title = context.getString(R.string.inbox_title);
        }
        if (body.isEmpty()) {
            body = message.title == null ? "" : message.title.trim();
        }
        return new na.i_2(title, body);
    }
}
