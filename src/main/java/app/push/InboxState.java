package app.push;

import java.util.List;

import cb.i_2;

/** The inbox items plus how many of them are unread. */
public final class InboxState {
    /**
     * The unread count is stored as given rather than counted from items. Callers must keep the
     * two consistent.
     */
    public final List<InboxItem> items;

    public final int unread;
    /** unread under the name the recording screen's inbox bell reads. */
    public final int unreadCount;
    /** items under the name the inbox screen lists them by. */
    public final List<InboxItem> messages;

    public final long loadedMs;
    public InboxState(List items, int unread, long loadedMs) {
        this.items = items;
        this.unread = unread;
        this.unreadCount = unread;
        this.messages = items;
        this.loadedMs = loadedMs;
    }

    @Override
    public final int hashCode() {
        // Covers the same three fields as equals.
        return Long.hashCode(this.loadedMs) + org.maplibre.geojson.a_2.d(this.unread, this.items.hashCode() * 31, 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InboxState)) {
            return false;
        }
        InboxState inboxState = (InboxState) obj;
        if (!i_2.areEqual(this.items, inboxState.items)) {
            return false;
        }
        // loadedMs is part of equality, so reloading identical items with unread unchanged still
        // yields a state that is not equal.
        return this.unread == inboxState.unread && this.loadedMs == inboxState.loadedMs;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InboxState(items=");
        sb.append(this.items);
        sb.append(", unread=");
        sb.append(this.unread);
        sb.append(", loadedMs=");
        return android.support.v4.media.session.a_2.j(this.loadedMs, ")", sb);
    }
}
