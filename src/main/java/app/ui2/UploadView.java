/*
 * Value holder for one upload screen state: a recording name, an optional local session, report
 * and server boat, two lists and a map. equals, hashCode and toString cover all seven fields in
 * declaration order, so two views are equal only when every field is equal. The first four fields
 * may be null.
 */
package app.ui2;

import java.util.List;
import java.util.Map;

import oa.v_2;
import oa.w_2;
import cb.i_2;
import app.race2.ComposeUtil;
import app.race2.LocalSession;
import app.race2.Report;
import app.race2.ServerBoat2;

public final class UploadView {
    public final String rec;
    public final LocalSession session;
    public final Report report;
    public final ServerBoat2 server;
    /**
     * Must be non-null, like groups and info, because hashCode reads all three without a null
     * check.
     */
    public final List othersWaiting;
    public final List groups;
    public final Map info;

    /**
     * Convenience constructor: session, report and server are null, and othersWaiting is
     * v_2.INSTANCE. Bit 32 of i replaces list with v_2.INSTANCE, and bit 64 replaces map with
     * w_2.INSTANCE. For example, i = 96 replaces both, and i = 0 keeps both arguments.
     */
    public UploadView(String str, List list, Map map, int i) {
        this(str, null, null, null, v_2.INSTANCE, (i & 32) != 0 ? v_2.INSTANCE : list, (i & 64) != 0 ? w_2.INSTANCE : map);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadView)) {
            return false;
        }
        UploadView uploadView = (UploadView) obj;
        return i_2.areEqual(this.rec, uploadView.rec) && i_2.areEqual(this.session, uploadView.session) && i_2.areEqual(this.report, uploadView.report) && i_2.areEqual(this.server, uploadView.server) && i_2.areEqual(this.othersWaiting, uploadView.othersWaiting) && i_2.areEqual(this.groups, uploadView.groups) && i_2.areEqual(this.info, uploadView.info);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.rec;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        LocalSession localSession = this.session;
        int iHashCode2 = (iHashCode + (localSession == null ? 0 : localSession.hashCode())) * 31;
        Report report = this.report;
        int iHashCode3 = (iHashCode2 + (report == null ? 0 : report.hashCode())) * 31;
        ServerBoat2 serverBoat2 = this.server;
        return this.info.hashCode() + ComposeUtil.combineListHash(ComposeUtil.combineListHash((iHashCode3 + (serverBoat2 != null ? serverBoat2.hashCode() : 0)) * 31, 31, this.othersWaiting), 31, this.groups);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "UploadView(rec=" + this.rec + ", session=" + this.session + ", report=" + this.report + ", server=" + this.server + ", othersWaiting=" + this.othersWaiting + ", groups=" + this.groups + ", info=" + this.info + ")";
    }

    public UploadView(String str, LocalSession localSession, Report report, ServerBoat2 serverBoat2, List list, List list2, Map map) {
        i_2.f("othersWaiting", list);
        i_2.f("groups", list2);
        i_2.f("info", map);
        this.rec = str;
        this.session = localSession;
        this.report = report;
        this.server = serverBoat2;
        this.othersWaiting = list;
        this.groups = list2;
        this.info = map;
    }
}
