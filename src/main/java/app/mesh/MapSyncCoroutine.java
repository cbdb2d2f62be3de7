/*
 * Runs one of thirty short background jobs in a single coroutine class, chosen by label:
 * rebuilding map layers from a JSON description, signing a race, marking inbox items read,
 * fetching session access, upload status and correction data, saving corrected sessions,
 * long-polling for an invite, and starting or stopping RTK. A caller builds an instance with a
 * label and up to three arguments. The coroutine machinery then calls create, which copies those
 * arguments into a fresh instance for the given completion, and for some labels also stores the
 * scope. invoke, or invokeSuspend directly, then runs the block for that label. The fields
 * $pingNow, $clearRelay and $opStartMs are shared slots whose type and meaning change with the
 * label, so the constructor call, create and the matching invokeSuspend case must all agree on
 * which slot holds what. No block returns COROUTINE_SUSPENDED; each runs straight through to its
 * value, Unit or null.
 */
package app.mesh;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import app.actions.ActionLambda;
import b3.m0_2;
import app.capture2.CaptureUiState;
import app.capture4.RunMeta;
import app.jobs.LoadScreenWorker;
import app.jobs.Repository;
import app.push.InboxItem;
import app.push.InboxState;
import app.push.InboxStore;
import app.push.PushConfig;
import app.race2.AccessInfo;
import app.race2.AppLog;
import app.race2.ArmCoachScreen;
import app.race2.BiFunctionAdapter;
import app.race2.ComposeUtil;
import app.race2.DeviceIdentity;
import app.race2.ExperimentBundle;
import app.race2.FleetCommand2;
import app.race2.Hints;
import app.race2.InviteData;
import app.race2.Local;
import app.race2.LocalFix;
import app.race2.LocalSession;
import app.race2.MapHolder;
import app.race2.MergeEntry;
import app.race2.Model;
import app.race2.PpkResult;
import app.race2.PrefsStore;
import app.race2.Race;
import app.race2.RaceApiClient;
import app.race2.RaceController;
import app.race2.RecordingUploader;
import app.race2.ReplayMode;
import app.race2.Sail;
import app.race2.SailCache;
import app.race2.SailingHelpersKt;
import app.race2.Session;
import app.race2.SessionRegistry;
import app.race2.SessionSummaries;
import app.race2.Snapshot;
import app.race2.StarterFacts;
import app.race2.UploadManager;
import app.race2.UploadQueue;
import app.race2.UploadStatusKt;
import app.survey.SortComparator;

import bb.a_2;
import bb.e_2;

import cb.i_2;
import cb.t_2;

import kb.j;

import lb.a0_2;
import kotlinx.coroutines.CoroutineStart;

import lt.velroren.app.screens.ScreenLambda2;

import na.k_2;
import na.l_2;
import na.q_2;

import oa.m_2;
import oa.m_2;
import oa.m_2;
import oa.v_2;
import oa.x;

import ra.d_2;

import sa.CoroutineSingletons;

import z1.z1_2;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.style.layers.Layer;

// Shared suspend lambda; label selects which block runs.
public final class MapSyncCoroutine extends ta.i_2 implements e_2 {
   /**
    * Selects the block that create copies and invokeSuspend runs. Labels 0 to 28 have their own
    * cases, and every other value falls to the default case, which create rebuilds as 29. The
    * label never changes after construction.
    */
   public final int label;
   /**
    * Shared slot. For most labels it holds the Context, but it holds a File for label 3, a
    * position Pair for labels 22 and 29, and a String or state holder for several API labels;
    * invokeSuspend casts it per case.
    */
   public final Object $pingNow;
   /**
    * Shared slot, and the only one that is not final. create writes the CoroutineScope value into
    * it after construction for labels 1, 3, 4, 5, 9, 14, 21, 23, 24, 28 and 29. For the other
    * labels it carries a constructor argument such as a server URL, Snapshot or LocalSession.
    */
   public Object $clearRelay;
   /**
    * Shared slot for the second argument of most labels, for example the notice list for label 1,
    * the server URL for labels 3 and 9, and the visibility flag holder for labels 26 and 27.
    */
   public final Object $opStartMs;

   /**
    * Overload chosen whenever the first argument is statically a Context and two more values
    * follow. It fills the slots in a different order from the all-Object overload: the Context
    * goes to $pingNow, first to $clearRelay and second to $opStartMs. Labels 10, 13, 17, 18 and 19
    * rely on this order in create and in invokeSuspend.
    */
   public MapSyncCoroutine(Context context, Object first, Object second, d_2 completion, int label) {
      super(2, completion);
      this.label = label;
      this.$pingNow = context;
      this.$clearRelay = first;
      this.$opStartMs = second;
   }

   /**
    * Used when the first argument is a Context and only one more value follows. $clearRelay is
    * left null here, and create sets it to the scope afterwards for the labels that need it.
    */
   public MapSyncCoroutine(Context context, Object second, d_2 completion, int label) {
      super(2, completion);
      this.label = label;
      this.$pingNow = context;
      this.$opStartMs = second;
   }

   /**
    * Label-22 constructor. It keeps the supplier in $clearRelay as a cb.j so that create can pass
    * it back unchanged, together with the query and the optional position Pair.
    */
   public MapSyncCoroutine(a_2 function, String query, na.i_2 position, d_2 completion) {
      super(2, completion);
      this.label = 22;
      this.$clearRelay = (cb.j) function;
      this.$opStartMs = query;
      this.$pingNow = position;
   }

   /**
    * All-Object overload, chosen when the first argument is not statically a Context. Changing a
    * cast in create to Context would silently switch to the overload above and move the values
    * into different slots.
    */
   public MapSyncCoroutine(Object first, Object second, Object third, d_2 completion, int label) {
      super(2, completion);
      this.label = label;
      this.$clearRelay = first;
      this.$opStartMs = second;
      this.$pingNow = third;
   }

   /**
    * Two-value overload. The first value goes to $opStartMs and the second to $pingNow, and
    * $clearRelay stays null until create assigns the scope.
    */
   public MapSyncCoroutine(Object second, Object third, d_2 completion, int label) {
      super(2, completion);
      this.label = label;
      this.$opStartMs = second;
      this.$pingNow = third;
   }

   /**
    * Label-15 constructor. It fixes the label and keeps the Model, Context and Local in the slots
    * that case 15 reads back.
    */
   public MapSyncCoroutine(Model model, Context context, Local localRecord, d_2 completion) {
      super(2, completion);
      this.label = 15;
      this.$clearRelay = model;
      this.$pingNow = context;
      this.$opStartMs = localRecord;
   }

