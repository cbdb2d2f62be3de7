/*
 * Immutable message carrying an id, text, a speak flag and a time in milliseconds, with equality
 * and hashing over all four fields.
 */
package app.race2;

import java.util.Objects;

/** Shore → helm message; {@code tts} says whether to speak it. */
public final class ShoreMessage {
    public final int messageId;
    public final String text;
    public final boolean tts;
    public final long atMs;
    /**
     * The constructor takes atMs second, before text and tts, which differs from the field order.
     */
    public ShoreMessage(int messageId, long atMs, String text, boolean tts) { this.messageId = messageId; this.text = text; this.tts = tts; this.atMs = atMs; }
    @Override public String toString() { return "ShoreMsg(id=" + messageId + ", text=" + text + ", tts=" + tts + ", atMs=" + atMs + ")"; }
    /**
     * Dereferences text, so it must be non-null when hashing; the id, flag and time hash by value.
     */
    @Override public int hashCode() { int h = 0; h = h*31 + Integer.hashCode(messageId); h = h*31 + text.hashCode(); h = h*31 + Boolean.hashCode(tts); h = h*31 + Long.hashCode(atMs); return h; }
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof ShoreMessage)) return false; ShoreMessage s = (ShoreMessage) o; return messageId == s.messageId && Objects.equals(text, s.text) && tts == s.tts && atMs == s.atMs; }
}
