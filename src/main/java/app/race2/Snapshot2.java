/*
 * Captures status at one moment: a file list, running and paused flags, lease age, network name
 * with online and validated flags, the last kick and its time, update and activity times, an order
 * list and a skipped set. networkType, network and lastChangeMs repeat net and lastKickMs under
 * other names. Those three take no part in equals, hashCode or toString, which use only the
 * thirteen constructor values.
 */
package app.race2;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Set;

public final class Snapshot2 {
    public final List files;
    public final boolean running;
    public final long leaseAgeMs;
    public final String net;
    public final boolean online;
    public final boolean validated;
    public final String lastKick;
    public final long lastKickMs;
    public final long updatedMs;
    public final boolean paused;
    public final List order;
    public final long lastActivityMs;
    public final Set skipped;
    /** net and lastKickMs under the names the upload detail reads: the network type and the time of the last state change. */
    public final String networkType;
    public final long lastChangeMs;

    public Snapshot2(List files, boolean running, long leaseAgeMs, String net, boolean online, boolean validated, String lastKick, long lastKickMs, long updatedMs, boolean paused, List order, long lastActivityMs, Set skipped) {
        cb.i_2.f("files", files);
        cb.i_2.f("lastKick", lastKick);
        cb.i_2.f("order", order);
        cb.i_2.f("skipped", skipped);
        this.files = files;
        this.running = running;
        this.leaseAgeMs = leaseAgeMs;
        this.net = net;
        this.online = online;
        this.validated = validated;
        this.lastKick = lastKick;
        this.lastKickMs = lastKickMs;
        // networkType and network both repeat net, and lastChangeMs repeats lastKickMs, so none of
        // them can ever differ from its source.
        this.networkType = net;
        this.lastChangeMs = lastKickMs;
        this.updatedMs = updatedMs;
        this.paused = paused;
        this.order = order;
        this.lastActivityMs = lastActivityMs;
        this.skipped = skipped;
        // network is declared after the constructor. It is still a final field and gets its only
        // assignment here.
        this.network = net;
    }

    /** The network type (net), under the name the upload diagnostics read it. */
    public final String network;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label reads Snapshot, without the 2, and the three repeated fields are not printed.
        sb.append("Snapshot(files=");
        sb.append(this.files);
        sb.append(", running=");
        sb.append(this.running);
        sb.append(", leaseAgeMs=");
        sb.append(this.leaseAgeMs);
        sb.append(", net=");
        sb.append(this.net);
        sb.append(", online=");
        sb.append(this.online);
        sb.append(", validated=");
        sb.append(this.validated);
        sb.append(", lastKick=");
        sb.append(this.lastKick);
        sb.append(", lastKickMs=");
        sb.append(this.lastKickMs);
        android.support.v4.media.session.a_2.A(sb, ", updatedMs=", this.updatedMs, ", paused=");
        sb.append(this.paused);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", lastActivityMs=");
        sb.append(this.lastActivityMs);
        sb.append(", skipped=");
        sb.append(this.skipped);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Folds the thirteen constructor values with factor 31 in the order equals checks them, so
        // equal snapshots hash alike.
        int result = android.support.v4.media.session.a_2.b(this.files.hashCode() * 31, 31, this.running);
        int result2 = org.maplibre.geojson.a_2.e(android.support.v4.media.session.a_2.b(android.support.v4.media.session.a_2.b(org.maplibre.geojson.a_2.e(android.support.v4.media.session.a_2.c(this.leaseAgeMs,
                result, 31), 31, this.net), 31, this.online), 31, this.validated), 31, this.lastKick);
        int result3 = android.support.v4.media.session.a_2.c(this.lastKickMs, result2, 31);
        int result4 = ComposeUtil.hashStep(android.support.v4.media.session.a_2.b(android.support.v4.media.session.a_2.c(this.updatedMs, result3, 31), 31, this.paused),
                31, this.order);
        int result5 = android.support.v4.media.session.a_2.c(this.lastActivityMs, result4, 31);
        return this.skipped.hashCode() + result5;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Snapshot2)) {
            return false;
        }
        Snapshot2 snapshot = (Snapshot2) obj;
        // Checks the thirteen constructor values in constructor order and stops at the first one
        // that differs. The repeated fields follow from net and lastKickMs, so comparing them
        // would add nothing.
        return cb.i_2.b(this.files, snapshot.files) && this.running == snapshot.running && this.leaseAgeMs == snapshot.leaseAgeMs && cb.i_2.b(this.net, snapshot.net) && this.online == snapshot.online && this.validated == snapshot.validated && cb.i_2.b(this.lastKick, snapshot.lastKick) && this.lastKickMs == snapshot.lastKickMs && this.updatedMs == snapshot.updatedMs && this.paused == snapshot.paused && cb.i_2.b(this.order, snapshot.order) && this.lastActivityMs == snapshot.lastActivityMs && cb.i_2.b(this.skipped, snapshot.skipped);
    }
}
