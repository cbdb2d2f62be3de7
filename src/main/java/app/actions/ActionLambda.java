/*
 * Runs one of many small actions picked by an integer branch, using three untyped slots whose
 * meaning depends on that branch. invoke switches on branch and casts first, second and third to
 * what that case needs. The cases filter history items, fetch live race sessions, start a sync
 * job, redraw map features, and update state holders and SharedPreferences. Others compute a wind
 * offset or build a CSV of a recorded run and share it. The branch and all three slots are final,
 * so repeated calls act on the same inputs.
 */
package app.actions;

import android.content.Context;
import android.content.SharedPreferences;

import app.camera.consent.AppUtils;

import app.capture2.Record;
import app.capture2.SerialProtocolKt;
import app.capture2.SortComparator;
import app.capture2.WaterParam;
import app.capture2.WaterQualities;
import app.capture2.WeatherSample;

import app.capture4.RunMeta;

import app.core.AppHelpers;

import app.film.FilmQuality;

import app.history.HistoryRepository;
import app.history.HistoryScreenState;
import app.history.HistoryViewModel;

import app.horn.BoardType;
import app.horn.HornPattern;
import app.horn.RaceHorn;

import app.race2.ClubPrefs;
import app.race2.LatestRelease;
import app.race2.MapHolder;
import app.race2.Moment;
import app.race2.PrefsStore;
import app.race2.RaceApiClient;
import app.race2.StartupSyncJob;

import bb.a_2;
import bb.c_2;

import cb.i_2;
import cb.j;

import coach.tack.app.R;

import java.io.File;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lb.a0_2;
import lb.l0_2;
import na.q_2;

import org.maplibre.android.maps.v_2;

import w1.j4_2;
import w1.k4_2;
import app.capture3.s2_2;

import z1.r0_2;
import z1.z1_2;

public final class ActionLambda extends j implements a_2 {
    /**
     * Picks the case in invoke. Values 0 to 13 and 26 have their own cases, and any other value
     * falls through to the film quality default.
     */
    public final int branch;
    public final Object first;
    public final Object second;
    public final Object third;

    /** The (value, branch, state) form: branch 26 sets the state to the value. */
    public ActionLambda(Object obj, int i, Object state) {
        this(obj, null, state, i);
    }

