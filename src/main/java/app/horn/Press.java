/*
 * Immutable record of one horn press: the pattern and fire time, the server send state, the mesh
 * peer count, the last error and an optional target. copy rebuilds a press with a new server
 * state, peer count or error, and keeps the pattern, fire time and target.
 */
package app.horn;

import cb.i_2;

/**
 * A horn press and the state of its delivery.
 */
public final class Press {
    public final long fireAtMs;
    public final int meshPeers;
    public final HornPattern pattern;
    public final Throwable error;
    public final String target;
    public final SendState server;

    /**
     * Parameter order differs from field order: pattern, fireAtMs, server, meshPeers, error,
     * target.
     */
    public Press(HornPattern pattern, long fireAtMs, SendState server, int meshPeers, Throwable error, String target) {
        i_2.checkNotNullParameter("pattern", pattern);
        i_2.checkNotNullParameter("server", server);
        this.pattern = pattern;
        this.fireAtMs = fireAtMs;
        this.server = server;
        this.meshPeers = meshPeers;
        this.error = error;
        this.target = target;
    }

    /** copy under its Kotlin default-arguments name. */
    public static Press copy$default(Press press, SendState server, int meshPeers, Exception error, int mask) {
        return copy(press, server, meshPeers, error, mask);
    }

    /**
     * Mask bits 4, 8 and 16 keep the old server, meshPeers and error instead of the given value.
     * Example: mask 24 with server OK changes only server, to OK.
     */
    public static Press copy(Press press, SendState server, int meshPeers, Exception error, int mask) {
        HornPattern pattern = press.pattern;
        long fireAtMs = press.fireAtMs;
        if ((mask & 4) != 0) {
            server = press.server;
        }
        SendState newServer = server;
        if ((mask & 8) != 0) {
            meshPeers = press.meshPeers;
        }
        int newMeshPeers = meshPeers;
        Throwable newError = (mask & 16) != 0 ? press.error : error;
        String target = press.target;
        i_2.checkNotNullParameter("pattern", pattern);
        i_2.checkNotNullParameter("server", newServer);
        return new Press(pattern, fireAtMs, newServer, newMeshPeers, newError, target);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Press)) {
            return false;
        }
        Press press = (Press) other;
        // pattern and server are compared by reference; error and target go through areEqual.
        if (this.pattern != press.pattern) {
            return false;
        }
        if (this.fireAtMs != press.fireAtMs) {
            return false;
        }
        if (this.server != press.server) {
            return false;
        }
        if (this.meshPeers != press.meshPeers) {
            return false;
        }
        if (!i_2.areEqual(this.error, press.error)) {
            return false;
        }
        return i_2.areEqual(this.target, press.target);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash folds fields with factor 31 in the same order as equals; a null error or target
        // adds 0.
        int result = ((((this.pattern.hashCode() * 31) + Long.hashCode(this.fireAtMs)) * 31) + this.server.hashCode()) * 31;
        result = (result + Integer.hashCode(this.meshPeers)) * 31;
        Throwable error = this.error;
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        String target = this.target;
        return result + (target != null ? target.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Press(pattern=" + this.pattern + ", fireAtMs=" + this.fireAtMs + ", server=" + this.server + ", meshPeers=" + this.meshPeers + ", error=" + this.error + ", target=" + this.target + ")";
    }
}