   /**
    * Label-26 body. It reads a JSON scene description from $pingNow, builds a GeoJSON-style
    * feature list for each named map source, replaces the contents of every source, and then
    * decides whether to fit the camera, follow the phone or leave the view alone. It returns Unit
    * in every path.
    */
   private final Object syncMapLayers(Object result) throws JSONException {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      a.a_2.R(result);
      // Nothing happens unless the Boolean held by $opStartMs is true. A false value leaves every
      // source and the camera untouched.
      if ((Boolean) ((z1.r0_2) this.$opStartMs).getValue()) {
         MapHolder holder = (MapHolder) this.$clearRelay;
         org.maplibre.android.maps.h0_2 style = holder.style;
         // The map sources are looked up on the object in holder.style. While that
         // is null, the whole update is skipped and is not queued for later.
         if (style != null) {
            String json = (String) this.$pingNow;
            JSONObject root;
            // Malformed JSON does not throw. It becomes an empty object, so every optional lookup
            // below yields nothing and every source is cleared to an empty list.
            try {
               root = new JSONObject(json);
            } catch (Exception e) {
               root = new JSONObject();
            }

            // Collects every coordinate that later decides the camera fit when no explicit "fit"
            // list is given. The point and track helpers receive it together with their feature
            // lists, and several blocks below add to it directly.
            ArrayList bounds = new ArrayList<>();
            JSONObject points = root.optJSONObject("points");
            JSONObject radii = root.optJSONObject("radii");
            // The three named points are read from the "points" object. When that object is
            // absent, each parse gets a null array.
            na.i_2 phone = PrefsStore.parseLatLon(points != null ? points.optJSONArray("phone") : null);
            na.i_2 averaged = PrefsStore.parseLatLon(points != null ? points.optJSONArray("averaged") : null);
            na.i_2 litpos = PrefsStore.parseLatLon(points != null ? points.optJSONArray("litpos") : null);
            ArrayList pointFeatures = new ArrayList<>();
            ArrayList ringFeatures = new ArrayList<>();
            // Each named point is passed to the helper with its source key and a short tag,
            // "phone"/"phone", "averaged"/"avg" and "litpos"/"litpos". The helper also receives
            // the radii object and the ring feature list.
            PrefsStore.addPointFeatures(pointFeatures, bounds, radii, ringFeatures, phone, "phone", "phone");
            PrefsStore.addPointFeatures(pointFeatures, bounds, radii, ringFeatures, averaged, "averaged", "avg");
            PrefsStore.addPointFeatures(pointFeatures, bounds, radii, ringFeatures, litpos, "litpos", "litpos");
            // Raw points become plain point features with empty properties. Unlike the named
            // points, this loop does not add them to bounds.
            Iterable raw = PrefsStore.parseLatLonList(points != null ? points.optJSONArray("raw") : null);
            ArrayList rawFeatures = new ArrayList<>(m_2.collectionSizeOrDefault(raw, 10));
            for (na.i_2 point : (Iterable<na.i_2>) raw) {
               JSONObject geometry = PrefsStore.makePoint(((Number) point.first).doubleValue(), ((Number) point.second).doubleValue());
               rawFeatures.add(PrefsStore.makeFeature(geometry, new JSONObject()));
            }

            JSONObject tracks = root.optJSONObject("tracks");
            ArrayList trackFeatures = new ArrayList<>();
            // Each of the "raw", "avg" and "litpos" entries of the "tracks" object goes through
            // the same helper, which receives bounds along with the shared trackFeatures list.
            PrefsStore.addTrackFeatures(tracks, trackFeatures, bounds, "raw", "raw");
            PrefsStore.addTrackFeatures(tracks, trackFeatures, bounds, "avg", "avg");
            PrefsStore.addTrackFeatures(tracks, trackFeatures, bounds, "litpos", "litpos");
            JSONArray qtrack = root.optJSONArray("qtrack");
            ArrayList qualityFeatures = new ArrayList<>();
            // A quality track needs at least two entries, each shaped [lat, lon, q]. A missing q
            // reads as 0.
            if (qtrack != null && qtrack.length() >= 2) {
               int next;
               // Splits the track into runs whose segments share the same quality level.
               for (int start = 0; start < qtrack.length() - 1; start = next - 1) {
                  int quality = qtrack.getJSONArray(start).optInt(2, 0);
                  next = start + 1;
                  // A segment's level is the higher q of its two endpoints. Consecutive segments
                  // are merged while that level stays equal, and the next run starts at the last
                  // point of the previous run so that the lines join. For example, q = [0,0,2,2,0]
                  // gives one line p0-p1 with q 0 and one line p1-p4 with q 2. The inner loop
                  // always takes at least point start+1, so start moves forward on every pass.
                  int max = Math.max(quality, qtrack.getJSONArray(next).optInt(2, 0));
                  ArrayList segment = m_2.arrayListOf(new na.i_2[]{PrefsStore.parseLatLonAt(qtrack, start)});
                  for (; next < qtrack.length() && Math.max(qtrack.getJSONArray(next - 1).optInt(2, 0),
                        qtrack.getJSONArray(next).optInt(2, 0)) == max; next++) {
                     segment.add(PrefsStore.parseLatLonAt(qtrack, next));
                  }

                  JSONObject line = PrefsStore.lineGeometry(segment);
                  Integer level = max;
                  JSONObject properties = new JSONObject().put("q", level);
                  qualityFeatures.add(PrefsStore.makeFeature(line, properties));
               }

               // Every quality-track point widens the bounds, whatever its level.
               int length = qtrack.length();
               for (int index = 0; index < length; index++) {
                  na.i_2 point = PrefsStore.parseLatLonAt(qtrack, index);
                  bounds.add(new LatLng(((Number) point.first).doubleValue(), ((Number) point.second).doubleValue()));
               }
            }

            JSONArray marks = root.optJSONArray("marks");
            // -1 means no mark is selected. Every mark still gets a boolean "sel" property, so the
            // layer can style the selected mark differently.
            int selected = root.optInt("sel", -1);
            ArrayList markFeatures = new ArrayList<>();
            if (marks != null) {
               int length = marks.length();
               for (int index = 0; index < length; index++) {
                  JSONArray mark = marks.getJSONArray(index);
                  double lat = mark.getDouble(0);
                  double lon = mark.getDouble(1);
                  JSONObject geometry = PrefsStore.makePoint(lat, lon);
                  Boolean isSelected = index == selected;
                  JSONObject properties = new JSONObject().put("sel", isSelected);
                  markFeatures.add(PrefsStore.makeFeature(geometry, properties));
                  // Only the selected mark takes part in the automatic camera fit.
                  if (index == selected) {
                     bounds.add(new LatLng(lat, lon));
                  }
               }
            }

            JSONArray laylines = root.optJSONArray("laylines");
            ArrayList laylineFeatures = new ArrayList<>();
            if (laylines != null) {
               int length = laylines.length();
               for (int index = 0; index < length; index++) {
                  List layline = PrefsStore.parseLatLonList(laylines.optJSONArray(index));
                  // A layline with fewer than two parseable points is dropped, because a line
                  // needs two ends.
                  if (layline.size() >= 2) {
                     JSONObject line = PrefsStore.lineGeometry(layline);
                     laylineFeatures.add(PrefsStore.makeFeature(line, new JSONObject()));
                  }
               }
            }

            na.i_2 markPoint = PrefsStore.parseLatLon(root.optJSONArray("mark"));
            List highlightFeatures = v_2.INSTANCE;
            List markTarget;
            // The single "mark" point, when present, becomes the only feature of the nida-mark
            // source and widens the bounds. Otherwise that source gets the empty list that
            // highlightFeatures starts with.
            if (markPoint != null) {
               Object markLon = markPoint.second;
               Object markLat = markPoint.first;
               Number lat;
               Number lon;
               bounds.add(new LatLng((lat = (Number) markLat).doubleValue(), (lon = (Number) markLon).doubleValue()));
               JSONObject geometry = PrefsStore.makePoint(lat.doubleValue(), lon.doubleValue());
               markTarget = eb.a_2.I(PrefsStore.makeFeature(geometry, new JSONObject()));
            } else {
               markTarget = highlightFeatures;
            }

            JSONArray startline = root.optJSONArray("startline");
            ArrayList startlineFeatures = new ArrayList<>();
            // The start line is drawn only when the array has two entries and both parse. It then
            // yields three features, the line plus a point for each end, and both ends go into the
            // bounds.
            if (startline != null && startline.length() >= 2) {
               na.i_2 end1 = PrefsStore.parseLatLon(startline.optJSONArray(0));
               na.i_2 end2 = PrefsStore.parseLatLon(startline.optJSONArray(1));
               if (end1 != null) {
                  Object end1Lon = end1.second;
                  Object end1Lat = end1.first;
                  if (end2 != null) {
                     Object end2Lon = end2.second;
                     Object end2Lat = end2.first;
                     JSONObject line = PrefsStore.lineGeometry(m_2.listOf(new na.i_2[]{end1, end2}));
                     startlineFeatures.add(PrefsStore.makeFeature(line, new JSONObject()));
                     Number lat1 = (Number) end1Lat;
                     Number lon1 = (Number) end1Lon;
                     JSONObject point1 = PrefsStore.makePoint(lat1.doubleValue(), lon1.doubleValue());
                     startlineFeatures.add(PrefsStore.makeFeature(point1, new JSONObject()));
                     Number lat2 = (Number) end2Lat;
                     Number lon2 = (Number) end2Lon;
                     JSONObject point2 = PrefsStore.makePoint(lat2.doubleValue(), lon2.doubleValue());
                     startlineFeatures.add(PrefsStore.makeFeature(point2, new JSONObject()));
                     bounds.add(new LatLng(lat1.doubleValue(), lon1.doubleValue()));
                     bounds.add(new LatLng(lat2.doubleValue(), lon2.doubleValue()));
                  }
               }
            }

            List highlight = PrefsStore.parseLatLonList(root.optJSONArray("hl"));
            // The highlight needs at least two points. Otherwise highlightFeatures keeps the empty
            // list, and nida-hl is cleared.
            if (highlight.size() >= 2) {
               JSONObject line = PrefsStore.lineGeometry(highlight);
               highlightFeatures = eb.a_2.I(PrefsStore.makeFeature(line, new JSONObject()));
            }

            // An explicit "fit" list overrides the accumulated bounds for camera placement and is
            // tracked by hash, so the view is refitted only when the list changes.
            Iterable fit = PrefsStore.parseLatLonList(root.optJSONArray("fit"));
            ArrayList fitBounds = new ArrayList<>(m_2.collectionSizeOrDefault(fit, 10));
            for (na.i_2 point : (Iterable<na.i_2>) fit) {
               fitBounds.add(new LatLng(((Number) point.first).doubleValue(), ((Number) point.second).doubleValue()));
            }

            // Each source is replaced in full on every call. A source with no features here ends
            // up empty, so anything drawn by an earlier call disappears.
            PrefsStore.setSourceFeatures(style, "nida-rings", ringFeatures);
            PrefsStore.setSourceFeatures(style, "nida-lines", trackFeatures);
            PrefsStore.setSourceFeatures(style, "nida-qtrack", qualityFeatures);
            PrefsStore.setSourceFeatures(style, "nida-raw", rawFeatures);
            PrefsStore.setSourceFeatures(style, "nida-pts", pointFeatures);
            PrefsStore.setSourceFeatures(style, "nida-marks", markFeatures);
            PrefsStore.setSourceFeatures(style, "nida-laylines", laylineFeatures);
            PrefsStore.setSourceFeatures(style, "nida-mark", markTarget);
            PrefsStore.setSourceFeatures(style, "nida-startline", startlineFeatures);
            PrefsStore.setSourceFeatures(style, "nida-hl", highlightFeatures);
            // Follow mode is off unless the JSON sets "follow" to true.
            boolean follow = root.optBoolean("follow", false);
            LatLng target;
            // The follow target is the phone point. If there is none, it is the first point of
            // tracks.raw, and if that is missing too, the target is null and the view is not
            // moved.
            if (phone != null) {
               target = new LatLng(((Number) phone.first).doubleValue(), ((Number) phone.second).doubleValue());
            } else {
               na.i_2 firstRaw = (na.i_2) m_2.firstOrNull(PrefsStore.parseLatLonList(tracks != null ? tracks.optJSONArray("raw") : null));
               if (firstRaw != null) {
                  target = new LatLng(((Number) firstRaw.first).doubleValue(), ((Number) firstRaw.second).doubleValue());
               } else {
                  target = null;
               }
            }

            org.maplibre.android.maps.v_2 map = holder.map;
            // The points handed to the stored action are the explicit fit list when it has
            // entries, and the accumulated bounds otherwise.
            ArrayList cameraPoints = fitBounds.isEmpty() ? bounds : fitBounds;
            // Stored on the holder on every run, even when map is null, so holder.action
            // always reflects the latest scene.
            holder.action = new ActionLambda(map, cameraPoints, holder, 3);
            int fitHash;
            // The hash of an empty fit list is forced to 0. As a result, clearing "fit" never
            // counts as a change against a stored hash of 0.
            if (fitBounds.isEmpty()) {
               fitHash = 0;
            } else {
               fitHash = fitBounds.hashCode();
            }

            // Refit only when the requested fit area changed; otherwise fit once, then optionally follow.
            if (map != null && !fitBounds.isEmpty() && fitHash != holder.frameCount) {
               // The current styleLoaded value is passed in before it is set to true, so the first
               // fit call sees false and later ones see true. Storing the hash in frameCount
               // prevents the same fit list from refitting on every update.
               PrefsStore.fitCamera(map, fitBounds, holder.styleLoaded);
               holder.styleLoaded = true;
               holder.frameCount = fitHash;
            } else if (map != null && !bounds.isEmpty()) {
               if (!holder.styleLoaded) {
                  PrefsStore.fitCamera(map, bounds, false);
                  holder.styleLoaded = true;
               } else if (follow && target != null && SystemClock.elapsedRealtime() - holder.lastUpdateMs > 12000L) {
                  // Following happens only after the first fit, only when follow is on and a
                  // target exists, and only when more than 12000 ms have passed since
                  // holder.lastUpdateMs. For example, a value set 5 s ago suppresses the move.
                  map.a(new dd.d_2(target, -1.0, -1.0, -1.0, null));
               }
            }
         }
      }

      // Unit is returned even when the update was skipped.
      return q_2.INSTANCE;
   }