    /**
     * Full form used by every case. The three-argument constructor passes null here as second.
     */
    public ActionLambda(Object obj, Object obj2, Object obj3, int i) {
        super(0);
        this.branch = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                HistoryViewModel vm = (HistoryViewModel) this.first;
                AppHelpers h = vm.helpers;
                i_2.c(h);
                HistoryRepository hs = (HistoryRepository) this.second;
                List f = hs.items();
                HistoryScreenState p = (HistoryScreenState) this.third;
                String query = p.search.query;
                return h.filterItems(query, f);
            case 1:
                String URL = (String) this.first;
                // The third slot is optional: when it is null, both coordinates go to
                // fetchLiveSessions as null rather than being read from it.
                return new RaceApiClient(URL).fetchLiveSessions(ClubPrefs.selectedClub((SharedPreferences) this.second), ((na.i_2) this.third) != null ? (Double) ((na.i_2) this.third).H : null, ((na.i_2) this.third) != null ? (Double) ((na.i_2) this.third).L : null);
            case 2:
                lb.d0_2.r((a0_2) this.first, l0_2.b, null, new StartupSyncJob((Context) this.second, (String) this.third, null, true), 2);
                return q_2.a;
            case 3:
                v_2 map = (v_2) this.first;
                ArrayList fcs = (ArrayList) this.second;
                // Nothing is drawn without a map or with an empty feature list. Only when both are
                // present is lastUpdateMs zeroed before the features are shown.
                if (map != null && !fcs.isEmpty()) {
                    ((MapHolder) this.third).lastUpdateMs = 0L;
                    PrefsStore.showFeatures(map, fcs, true);
                }
                return q_2.a;
            case 4:
                ((r0_2) this.third).setValue(new Moment((hb.h_2) this.first, (String) this.second, null));
                return q_2.a;
            case 5:
                ((r0_2) this.second).setValue(Boolean.FALSE);
                // The first state is cleared unconditionally, but the one-long-blast horn test
                // plays only when the third state holds false.
                if (!((Boolean) ((z1_2) this.third).getValue()).booleanValue()) {
                    RaceHorn.INSTANCE.test((Context) this.first, true, HornPattern.ONE_LONG);
                }
                return q_2.a;
            case 6:
                ((r0_2) this.third).setValue((BoardType) this.first);
                ((SharedPreferences) this.second).edit().putString("hornOutput", ((BoardType) this.first).getKey()).apply();
                return q_2.a;
            case 7:
                r0_2 expanded$delegate = (r0_2) this.second;
                expanded$delegate.setValue(Boolean.valueOf(!((Boolean) expanded$delegate.getValue()).booleanValue()));
                // The third state is refreshed from the list only on the toggle that opens the
                // section, not on the one that closes it.
                if (((Boolean) expanded$delegate.getValue()).booleanValue()) {
                    ((r0_2) this.third).setValue(oa.m_2.Q0((List) this.first));
                }
                return q_2.a;
            case 8:
                ((SharedPreferences) this.first).edit().putString("updDismissed", String.valueOf(((LatestRelease) this.second).versionCode)).apply();
                ((r0_2) this.third).setValue(String.valueOf(((LatestRelease) this.second).versionCode));
                return q_2.a;
            case 9:
                String runId = ((RunMeta) this.second).runId;
                Context context = (Context) this.first;
                List recs = (List) this.third;
                // Rows are written in the order SortComparator(0) gives the records, not in the
                // order they arrive.
                List<Record> sorted = oa.m_2.H0(recs, new SortComparator(0));
                List list = WaterQualities.PARAMS;
                ArrayList arrayList = new ArrayList(oa.m_2.b0(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    arrayList.add(((WaterParam) iterator.next()).key);
                }
                // keep only the water parameters that at least one record reports
                ArrayList presentRawKeys = new ArrayList();
                Iterator iterator2 = arrayList.iterator();
                outer:
                while (iterator2.hasNext()) {
                    Object next = iterator2.next();
                    String canonical = (String) next;
                    // With no records no parameter can be present, so the CSV ends up with only
                    // the fixed columns.
                    if (sorted.isEmpty()) {
                        continue;
                    }
                    Iterator iteratorForKey = sorted.iterator();
                    while (iteratorForKey.hasNext()) {
                        Map map2 = ((Record) iteratorForKey.next()).arduino;
                        if (map2 != null) {
                            Set set = map2.keySet();
                            if (set != null && !set.isEmpty()) {
                                for (Object rawKey : set) {
                                    if (WaterQualities.canonicalKey((String) rawKey).equals(canonical)) {
                                        presentRawKeys.add(next);
                                        // Stops at the first record whose raw key maps to this
                                        // canonical key. Each key is therefore added at most once,
                                        // in WaterQualities.PARAMS order.
                                        continue outer;
                                    }
                                }
                            }
                        }
                    }
                }
                List csvColumns = oa.m_2.V(new String[]{"time_utc", "lat", "lon", "sog_kn", "cog_deg", "heel_deg", "pitch_deg", "baro_hpa", "air_c", "wind_ms", "wifi_lvl", "battery_pct"});
                // The header is the twelve fixed columns followed by one column per present water
                // parameter; two present parameters give fourteen columns.
                List cols = oa.m_2.D0(csvColumns, presentRawKeys);
                StringBuilder csv = new StringBuilder();
                csv.append(oa.m_2.u0(cols, ",", null, null, null, 62));
                csv.append('\n');
                Iterator it2 = sorted.iterator();
                while (it2.hasNext()) {
                    Record r = (Record) it2.next();
                    Map arduino = r.arduino;
                    WeatherSample w = r.weather;
                    // raw sensor readings keyed by their canonical names
                    Map extras;
                    if (arduino != null) {
                        Set entries = arduino.entrySet();
                        int capacity = oa.a0_2.T(oa.m_2.b0(entries, 10));
                        // Capacity is floored at 16.
                        if (capacity < 16) {
                            capacity = 16;
                        }
                        extras = new LinkedHashMap(capacity);
                        for (Object o : entries) {
                            Map.Entry entry = (Map.Entry) o;
                            extras.put(WaterQualities.canonicalKey((String) entry.getKey()), entry.getValue());
                        }
                    } else {
                        extras = oa.w_2.H;
                    }
                    // Speed is converted from m/s to knots for the sog_kn column: 5 m/s becomes
                    // 9.7192. A null field becomes whatever toStringOrEmpty yields for null.
                    List csvData = oa.m_2.V(new String[]{Instant.ofEpochMilli(r.tUtcMs).toString(), AppHelpers.toStringOrEmpty(r.lat), AppHelpers.toStringOrEmpty(r.lon), AppHelpers.toStringOrEmpty(r.sog != null ? Float.valueOf(r.sog.floatValue() * 1.94384f) : null), AppHelpers.toStringOrEmpty(r.cog), AppHelpers.toStringOrEmpty(r.heel), AppHelpers.toStringOrEmpty(r.pitch), AppHelpers.toStringOrEmpty(r.baroHpa), AppHelpers.toStringOrEmpty(w != null ? w.wt : null), AppHelpers.toStringOrEmpty(w != null ? w.wind : null), AppHelpers.toStringOrEmpty(r.network != null ? r.network.wifiLevel : null), AppHelpers.toStringOrEmpty(r.battery != null ? Integer.valueOf(r.battery.pct) : null)});
                    ArrayList waterVals = new ArrayList(oa.m_2.b0(presentRawKeys, 10));
                    Iterator it3 = presentRawKeys.iterator();
                    while (it3.hasNext()) {
                        String k = (String) it3.next();
                        // A record missing a present parameter gets an empty cell, which keeps its
                        // row aligned with the header.
                        Object v = extras.get(k);
                        waterVals.add(v == null ? "" : v instanceof Float ? String.valueOf(((Number) v).floatValue()) : v instanceof Double ? String.valueOf(((Number) v).doubleValue()) : v.toString());
                    }
                    List all = oa.m_2.D0(csvData, waterVals);
                    csv.append(oa.m_2.u0(all, ",", null, null, null, 62));
                    csv.append('\n');
                }
                // The CSV goes into the app cache directory, in a file named from the run id, and
                // is then offered through a share sheet.
                File file = new File(context.getCacheDir(), android.support.v4.media.session.a_2.D("run-", runId, ".csv"));
                ya.c_2.W(file, csv.toString());
                String string = context.getString(R.string.cap_hist_share_csv_title);
                AppHelpers.shareFile(context, file, "text/csv", string);
                return q_2.a;
            case 10:
                Number MEDIAN = AppUtils.circularMean(((j2.u_2) this.first).f().c);
                // A null mean leaves the offset, preferences and calibration untouched.
                if (MEDIAN != null) {
                    SharedPreferences prefs = (SharedPreferences) this.second;
                    r0_2 offDeg$delegate = (r0_2) this.third;
                    // Negates the mean and folds it into [0, 360). A mean of 30 gives -30 % 360 =
                    // -30, then 330, then 330. A mean of -45 gives 45, then 405, then 45.
                    offDeg$delegate.setValue(Double.valueOf((((0.0d - MEDIAN.doubleValue()) % 360.0d) + 360.0d) % 360.0d));
                    // Stores the offset as a float with a bow reference and a timestamp, and drops
                    // any older reference-degree entry.
                    prefs.edit().putFloat("wind_off_deg", (float) ((Number) offDeg$delegate.getValue()).doubleValue()).putString("wind_off_ref", "bow").remove("wind_off_ref_deg").putLong("wind_off_ms", System.currentTimeMillis()).apply();
                    // Reads the value back from the state holder, so the global calibration
                    // matches what was just stored.
                    SerialProtocolKt.calibrationScale = ((Number) offDeg$delegate.getValue()).doubleValue();
                }
                return q_2.a;
            case 11:
                // The coroutine-style job runs only when the check against k4_2.Expanded holds,
                // yet this case returns TRUE either way.
                if (((Boolean) ((c_2) ((j4_2) this.first).a.f).l(k4_2.Expanded)).booleanValue()) {
                    lb.d0_2.r((qb.e_2) this.second, null, null, new s2_2((j4_2) this.third, null, 2), 3);
                }
                return Boolean.TRUE;
            case 12:
                return new j4_2((a4.b_2) this.first, (k4_2) this.second, (c_2) this.third);
            case 13:
                ((x1.h_2) this.first).h((a_2) this.second, (a4.l_2) this.third);
                return q_2.a;
            case 26:
                // The course list's delete button: the course becomes the one asked about.
                ((r0_2) this.third).setValue(this.first);
                return q_2.a;
            default:
                ((r0_2) this.third).setValue((FilmQuality) this.first);
                ((SharedPreferences) this.second).edit().putString("filmQuality", ((FilmQuality) this.first).getKey()).apply();
                return q_2.a;
        }
    }
}