   @Override
   public final Object invoke(Object scopeArg, Object completionArg) {
      // Called by the coroutine runtime with the scope and completion. Every case first builds a
      // fresh instance through create and then runs its block.
      int id = this.label;
      a0_2 scope = (a0_2) scopeArg;
      d_2 completion = (d_2) completionArg;
      switch (id) {
         case 0: {
            MapSyncCoroutine coroutine = (MapSyncCoroutine) this.create(scope, completion);
            q_2 unit = q_2.INSTANCE;
            // Labels 0, 1, 2, 7, 10, 15, 17, 18, 19, 23, 26 and 27 discard the block's result and
            // return Unit, so a caller going through invoke never sees their value.
            coroutine.invokeSuspend(unit);
            return unit;
         }
         case 1: {
            MapSyncCoroutine coroutine = (MapSyncCoroutine) this.create(scope, completion);
            q_2 unit = q_2.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
         case 2: {
            MapSyncCoroutine coroutine = (MapSyncCoroutine) this.create(scope, completion);
            q_2 unit = q_2.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
         case 3:
            // Labels that produce a value, such as a fetched result or null, return what
            // invokeSuspend returned.
            return ((MapSyncCoroutine) this.create(scope, completion)).invokeSuspend(q_2.INSTANCE);
         case 4:
            return ((MapSyncCoroutine) this.create(scope, completion)).invokeSuspend(q_2.INSTANCE);
         case 5:
            return ((MapSyncCoroutine) this.create(scope, completion)).invokeSuspend(q_2.INSTANCE);
         case 6:
            return ((MapSyncCoroutine) this.create(scope, completion)).invokeSuspend(q_2.INSTANCE);
         case 7: {
            MapSyncCoroutine coroutine = (MapSyncCoroutine) this.create(scope, completion);
            q_2 unit = q_2.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
         case 8:
            return ((MapSyncCoroutine) this.create(scope, completion)).invokeSuspend(q_2.INSTANCE);
         case 9:
            return ((MapSyncCoroutine) this.create(scope, completion)).invokeSuspend(q_2.INSTANCE);
         case 10: {
            MapSyncCoroutine coroutine = (MapSyncCoroutine) this.create(scope, completion);
            q_2 unit = q_2.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
         case 11:
            return ((MapSyncCoroutine) this.create(scope, completion)).invokeSuspend(q_2.INSTANCE);
         case 12:
            return ((MapSyncCoroutine) this.create(scope, completion)).invokeSuspend(q_2.INSTANCE);
         case 13:
            return ((MapSyncCoroutine) this.create(scope, completion)).invokeSuspend(q_2.INSTANCE);
         case 14:
            return ((MapSyncCoroutine) this.create(scope, completion)).invokeSuspend(q_2.INSTANCE);
         case 15: {
            MapSyncCoroutine coroutine = (MapSyncCoroutine) this.create(scope, completion);
            q_2 unit = q_2.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
         case 16:
            return ((MapSyncCoroutine) this.create(scope, completion)).invokeSuspend(q_2.INSTANCE);
         case 17: {
            MapSyncCoroutine coroutine = (MapSyncCoroutine) this.create(scope, completion);
            q_2 unit = q_2.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
         case 18: {
            MapSyncCoroutine coroutine = (MapSyncCoroutine) this.create(scope, completion);
            q_2 unit = q_2.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
         case 19: {
            MapSyncCoroutine coroutine = (MapSyncCoroutine) this.create(scope, completion);
            q_2 unit = q_2.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
         case 20:
            return ((MapSyncCoroutine) this.create(scope, completion)).invokeSuspend(q_2.INSTANCE);
         case 21:
            return ((MapSyncCoroutine) this.create(scope, completion)).invokeSuspend(q_2.INSTANCE);
         case 22:
            return ((MapSyncCoroutine) this.create(scope, completion)).invokeSuspend(q_2.INSTANCE);
         case 23: {
            MapSyncCoroutine coroutine = (MapSyncCoroutine) this.create(scope, completion);
            q_2 unit = q_2.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
         case 24:
            return ((MapSyncCoroutine) this.create(scope, completion)).invokeSuspend(q_2.INSTANCE);
         case 25:
            return ((MapSyncCoroutine) this.create(scope, completion)).invokeSuspend(q_2.INSTANCE);
         case 26: {
            MapSyncCoroutine coroutine = (MapSyncCoroutine) this.create(scope, completion);
            q_2 unit = q_2.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
         case 27: {
            MapSyncCoroutine coroutine = (MapSyncCoroutine) this.create(scope, completion);
            q_2 unit = q_2.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
         case 28:
            return ((MapSyncCoroutine) this.create(scope, completion)).invokeSuspend(q_2.INSTANCE);
         // Unlisted labels take this path, and create turns them into label 29.
         default:
            return ((MapSyncCoroutine) this.create(scope, completion)).invokeSuspend(q_2.INSTANCE);
      }
   }

   @Override
   public final d_2 create(Object value, d_2 completion) {
      MapSyncCoroutine coroutine;
      switch (this.label) {
         case 0:
            // Snapshot, OfficerGrant and Context are not statically Context first, so the all-Object
            // overload stores them in $clearRelay, $opStartMs and $pingNow.
            coroutine = new MapSyncCoroutine((Snapshot) this.$clearRelay, (OfficerGrant) this.$opStartMs, (Context) this.$pingNow, completion, 0);
            break;
         case 1:
            coroutine = new MapSyncCoroutine((Context) this.$pingNow, (List) this.$opStartMs, completion, 1);
            // The scope passed to create is kept in $clearRelay. Case 1 casts it back but makes no
            // further use of it.
            coroutine.$clearRelay = value;
            break;
         case 2:
            coroutine = new MapSyncCoroutine((String) this.$clearRelay, (String) this.$opStartMs, (String) this.$pingNow, completion, 2);
            break;
         case 3:
            coroutine = new MapSyncCoroutine((String) this.$opStartMs, (File) this.$pingNow, completion, 3);
            coroutine.$clearRelay = value;
            break;
         case 4:
            coroutine = new MapSyncCoroutine((Context) this.$pingNow, (z1.r0_2) this.$opStartMs, completion, 4);
            coroutine.$clearRelay = value;
            break;
         case 5:
            coroutine = new MapSyncCoroutine((Sail) this.$opStartMs, (Context) this.$pingNow, completion, 5);
            coroutine.$clearRelay = value;
            break;
         case 6:
            coroutine = new MapSyncCoroutine((String) this.$clearRelay, (MergeEntry) this.$opStartMs, (Hints) this.$pingNow, completion, 6);
            break;
         case 7:
            coroutine = new MapSyncCoroutine((SharedPreferences) this.$clearRelay, (String) this.$opStartMs, (ReplayMode) this.$pingNow, completion, 7);
            break;
         case 8:
            coroutine = new MapSyncCoroutine((String) this.$clearRelay, (z1.r0_2) this.$opStartMs, (z1.r0_2) this.$pingNow, completion, 8);
            break;
         case 9:
            coroutine = new MapSyncCoroutine((String) this.$opStartMs, (LocalSession) this.$pingNow, completion, 9);
            coroutine.$clearRelay = value;
            break;
         case 10:
            // Putting the Context first selects the Context overload. That keeps the File in
            // $clearRelay and the String in $opStartMs, which is what case 10 reads.
            coroutine = new MapSyncCoroutine((Context) this.$pingNow, (File) this.$clearRelay, (String) this.$opStartMs, completion, 10);
            break;
         case 11:
            coroutine = new MapSyncCoroutine((String) this.$clearRelay, (byte[]) this.$opStartMs, (JSONObject) this.$pingNow, completion, 11);
            break;
         case 12:
            coroutine = new MapSyncCoroutine((String) this.$clearRelay, (byte[]) this.$opStartMs, (File) this.$pingNow, completion, 12);
            break;
         case 13:
            coroutine = new MapSyncCoroutine((Context) this.$pingNow, (RunMeta) this.$clearRelay, (z1.r0_2) this.$opStartMs, completion, 13);
            break;
         case 14:
            coroutine = new MapSyncCoroutine((Local) this.$opStartMs, (Context) this.$pingNow, completion, 14);
            coroutine.$clearRelay = value;
            break;
         case 15:
            // Label 15 has its own constructor, so no label argument is passed here.
            coroutine = new MapSyncCoroutine((Model) this.$clearRelay, (Context) this.$pingNow, (Local) this.$opStartMs, completion);
            break;
         case 16:
            coroutine = new MapSyncCoroutine((String) this.$clearRelay, (LocalSession) this.$opStartMs, (String) this.$pingNow, completion, 16);
            break;
         case 17:
            coroutine = new MapSyncCoroutine((Context) this.$pingNow, (LocalSession) this.$clearRelay, (PpkResult) this.$opStartMs, completion, 17);
            break;
         case 18:
            coroutine = new MapSyncCoroutine((Context) this.$pingNow, (LocalSession) this.$clearRelay, (List) this.$opStartMs, completion, 18);
            break;
         case 19:
            coroutine = new MapSyncCoroutine((Context) this.$pingNow, (t_2) this.$clearRelay, (LocalSession) this.$opStartMs, completion, 19);
            break;
         case 20:
            coroutine = new MapSyncCoroutine((RaceApiClient) this.$clearRelay, (Session) this.$opStartMs, (String) this.$pingNow, completion, 20);
            break;
         case 21:
            coroutine = new MapSyncCoroutine((m0_2) this.$opStartMs, (Repository) this.$pingNow, completion, 21);
            coroutine.$clearRelay = value;
            break;
         case 22:
            // The supplier is cast back to Function0 and then to cb.j to match the label-22
            // constructor signature.
            coroutine = new MapSyncCoroutine((a_2) (cb.j) this.$clearRelay, (String) this.$opStartMs, (na.i_2) this.$pingNow, completion);
            break;
         case 23:
            coroutine = new MapSyncCoroutine((String) this.$opStartMs, (FleetCommand2) this.$pingNow, completion, 23);
            coroutine.$clearRelay = value;
            break;
         case 24:
            coroutine = new MapSyncCoroutine((String) this.$opStartMs, (ExperimentBundle) this.$pingNow, completion, 24);
            coroutine.$clearRelay = value;
            break;
         case 25:
            coroutine = new MapSyncCoroutine((RaceApiClient) this.$clearRelay, (String) this.$opStartMs, (t_2) this.$pingNow, completion, 25);
            break;
         case 26:
            coroutine = new MapSyncCoroutine((MapHolder) this.$clearRelay, (z1.r0_2) this.$opStartMs, (String) this.$pingNow, completion, 26);
            break;
         case 27:
            coroutine = new MapSyncCoroutine((MapHolder) this.$clearRelay, (z1.r0_2) this.$opStartMs, (z1.r0_2) this.$pingNow, completion, 27);
            break;
         case 28:
            coroutine = new MapSyncCoroutine((UploadManager) this.$opStartMs, (String) this.$pingNow, completion, 28);
            coroutine.$clearRelay = value;
            break;
         default:
            // Any label not listed above is rebuilt as 29, the start-RTK block.
            coroutine = new MapSyncCoroutine((UploadManager) this.$opStartMs, (na.i_2) this.$pingNow, completion, 29);
            coroutine.$clearRelay = value;
      }

      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Any Throwable that escapes a case is rethrown as-is through sneakyThrow, so callers get
      // the original exception type.
      try {
         switch (this.label) {
            case 0: {
               // The race is captured before signing, so the revision comparison below checks the
               // state that was signed against the state current afterwards.
               Race race = ((Snapshot) this.$clearRelay).race;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               a.a_2.R(result);

               try {
                  // A signing failure is only logged with the revision. The code then still goes
                  // on to compare revisions and may request another signing.
                  MeshRaceManager.signRace(race, (OfficerGrant) this.$opStartMs);
               } catch (Exception e) {
                  AppLog.warn("mesh", "signing rev " + race.rev + ": " + e.getMessage());
               } finally {
                  // The finally clears the signing flag whether signing succeeded or threw.
                  // Without it, a failed signing would leave the flag set.
                  MeshRaceManager.signing.set(false);
               }

               // If no race snapshot is current, nothing further is requested.
               Snapshot current = (Snapshot) RaceController.raceFlowAlias.getValue();
               if (current != null) {
                  Race currentRace = current.race;
                  Context context = (Context) this.$pingNow;
                  // The race changed while signing, so sign again.
                  if (currentRace.rev != race.rev || currentRace.provisional != race.provisional) {
                     MeshRaceManager.requestRaceSign(context);
                  }
               }

               return q_2.INSTANCE;
            }
            case 1: {
               q_2 unit = q_2.INSTANCE;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               a.a_2.R(result);
               a0_2 scope = (a0_2) this.$clearRelay;
               // The inbox state is read once. All items are rebuilt from that copy and the whole
               // state is then replaced.
               InboxState state = (InboxState) InboxStore.inboxState.getValue();
               Iterable items = state.items;
               List notices = (List) this.$opStartMs;
               ArrayList updated = new ArrayList<>(m_2.collectionSizeOrDefault(items, 10));
               for (InboxItem item : (Iterable<InboxItem>) items) {
                  // An empty notice list marks every item read. Otherwise only the items whose
                  // notice is in the list are marked.
                  if (notices.isEmpty() || notices.contains(item.notice)) {
                     long itemId = item.id;
                     String notice = item.notice;
                     String title = item.title;
                     String body = item.body;
                     String kind = item.kind;
                     Map extras = item.params;
                     long createdMs = item.createdMs;
                     // The item is rebuilt with the same fields and the final read flag set to
                     // true. Unmatched items are kept as they are.
                     item = new InboxItem(itemId, notice, kind, title, body, extras, createdMs, true);
                  }

                  updated.add(item);
               }

               ob.q0_2 inboxState = InboxStore.inboxState;
               int unread;
               // Recounts unread items from the new list. An empty list gives 0 without looping.
               if (updated.isEmpty()) {
                  unread = 0;
               } else {
                  int size = updated.size();
                  int index = 0;
                  unread = 0;
                  while (index < size) {
                     Object element = updated.get(index);
                     index++;
                     // The count is checked for wrap-around after each increment, which would
                     // require more than Integer.MAX_VALUE unread items.
                     if (!((InboxItem) element).read && ++unread < 0) {
                        m_2.throwCountOverflow();
                        throw null;
                     }
                  }
               }

               long loadedMs = state.loadedMs;
               // loadedMs is carried over, so marking items read does not change when the inbox
               // was last loaded.
               InboxState newState = new InboxState(updated, unread, loadedMs);
               inboxState.k(null, newState);
               // The local state has already been replaced before this request is built, so the
               // items show as read even when the server call below fails.
               Context appContext = ((Context) this.$pingNow).getApplicationContext();
               JSONObject body = new JSONObject();
               i_2.c(appContext);
               JSONObject payload = body.put("device_id", DeviceIdentity.deviceId(appContext));
               // The body mirrors the local choice: "all": true for an empty list, and an explicit
               // "notices" array otherwise.
               if (notices.isEmpty()) {
                  payload.put("all", true);
               } else {
                  payload.put("notices", new JSONArray(notices));
               }

               a0.o_2 request = new a0.o_2(6);
               // The request posts the JSON body to PushConfig.baseUrl plus "/v1/inbox/read".
               request.L(PushConfig.baseUrl(appContext).concat("/v1/inbox/read"));
               String json = payload.toString();
               request.B("POST", c0.t_2.u(json, android.support.v4.media.session.b_2.F("application/json")));
               a0.o_2 authorized = InboxStore.addAuthHeaders(appContext, request);
               // When addAuthHeaders returns null, no request is sent and nothing is logged.
               if (authorized != null) {
                  kc.Request built = authorized.n();
                  Object outcome;
                  try {
                     // The response body is closed without being read. Only failure matters here,
                     // and the response content is ignored.
                     RecordingUploader.httpClient().b(built).f().close();
                     outcome = unit;
                  } catch (Throwable e) {
                     outcome = a.a_2.o(e);
                  }

                  // A failed call is only logged under the "push" tag. It is not retried, and the
                  // local read state is not rolled back.
                  Throwable failure = l_2.a(outcome);
                  if (failure != null) {
                     ComposeUtil.logMessage("inbox mark-read failed: ", failure.getMessage(), "push");
                  }
               }

               return unit;
            }
            case 2: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               a.a_2.R(result);
               ConcurrentHashMap sessions = SessionRegistry.sessions;
               String sessionId = (String) this.$clearRelay;
               String serverUrl = (String) this.$opStartMs;
               String myBoat = (String) this.$pingNow;
               // A blank session id skips the lookup entirely.
               if (!j.isBlank(sessionId)) {
                  StarterFacts facts = (StarterFacts) SessionRegistry.sessions.get(sessionId);
                  // Access is fetched only when no facts are cached for the session or the cached
                  // facts do not mark this device as starter.
                  if (facts == null || !facts.starter) {
                     Object outcome;
                     try {
                        RaceApiClient api = new RaceApiClient(serverUrl);
                        outcome = api.fetchBoatAccess(sessionId, DeviceIdentity.cachedFleetId, myBoat);
                     } catch (Throwable e) {
                        outcome = a.a_2.o(e);
                     }

                     // A Failure outcome becomes null, and then the registry is left unchanged.
                     AccessInfo access = (AccessInfo) (outcome instanceof k_2 ? null : outcome);
                     if (access != null) {
                        ConcurrentHashMap registry = SessionRegistry.sessions;
                        ScreenLambda2 update = new ScreenLambda2(7, access);
                        // compute updates the entry for this session atomically within the
                        // ConcurrentHashMap, creating it if absent, using the fetched access.
                        registry.compute(sessionId, new BiFunctionAdapter(update, 1));
                     }
                  }
               }

               return q_2.INSTANCE;
            }
            case 3: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               a.a_2.R(result);
               a0_2 scope = (a0_2) this.$clearRelay;
               String serverUrl = (String) this.$opStartMs;
               File file = (File) this.$pingNow;
               Object outcome;
               try {
                  RaceApiClient api = new RaceApiClient(serverUrl);
                  String name = file.getName();
                  outcome = api.fetchPpkResultByName(name);
               } catch (Throwable e) {
                  outcome = a.a_2.o(e);
               }

               // Returns the PPK result looked up by the file's name, or null when the call threw.
               return outcome instanceof k_2 ? null : outcome;
            }
            case 4: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               a.a_2.R(result);
               a0_2 scope = (a0_2) this.$clearRelay;
               Context context = (Context) this.$pingNow;
               Object outcome;
               try {
                  // Counting may throw. In that case the value already held in $opStartMs is
                  // returned, so the displayed counts stay as they were rather than being reset.
                  outcome = RecordingUploader.countRecordings(context);
               } catch (Throwable e) {
                  outcome = a.a_2.o(e);
               }

               z1_2 previous = (z1.r0_2) this.$opStartMs;
               na.i_2 counts = (na.i_2) previous.getValue();
               return outcome instanceof k_2 ? counts : outcome;
            }
            case 5: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               a.a_2.R(result);
               a0_2 scope = (a0_2) this.$clearRelay;
               Sail sail = (Sail) this.$opStartMs;
               Context context = (Context) this.$pingNow;
               Object outcome;
               try {
                  // An upload status is loaded for every id in the sail, and the list is then
                  // combined by PrefsStore.collectStatuses. An error on any id makes the whole
                  // block return null.
                  ArrayList ids = sail.ids;
                  ArrayList statuses = new ArrayList<>(m_2.collectionSizeOrDefault(ids, 10));
                  int size = ids.size();
                  int index = 0;
                  while (index < size) {
                     Object element = ids.get(index);
                     index++;
                     statuses.add(UploadStatusKt.loadUploadStatus(context, (String) element, false, 0L, 8));
                  }

                  outcome = PrefsStore.collectStatuses(statuses);
               } catch (Throwable e) {
                  outcome = a.a_2.o(e);
               }

               return outcome instanceof k_2 ? null : outcome;
            }
            case 6: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               a.a_2.R(result);
               // The server URL is trimmed before use. Nothing is caught here, so an unmerge error
               // propagates to the caller through the outer catch.
               return new RaceApiClient(j.trim((String) this.$clearRelay).toString()).unmergeSession(((MergeEntry) this.$opStartMs).id, (Hints) this.$pingNow);
            }
            case 7: {
               // Records the prompt day and the ReplayMode's enum name in preferences. apply()
               // writes asynchronously and does not report failure.
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               a.a_2.R(result);
               ((SharedPreferences) this.$clearRelay).edit().putString("wl_prompt_day", (String) this.$opStartMs)
                     .putString("wl_prompt_shown", ((ReplayMode) this.$pingNow).name()).apply();
               return q_2.INSTANCE;
            }
            case 8: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               a.a_2.R(result);
               RaceApiClient api = new RaceApiClient((String) this.$clearRelay);
               // The email is trimmed and the password is used exactly as typed.
               String email = j.trim((String) ((z1.r0_2) this.$opStartMs).getValue()).toString();
               String password = (String) ((z1.r0_2) this.$pingNow).getValue();
               JSONObject body = RaceApiClient.deviceInfoJson();
               body.put("email", email);
               body.put("password", password);
               // The body starts from the device info JSON. It is posted through postWithPow to
               // "/v1/auth/login" and parsed into an account, and errors are not caught here.
               return RaceApiClient.parseAccount(api.postWithPow("/v1/auth/login", body));
            }
            case 9: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               a.a_2.R(result);
               a0_2 scope = (a0_2) this.$clearRelay;
               String serverUrl = (String) this.$opStartMs;
               LocalSession session = (LocalSession) this.$pingNow;
               Object outcome;
               try {
                  // The URL is trimmed. A failed status fetch returns null.
                  outcome = new RaceApiClient(j.trim(serverUrl).toString()).fetchUploadStatus(session.sessionId);
               } catch (Throwable e) {
                  outcome = a.a_2.o(e);
               }

               return outcome instanceof k_2 ? null : outcome;
            }
            case 10: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               a.a_2.R(result);
               Context context = (Context) this.$pingNow;
               File file = (File) this.$clearRelay;
               String name = file.getName();
               // The "upl_ok_" key holds a timestamp for the file name. The default -1 means no
               // marker, which is represented as null below.
               long uploadedAt = PrefsStore.prefs(context).getLong("upl_ok_".concat(name), -1L);
               Number uploaded;
               if (uploadedAt < 0L) {
                  uploaded = null;
               } else {
                  uploaded = uploadedAt;
               }

               // Forget the upload marker when the file has not changed since it was uploaded.
               if (uploaded != null && uploaded.longValue() >= file.lastModified()) {
                  // For example, a marker of 2000 with lastModified 1500 is removed, while
                  // lastModified 2500 keeps it.
                  PrefsStore.prefs(context).edit().remove("upl_ok_" + file.getName()).apply();
               }

               // Default metadata with source "auto" is written before the retry is queued, so the
               // queued upload finds it.
               RecordingUploader.writeDefaultMeta(context, file, "auto");
               UploadQueue queue = UploadQueue.instance;
               String fileName = file.getName();
               // The queue receives the file name plus the string from $opStartMs.
               queue.retry(context, fileName, (String) this.$opStartMs);
               return q_2.INSTANCE;
            }
            case 11: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               a.a_2.R(result);
               RaceApiClient api = new RaceApiClient((String) this.$clearRelay);
               byte[] payload = (byte[]) this.$opStartMs;
               JSONObject request = (JSONObject) this.$pingNow;
               // All five keys must be present. getString and getDouble throw JSONException for a
               // missing key, and that exception propagates.
               String kinds = request.getString("kinds");
               double lat = request.getDouble("lat");
               double lon = request.getDouble("lon");
               double radius = request.getDouble("radius");
               String experiment = request.getString("experiment");
               return RaceApiClient.submitCaptureWithDefaults$default(api, payload, kinds, lat, lon, radius, experiment, null, null, 448);
            }
            case 12: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               a.a_2.R(result);
               RaceApiClient api = new RaceApiClient((String) this.$clearRelay);
               byte[] csv = (byte[]) this.$opStartMs;
               String name = ((File) this.$pingNow).getName();
               // Uploads the CSV bytes with source "auto", the file name and two fixed flags.
               // Errors propagate.
               return RaceApiClient.uploadCsvGzipped$default(api, csv, "auto", false, name, true, null, null, 224);
            }
            case 13: {
               RunMeta run = (RunMeta) this.$clearRelay;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               a.a_2.R(result);
               // A null log directory or an unreadable listing yields an empty name set.
               File dir = UploadStatusKt.getGnssLogDir((Context) this.$pingNow);
               File[] files;
               Set names;
               if (dir != null && (files = dir.listFiles()) != null) {
                  ArrayList found = new ArrayList<>();
                  for (File entry : files) {
                     String entryName = entry.getName();
                     // File names that getRecordName maps to null are skipped. The set removes
                     // duplicate record names.
                     String recordName = UploadStatusKt.getRecordName(entryName);
                     if (recordName != null) {
                        found.add(recordName);
                     }
                  }

                  names = m_2.toSet(found);
               } else {
                  names = x.INSTANCE;
               }

               // latestCapture picks from the record names using the run's boat id and start time.
               String latest = SailingHelpersKt.latestCapture((Collection) names, run.boatId, run.startedMs);
               // When no capture matches, the name falls back to "sci-" followed by the run id.
               String recordName = latest == null ? "sci-".concat(run.runId) : latest;
               // Status is loaded as running only when the run is open and the capture state held
               // in $opStartMs reports running.
               return UploadStatusKt.loadUploadStatus((Context) this.$pingNow, recordName,
                     run.isOpen() && ((CaptureUiState) ((z1.r0_2) this.$opStartMs).getValue()).running, 0L, 8);
            }
            case 14: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               a.a_2.R(result);
               a0_2 scope = (a0_2) this.$clearRelay;
               Local localRecord = (Local) this.$opStartMs;
               // Every part of the local record is loaded separately. A part that fails to load is
               // skipped and does not fail the whole block.
               ArrayList partNames = localRecord.partNames();
               Context context = (Context) this.$pingNow;
               ArrayList sessions = new ArrayList<>();
               int size = partNames.size();
               int index = 0;
               while (index < size) {
                  Object element = partNames.get(index);
                  index++;
                  String partName = (String) element;
                  Object outcome;
                  try {
                     outcome = ArmCoachScreen.loadRecord(context, partName);
                  } catch (Throwable e) {
                     outcome = a.a_2.o(e);
                  }

                  if (outcome instanceof k_2) {
                     outcome = null;
                  }

                  LocalSession session = (LocalSession) outcome;
                  if (session != null) {
                     sessions.add(session);
                  }
               }

               // Loaded sessions are sorted by SortComparator variant 5 before being summarized.
               List sorted = m_2.sortedWith(sessions, new SortComparator(5));
               // If no part loaded, null is returned and no summary is built.
               if (sorted.isEmpty()) {
                  sorted = null;
               }

               LocalSession summary;
               if (sorted != null) {
                  // The summary is named after the record's session.
                  summary = SessionSummaries.summarize(localRecord.session.name, sorted);
               } else {
                  summary = null;
               }

               return summary;
            }
            case 15: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               a.a_2.R(result);
               // Parts are moved to the front of the sail cache only while the model's reading
               // flag is set.
               if (((Model) this.$clearRelay).reading) {
                  SailCache.moveToFront((Context) this.$pingNow, ((Local) this.$opStartMs).partNames());
               }

               return q_2.INSTANCE;
            }
            case 16: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               a.a_2.R(result);
               RaceApiClient api = new RaceApiClient((String) this.$clearRelay);
               List fixes = ((LocalSession) this.$opStartMs).fixes;
               // Requests correction points for the time span from the first fix to the last, so
               // the fix list must contain at least one fix.
               return RaceApiClient.fetchCorrectionPoints$default(api, ((LocalFix) m_2.first(fixes)).timestampMs,
                     ((LocalFix) m_2.last(fixes)).timestampMs, (String) this.$pingNow, null, null, 56);
            }
            case 17: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               a.a_2.R(result);
               // Saves a copy of the session in which only the PPK result's ok value is
               // overridden. All other fields come from the copy defaults.
               ArmCoachScreen.saveSession((Context) this.$pingNow,
                     LocalSession.copy$default((LocalSession) this.$clearRelay, null, 0L, null, null, null, false, 0.0, null, null, null, false,
                           0, 0, 0, 0, ((PpkResult) this.$opStartMs).ok, null, false, false, false, false, 8257535));
               return q_2.INSTANCE;
            }
            case 18: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               a.a_2.R(result);
               // Saves a copy with the given list as corrected fixes, the corrected flag true and
               // correction source "coach".
               ArmCoachScreen.saveSession((Context) this.$pingNow,
                     LocalSession.copy$default((LocalSession) this.$clearRelay, null, 0L, null, null, (List) this.$opStartMs, true, 0.0, null, null,
                           "coach", false, 0, 0, 0, 0, null, null, false, false, false, false, 8387487));
               return q_2.INSTANCE;
            }
            case 19: {
               LocalSession session = (LocalSession) this.$opStartMs;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               a.a_2.R(result);
               Context context = (Context) this.$pingNow;
               t_2 coachFixes = (t_2) this.$clearRelay;
               // Coach fixes are used only when the list in the ObjectRef is non-empty. Otherwise
               // the session keeps its existing corrected fixes, corrected flag and correction
               // source.
               ArmCoachScreen.saveSession(context,
                     LocalSession.copy$default(session, null, 0L, null, null,
                           !((Collection) coachFixes.element).isEmpty() ? (List) coachFixes.element : session.correctedFixes,
                           !((Collection) coachFixes.element).isEmpty() || session.corrected, 0.0, null, null,
                           !((Collection) coachFixes.element).isEmpty() ? "coach" : session.corrSource, true, 0, 0, 0, 0, null, null, false,
                           false, false, false, 8383391));
               return q_2.INSTANCE;
            }
            case 20: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               a.a_2.R(result);
               List fixes;
               try {
                  fixes = RaceApiClient.fetchCorrectedFixes((RaceApiClient) this.$clearRelay, ((Session) this.$opStartMs).id, (String) this.$pingNow);
               } catch (Exception e) {
                  // Any Exception becomes an empty list, so callers cannot tell a failure from a
                  // session with no corrected fixes.
                  fixes = v_2.INSTANCE;
               }

               return fixes;
            }
            case 21: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               a.a_2.R(result);
               a0_2 scope = (a0_2) this.$clearRelay;
               CoroutineStart start = CoroutineStart.UNDISPATCHED;
               m0_2 screen = (m0_2) this.$opStartMs;
               Repository repository = (Repository) this.$pingNow;
               // Two LoadScreenWorker variants, 1 and 2, are started in the scope with
               // CoroutineStart.UNDISPATCHED. The value for the second is returned, and the first
               // is not returned.
               lb.d0_2.r(scope, null, start, new LoadScreenWorker(screen, repository, null, 1), 1);
               return lb.d0_2.r(scope, null, start, new LoadScreenWorker(screen, repository, null, 2), 1);
            }
            case 22: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               a.a_2.R(result);
               // The client comes from the supplier on each run. A null client returns null
               // instead of a list.
               RaceApiClient api = (RaceApiClient) ((a_2) (cb.j) this.$clearRelay).invoke();
               List sessions;
               if (api != null) {
                  String query = (String) this.$opStartMs;
                  na.i_2 position = (na.i_2) this.$pingNow;
                  // The position is optional. Without it, both coordinates are passed as null.
                  sessions = api.fetchLiveSessions(query, position != null ? (Double) position.first : null, position != null ? (Double) position.second : null);
               } else {
                  sessions = null;
               }

               return sessions;
            }
            case 23: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               a.a_2.R(result);
               a0_2 scope = (a0_2) this.$clearRelay;
               String serverUrl = (String) this.$opStartMs;
               FleetCommand2 command = (FleetCommand2) this.$pingNow;
               // Any error from the cache request is discarded, and the block returns Unit either
               // way.
               try {
                  new RaceApiClient(serverUrl).requestLitposCache(command.lat, command.lon);
               } catch (Throwable e) {
                  a.a_2.o(e);
               }

               return q_2.INSTANCE;
            }
            case 24: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               a.a_2.R(result);
               a0_2 scope = (a0_2) this.$clearRelay;
               String serverUrl = (String) this.$opStartMs;
               ExperimentBundle bundle = (ExperimentBundle) this.$pingNow;
               Object outcome;
               try {
                  // The PPK result is fetched by bundle name. A failure returns null.
                  outcome = new RaceApiClient(serverUrl).fetchPpkResult(bundle.name);
               } catch (Throwable e) {
                  outcome = a.a_2.o(e);
               }

               return outcome instanceof k_2 ? null : outcome;
            }
            case 25: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               a.a_2.R(result);
               RaceApiClient api = (RaceApiClient) this.$clearRelay;
               String deviceId = (String) this.$opStartMs;
               // A null since value is sent as -1.
               Long since = (Long) ((t_2) this.$pingNow).element;
               kc.Response response;
               try {
                  // Long-polls the server for a pending invite.
                  String url = api.baseUrl + "/v1/devices/" + URLEncoder.encode(deviceId, "UTF-8") + "/invite?since="
                        + (since != null ? since.longValue() : -1L) + "&timeout=25";
                  a0.o_2 request = new a0.o_2(6);
                  request.L(url);
                  // The X-Join-Token header is added only when the token is non-empty.
                  if (api.joinToken().length() > 0) {
                     request.j("X-Join-Token", api.joinToken());
                  }

                  request.w();
                  kc.Request built = request.n();
                  kc.r_2 clientBuilder = api.client.a();
                  // The 40 passed to the client builder, in seconds, is larger than the timeout=25
                  // the URL asks the server to wait, so a full-length poll can complete.
                  long timeout = 40;
                  clientBuilder.a(timeout, TimeUnit.SECONDS);
                  clientBuilder.c(timeout);
                  response = new kc.s_2(clientBuilder).b(built).f();
               } catch (Exception e) {
                  // Any error while building or sending the request returns null.
                  return null;
               }

               InviteData invite;
               try {
                  kc.ResponseBody responseBody = response.V;
                  String text;
                  if (responseBody != null) {
                     // A missing body is treated as "{}", so every field below takes its default.
                     text = responseBody.j();
                  } else {
                     text = "{}";
                  }

                  // A non-success status throws here. The catch below then handles the response
                  // and the block returns null.
                  if (!response.e()) {
                     throw new IllegalStateException("HTTP " + response.Q + ": " + text);
                  }

                  JSONObject json = new JSONObject(text);
                  long version = json.optLong("version", 0L);
                  String rawSessionId = json.optString("session_id", "");
                  // An empty session_id becomes null. session_name and join_code stay as empty
                  // strings.
                  String sessionId = rawSessionId.length() == 0 ? null : rawSessionId;
                  String sessionName = json.optString("session_name", "");
                  String joinCode = json.optString("join_code", "");
                  boolean armed = json.optBoolean("armed", false);
                  // Timestamps are null when the key is absent or set to JSON null. For example,
                  // "go_at_ms": null gives null rather than 0.
                  Long goAtMs = !json.isNull("go_at_ms") && json.has("go_at_ms")
                        ? Long.valueOf(json.optLong("go_at_ms")) : null;
                  Long invitedAtMs = !json.isNull("invited_at_ms") && json.has("invited_at_ms")
                        ? Long.valueOf(json.optLong("invited_at_ms")) : null;
                  long serverNowMs = json.optLong("server_now_ms", 0L);
                  long retryMs = json.optLong("retry_ms", 0L);
                  invite = new InviteData(version, sessionId, sessionName, joinCode, armed, goAtMs, invitedAtMs, serverNowMs, retryMs);
               } catch (Throwable e) {
                  try {
                     // On a parse or status error, the response is handed to z.c_2.h with the
                     // error before the rethrow, and the inner catch turns an Exception into null.
                     z.c_2.h(response, e);
                     throw e;
                  } catch (Exception closeError) {
                     return null;
                  }
               }

               try {
                  // The response is closed only after the invite has been built. An exception from
                  // close falls through to the null return below.
                  response.close();
                  return invite;
               } catch (Exception e) {
                  // A failed close drops the result.
               }

               return null;
            }
            case 26:
               // The map-layer update is kept in its own method.
               return this.syncMapLayers(result);
            case 27: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               a.a_2.R(result);
               // Nothing changes unless the Boolean in $opStartMs is true and the holder already
               // has its style object.
               if ((Boolean) ((z1.r0_2) this.$opStartMs).getValue()) {
                  org.maplibre.android.maps.h0_2 style = ((MapHolder) this.$clearRelay).style;
                  if (style != null) {
                     z1_2 showStreet = (z1.r0_2) this.$pingNow;
                     // The "sat" and "street" layers are set to opposite visibilities. When
                     // showStreet is true, sat is hidden and street is shown, and the reverse when
                     // it is false. A missing layer is skipped.
                     Layer satellite = style.e("sat");
                     String visible = "visible";
                     if (satellite != null) {
                        String visibility = ((Boolean) showStreet.getValue()).booleanValue() ? "none" : "visible";
                        satellite.c(new td.a_2("visibility", visibility));
                     }

                     Layer street = style.e("street");
                     if (street != null) {
                        String visibility = !((Boolean) showStreet.getValue()).booleanValue() ? "none" : visible;
                        street.c(new td.a_2("visibility", visibility));
                     }
                  }
               }

               return q_2.INSTANCE;
            }
            case 28: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               a.a_2.R(result);
               a0_2 scope = (a0_2) this.$clearRelay;
               UploadManager manager = (UploadManager) this.$opStartMs;
               String id = (String) this.$pingNow;
               Object outcome;
               try {
                  // The client comes from the manager's startAt supplier. A null client gives a
                  // null outcome, and stopRtk is not called.
                  RaceApiClient api = (RaceApiClient) ((a_2) manager.startAt).invoke();
                  if (api != null) {
                     api.stopRtk(id);
                     outcome = q_2.INSTANCE;
                  } else {
                     outcome = null;
                  }
               } catch (Throwable e) {
                  outcome = a.a_2.o(e);
               }

               // Unlike the other labels, the outcome is returned wrapped in Result, whether Unit,
               // null or the value from the catch. The caller can therefore tell a missing client
               // from a thrown error.
               return new l_2(outcome);
            }
            default: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               a.a_2.R(result);
               a0_2 scope = (a0_2) this.$clearRelay;
               UploadManager manager = (UploadManager) this.$opStartMs;
               na.i_2 position = (na.i_2) this.$pingNow;
               Object outcome;
               try {
                  // The client comes from the same supplier as label 28. Latitude and longitude
                  // are read from the position Pair.
                  RaceApiClient api = (RaceApiClient) ((a_2) manager.startAt).invoke();
                  if (api != null) {
                     outcome = api.startRtk(((Number) position.first).doubleValue(), ((Number) position.second).doubleValue());
                  } else {
                     outcome = null;
                  }
               } catch (Throwable e) {
                  outcome = a.a_2.o(e);
               }

               // A failed startRtk and a missing client both return null.
               return outcome instanceof k_2 ? null : outcome;
            }
         }
      } catch (Throwable error) {
         // invokeSuspend declares no checked exceptions, so the original Throwable is rethrown
         // through sneakyThrow instead of being wrapped.
         throw sneakyThrow(error);
      }
   }

   /** The latest strategies document of each live feed (portal), as its track URL answered it. */
   public static final ConcurrentHashMap strategies = new ConcurrentHashMap();

   /**
    * Sync of the feed's strategies for [boatCode] from [trackUrl]: asks the track URL for the
    * portal's and boat's document and keeps the answer in [strategies] under the portal, replacing
    * the one before. A feed without a track URL has nothing to sync; a failed request keeps the last
    * document and is logged.
    */
   public static void syncStrategies(String portal, String trackUrl, String boatCode) {
      if (trackUrl == null || kb.j.w0(trackUrl)) {
         return;
      }
      try {
         String url = trackUrl + (trackUrl.contains("?") ? "&" : "?") + "portal=" + URLEncoder.encode(portal, "UTF-8")
               + "&boat=" + URLEncoder.encode(boatCode, "UTF-8");
         JSONObject answer = RaceApiClient.getJson(new RaceApiClient(trackUrl), url);
         strategies.put(portal, answer);
      } catch (Exception e) {
         AppLog.info("feed", "strategies of " + portal + ": " + e.getMessage());
      }
   }

   // Rethrows checked exceptions without wrapping them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked because of erasure, so nothing is converted. The method never
      // returns normally, and the RuntimeException return type only lets callers write throw
      // sneakyThrow(...).
      throw (T) thrown;
   }
}
