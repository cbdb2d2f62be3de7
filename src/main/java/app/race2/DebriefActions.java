/*
 * Maps one integer index to one of thirty single-argument behaviours, so each public constant acts
 * as a separate function object. A single method, `l`, switches on the stored index and casts the
 * argument to whatever that branch expects. The branches open Android settings screens and read
 * numbers out of file names. Others give sort keys for race rows or return TaskRunner objects.
 * Three of them build the summary, speed and manoeuvre cards of a debrief from a ReplayInput.
 * Several branches touch shared static state owned by LocationState, IssueBannersKt and
 * RawGnssRecorder. Any throwable from a branch, checked or not, leaves `l` unwrapped.
 */
package app.race2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import coach.tack.app.R;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Every instance is immutable and differs only in switchIndex, so the constants below can be
 * shared freely and compared by reference.
 */
public final class DebriefActions extends cb.j implements bb.c_2 {
   /**
    * Each constant passes arity 1 and a distinct index from 0 to 29, and that index must match the
    * case label in `l`. Reordering or renumbering a constant silently changes what it does.
    */
   public static final DebriefActions OPEN_DATE_SETTINGS = new DebriefActions(1, 0);
   public static final DebriefActions FILE_TIMESTAMP_PARSER = new DebriefActions(1, 1);
   public static final DebriefActions FILE_TIMESTAMP_PARSER_DOT = new DebriefActions(1, 2);
   public static final DebriefActions DISPOSABLE_EFFECT_NOOP_0 = new DebriefActions(1, 3);
   public static final DebriefActions URL_ENCODE_PAIR = new DebriefActions(1, 4);
   public static final DebriefActions REMOVE_CALLBACKS_CLEAR = new DebriefActions(1, 5);
   public static final DebriefActions ENTRY_ORDINAL = new DebriefActions(1, 6);
   public static final DebriefActions ENTRY_VALUE = new DebriefActions(1, 7);
   public static final DebriefActions INCREMENT_COUNTER = new DebriefActions(1, 8);
   public static final DebriefActions BASE_CONTEXT = new DebriefActions(1, 9);
   public static final DebriefActions IS_ACTIVITY = new DebriefActions(1, 10);
   public static final DebriefActions DISPOSABLE_EFFECT_NOOP_3 = new DebriefActions(1, 11);
   public static final DebriefActions MAP_CONSUMER = new DebriefActions(1, 12);
   public static final DebriefActions LONG_CONSUMER = new DebriefActions(1, 13);
   public static final DebriefActions DEBRIEF_CONSUMER_A = new DebriefActions(1, 14);
   public static final DebriefActions DEBRIEF_CONSUMER_B = new DebriefActions(1, 15);
   public static final DebriefActions STATE_ORDINAL = new DebriefActions(1, 16);
   public static final DebriefActions STATE_VALUE = new DebriefActions(1, 17);
   public static final DebriefActions STATE_BOAT = new DebriefActions(1, 18);
   /** STATE_BOAT under the name the start signal's row sort takes it (the third sort key). */
   public static final DebriefActions STATE_A = STATE_BOAT;
   public static final DebriefActions BUILD_SUMMARY_CARD = new DebriefActions(1, 19);
   public static final DebriefActions BUILD_SPEED_CARD = new DebriefActions(1, 20);
   public static final DebriefActions BUILD_MANOEUVRE_CARD = new DebriefActions(1, 21);
   public static final DebriefActions STRING_CONSUMER = new DebriefActions(1, 22);
   public static final DebriefActions ELEMENT_CONSUMER = new DebriefActions(1, 23);
   public static final DebriefActions IGNORE_BG_RESTRICTIONS = new DebriefActions(1, 24);
   public static final DebriefActions OPEN_LOCATION_SETTINGS = new DebriefActions(1, 25);
   public static final DebriefActions DISPOSABLE_EFFECT_NOOP_4 = new DebriefActions(1, 26);
   public static final DebriefActions DONE_CALLBACK = new DebriefActions(1, 27);
   public static final DebriefActions ADD_COMPLETED_FILE = new DebriefActions(1, 28);
   /**
    * Index 29 has no case label of its own and reaches the default branch, as would any index the
    * switch does not list.
    */
   public static final DebriefActions SLEEP = new DebriefActions(1, 29);
   /**
    * Selects the branch run by `l` and is fixed at construction.
    */
   public final int switchIndex;

   /**
    * The arity goes to the superclass unchanged, and `index` is stored for the switch. No check
    * ties `index` to an existing case.
    */
   public DebriefActions(int arity, int index) {
      super(arity);
      this.switchIndex = index;
   }

   /**
    * Casts `param` to the type each branch needs. A wrong argument type fails with
    * ClassCastException, and that exception passes through the outer catch and rethrow unchanged.
    */
   @Override
   public final Object l(Object param) {
      try {
         switch (this.switchIndex) {
            // Opens the system date settings screen. Any failure to start it is passed to a.a_2.o
            // and not rethrown, so this branch still returns na.q_2.a.
            case 0: {
               Context context = (Context)param;
               cb.i_2.f("c", context);

               try {
                  Intent intent = new Intent("android.settings.DATE_SETTINGS");
                  context.startActivity(intent.addFlags(268435456));
               } catch (Throwable e) {
                  a.a_2.o(e);
               }

               return na.q_2.a;
            }
            // Derives a Long from the file name split on '-'. When kb.j.k0 returns null the result
            // falls back to 0L, so callers always get a non-null Long.
            case 1: {
               String name = ((File)param).getName();
               cb.i_2.e("getName(...)", name);
               Long timestamp = kb.j.k0(kb.j.O0(name, '-'));
               if (timestamp == null) {
                  timestamp = 0L;
               }

               return timestamp;
            }
            // Same as index 1, except kb.j.L0 with '-' is applied first and the number is then
            // taken from the text split on '.'. The result again falls back to 0L when kb.j.k0
            // returns null.
            case 2: {
               String name = ((File)param).getName();
               cb.i_2.e("getName(...)", name);
               String withoutSuffix = kb.j.L0(name, '-', name);
               Long timestamp = kb.j.k0(kb.j.O0(withoutSuffix, '.'));
               if (timestamp == null) {
                  timestamp = 0L;
               }

               return timestamp;
            }
            // A DisposableEffect body that does nothing on entry and only returns TaskRunner(0).
            case 3:
               cb.i_2.f("$this$DisposableEffect", (z1.b0_2)param);
               return new TaskRunner(0);
            // URL-encodes only the value, never the key, using UTF-8. With URLEncoder, "a b&c"
            // becomes "a+b%26c", and that is passed along with the key and "=" to a_2.l.
            case 4: {
               na.i_2 pair = (na.i_2)param;
               cb.i_2.f("<name for destructuring parameter 0>", pair);
               String key = (String)pair.H;
               String value = (String)pair.L;
               // URLEncoder.encode with a charset name declares the checked
               // UnsupportedEncodingException. The outer catch and rethrow is what lets this
               // compile inside `l`.
               String encoded = URLEncoder.encode(value, "UTF-8");
               return android.support.v4.media.session.a_2.l(key, "=", encoded);
            }
            // Removes the pending timeoutTask from LocationState's main handler before clearing
            // the status. This order stops the timeout from firing later and overwriting the
            // cleared status.
            case 5:
               cb.i_2.f("$this$DisposableEffect", (z1.b0_2)param);
               LocationState.mainHandler.removeCallbacks(LocationState.timeoutTask);
               LocationState.setStatus("");
               return new TaskRunner(1);
            // Sort key giving the ordinal of the row's verdict, so rows order by the verdict
            // enum's declaration order.
            case 6: {
               BoatRow row = (BoatRow)param;
               cb.i_2.f("it", row);
               return row.verdict.ordinal();
            }
            // Sort key giving the boat of a BoatRow. It pairs with index 6 as a second key.
            case 7: {
               BoatRow row = (BoatRow)param;
               cb.i_2.f("it", row);
               return row.boat;
            }
            // Reads pendingIssueCount, adds one and writes it back, so a value of 2 becomes 3. The
            // increment happens once, when the effect is entered.
            case 8: {
               cb.i_2.f("$this$DisposableEffect", (z1.b0_2)param);
               z1.y0_2 counter = IssueBannersKt.pendingIssueCount;
               counter.setValue(((Number)counter.getValue()).intValue() + 1);
               return new TaskRunner(2);
            }
            // Returns the base context of a ContextWrapper, and null for any context that is not a
            // ContextWrapper.
            case 9: {
               Context context = (Context)param;
               cb.i_2.f("it", context);
               ContextWrapper wrapper = context instanceof ContextWrapper ? (ContextWrapper)context : null;
               return wrapper != null ? wrapper.getBaseContext() : null;
            }
            // True only for an Activity instance. A null argument gives false here, because no
            // cb.i_2.f call is made first.
            case 10:
               return param instanceof Activity;
            // A DisposableEffect body that only returns TaskRunner(3).
            case 11:
               cb.i_2.f("$this$DisposableEffect", (z1.b0_2)param);
               return new TaskRunner(3);
            // Indices 12 to 15, 22 and 23 do nothing with their argument beyond the cb.i_2.f call
            // and return na.q_2.a.
            case 12:
               cb.i_2.f("it", (Map)param);
               return na.q_2.a;
            // Calls longValue and discards the result, so a non-Number argument still fails with
            // ClassCastException and null fails with NullPointerException.
            case 13:
               ((Number)param).longValue();
               return na.q_2.a;
            case 14:
               cb.i_2.f("it", (SensorRecord)param);
               return na.q_2.a;
            case 15:
               cb.i_2.f("it", (SensorRecord)param);
               return na.q_2.a;
            // Primary sort key for start-signal rows: state "ocs" gives 0, "cleared" gives 1 and
            // anything else gives 2. Sorted ascending, OCS boats come first and unclassified rows
            // come last.
            case 16: {
               Row3 row = (Row3)param;
               cb.i_2.f("it", row);
               String state = row.state;
               int order;
               if (cb.i_2.b(state, "ocs")) {
                  order = 0;
               } else if (cb.i_2.b(state, "cleared")) {
                  order = 1;
               } else {
                  order = 2;
               }

               return order;
            }
            // Secondary sort key, the row's tMs.
            case 17: {
               Row3 row = (Row3)param;
               cb.i_2.f("it", row);
               return row.tMs;
            }
            // Tertiary sort key, the row's boat. STATE_A above names the same instance.
            case 18: {
               Row3 row = (Row3)param;
               cb.i_2.f("it", row);
               return row.boat;
            }
            // Builds the summary card with elapsed time, distance and share of time moving. A
            // sample counts as moving only when sogKn is strictly above 1.0, so exactly 1.0 kn
            // counts as drifting.
            case 19: {
               ReplayInput input = (ReplayInput)param;
               cb.i_2.f("inp", input);
               List samples = input.samples;
               boolean empty = samples.isEmpty();
               int movingCount = 0;
               if (!empty) {
                  Iterator sampleIterator = samples.iterator();

                  while (sampleIterator.hasNext()) {
                     if (((Sample2)sampleIterator.next()).sogKn > 1.0) {
                        ++movingCount;
                        // The counter can only go negative by int overflow, and this is where
                        // oa.m_2.Z is called in that case.
                        if (movingCount < 0) {
                           oa.m_2.Z();
                        }
                     }
                  }
               }

               Res title = TrackAnalysisKt.resourceText(R.string.last_deb_your_sail);
               Res timeLabel = TrackAnalysisKt.resourceText(R.string.last_deb_time);
               PlainText timeValue = TrackAnalysisKt.toText(TrackAnalysisKt.formatDuration(input.durationMs));
               Stat timeStat = new Stat(timeLabel, timeValue, (Res)null, (hb.h_2)null, 28);
               Res distLabel = TrackAnalysisKt.resourceText(R.string.last_deb_dist);
               double distance = input.distM;
               String distText;
               // Distances from 1000 m upward are shown in kilometres to two decimals. With a
               // locale that uses a point, 1234.5 m gives "1.23 km". Shorter distances pass
               // through eb.a_2.K and get " m" appended.
               if (distance >= 1000.0) {
                  distText = String.format("%.2f km", Arrays.copyOf(new Object[]{Double.valueOf(distance / 1000)}, 1));
               } else {
                  distText = org.maplibre.geojson.a_2.j(eb.a_2.K(distance), " m");
               }

               // The moving share is movingCount * 100.0 / samples.size(), so 30 moving out of 40
               // samples gives 75.0 before eb.a_2.K. With no samples this is 0.0 / 0, which is
               // NaN. The third Stat uses the drifting text as its extra label.
               List stats = oa.m_2.V(new Stat[]{timeStat, new Stat(distLabel, TrackAnalysisKt.toText(distText), (Res)null, (hb.h_2)null, 28), new Stat(TrackAnalysisKt.resourceText(R.string.last_deb_moving), TrackAnalysisKt.resourceText(R.string.last_deb_moving_val, eb.a_2.K(movingCount * 100.0 / samples.size())), TrackAnalysisKt.resourceText(R.string.last_deb_drifting), (hb.h_2)null, 24)});
               oa.v_2 none = oa.v_2.H;
               return new ReportTable("⛵", title, stats, none, none);
            }
            // Builds the speed card. The average uses only moving samples (sogKn above 1.0), so
            // time spent drifting does not pull it down.
            case 20: {
               ReplayInput input = (ReplayInput)param;
               cb.i_2.f("inp", input);
               List samples = input.samples;
               ArrayList moving = new ArrayList();

               for (Object sample : samples) {
                  if (((Sample2)sample).sogKn > 1.0) {
                     moving.add(sample);
                  }
               }

               ArrayList speeds = new ArrayList(oa.m_2.b0(moving, 10));

               for (Object sample : moving) {
                  speeds.add(Double.valueOf(((Sample2)sample).sogKn));
               }

               double average = oa.m_2.h0(speeds);
               Double averageOrNull = average;
               // A NaN average, as produced when no sample is moving, is shown as 0.0 kn.
               if (Double.isNaN(average)) {
                  averageOrNull = null;
               }

               double averageKn = averageOrNull != null ? averageOrNull.doubleValue() : 0.0;
               // The 10- and 60-window bests always produce a Stat, showing 0.0 kn with no span
               // when absent. The 500 m and 1852 m runs produce a Stat only when fastestRun
               // returns non-null.
               Best best10 = TrackAnalysisKt.bestAverageWindow(input, 10);
               Best best60 = TrackAnalysisKt.bestAverageWindow(input, 60);
               Best best500 = TrackAnalysisKt.fastestRun(input, 500.0);
               Best bestNm = TrackAnalysisKt.fastestRun(input, 1852.0);
               Res title = TrackAnalysisKt.resourceText(R.string.last_deb_speed);
               Res avgLabel = TrackAnalysisKt.resourceText(R.string.last_deb_avg);
               PlainText avgValue = TrackAnalysisKt.toText(String.format("%.1f kn", Arrays.copyOf(new Object[]{Double.valueOf(averageKn)}, 1)));
               Stat avgStat = new Stat(avgLabel, avgValue, (Res)null, (hb.h_2)null, 28);
               Res best10Label = TrackAnalysisKt.resourceText(R.string.last_deb_best10);
               PlainText best10Value = TrackAnalysisKt.toText(String.format("%.1f kn", Arrays.copyOf(new Object[]{Double.valueOf(best10 != null ? best10.knots : 0.0)}, 1)));
               Res best10Hint = TrackAnalysisKt.resourceText(R.string.last_deb_best10_hint);
               hb.h_2 best10Span;
               if (best10 != null) {
                  best10Span = best10.span;
               } else {
                  best10Span = null;
               }

               Stat best10Stat = new Stat(best10Label, best10Value, best10Hint, best10Span, RaceGoal.SPEED_10S);
               Res best60Label = TrackAnalysisKt.resourceText(R.string.last_deb_best60);
               PlainText best60Value = TrackAnalysisKt.toText(String.format("%.1f kn", Arrays.copyOf(new Object[]{Double.valueOf(best60 != null ? best60.knots : 0.0)}, 1)));
               Res best60Hint = TrackAnalysisKt.resourceText(R.string.last_deb_best60_hint);
               hb.h_2 best60Span;
               if (best60 != null) {
                  best60Span = best60.span;
               } else {
                  best60Span = null;
               }

               Stat best60Stat = new Stat(best60Label, best60Value, best60Hint, best60Span, RaceGoal.SPEED_60S);
               Stat best500Stat;
               if (best500 != null) {
                  Res label = TrackAnalysisKt.resourceText(R.string.last_deb_best500);
                  PlainText value = TrackAnalysisKt.toText(String.format("%.1f kn", Arrays.copyOf(new Object[]{Double.valueOf(best500.knots)}, 1)));
                  Res hint = TrackAnalysisKt.resourceText(R.string.last_deb_best500_hint);
                  best500Stat = new Stat(label, value, hint, best500.span, RaceGoal.SPEED_500M);
               } else {
                  best500Stat = null;
               }

               Stat bestNmStat;
               if (bestNm != null) {
                  Res label = TrackAnalysisKt.resourceText(R.string.last_deb_bestnm);
                  PlainText value = TrackAnalysisKt.toText(String.format("%.1f kn", Arrays.copyOf(new Object[]{Double.valueOf(bestNm.knots)}, 1)));
                  Res hint = TrackAnalysisKt.resourceText(R.string.last_deb_bestnm_hint);
                  hb.h_2 span = bestNm.span;
                  RaceGoal goal = RaceGoal.SPEED_NM;
                  bestNmStat = new Stat(label, value, hint, span, goal);
               } else {
                  bestNmStat = null;
               }

               // The array may hold null entries for best500Stat and bestNmStat, and it is handed
               // to oa.k_2.c0 as is.
               List stats = oa.k_2.c0(new Stat[]{avgStat, best10Stat, best60Stat, best500Stat, bestNmStat});
               oa.v_2 none = oa.v_2.H;
               return new ReportTable("🚀", title, stats, none, none);
            }
            // Builds the manoeuvre card, or returns null when findTurns yields no turns. Turn
            // values are indices into input.samples.
            case 21: {
               ReplayInput input = (ReplayInput)param;
               cb.i_2.f("inp", input);
               ReportTable card = null;
               List turns = TrackAnalysisKt.findTurns(input);
               if (!turns.isEmpty()) {
                  List samples = input.samples;
                  // Seconds between consecutive turns
                  Iterator turnIterator = turns.iterator();
                  // n turns give n-1 legs, and leg i runs from turn i to turn i+1. Leg seconds are
                  // truncated by integer division. Turns at 0 ms, 37500 ms and 92000 ms give legs
                  // [37, 54]. A single turn gives no legs.
                  List legSeconds;
                  if (!turnIterator.hasNext()) {
                     legSeconds = oa.v_2.H;
                  } else {
                     ArrayList gaps = new ArrayList();
                     Object previous = turnIterator.next();
                     while (turnIterator.hasNext()) {
                        Object current = turnIterator.next();
                        int currentIndex = ((Number)current).intValue();
                        int previousIndex = ((Number)previous).intValue();
                        gaps.add(Long.valueOf((((Sample2)samples.get(currentIndex)).timeMs - ((Sample2)samples.get(previousIndex)).timeMs) / 1000));
                        previous = current;
                     }
                     legSeconds = gaps;
                  }

                  String dash = "\u2014";
                  // Index of the shortest leg
                  hb.d_2 shortIndices = oa.m_2.T(legSeconds).iterator();
                  Object shortest;
                  if (!shortIndices.M) {
                     shortest = null;
                  } else {
                     shortest = shortIndices.next();
                     if (shortIndices.M) {
                        long shortestSeconds = ((Number)legSeconds.get(((Number)shortest).intValue())).longValue();
                        do {
                           Object candidate = shortIndices.next();
                           long candidateSeconds = ((Number)legSeconds.get(((Number)candidate).intValue())).longValue();
                           // The strict comparison keeps the earliest leg when several share the
                           // minimum. The longest-leg search below likewise keeps the first
                           // maximum.
                           if (shortestSeconds > candidateSeconds) {
                              shortest = candidate;
                              shortestSeconds = candidateSeconds;
                           }
                        } while (shortIndices.M);
                     }
                  }

                  // The shortest leg is reported as the busiest. It is null when there are no
                  // legs.
                  Integer busiestLeg = (Integer)shortest;
                  // Index of the longest leg
                  hb.d_2 longIndices = oa.m_2.T(legSeconds).iterator();
                  Object longest;
                  if (!longIndices.M) {
                     longest = null;
                  } else {
                     longest = longIndices.next();
                     if (longIndices.M) {
                        long longestSeconds = ((Number)legSeconds.get(((Number)longest).intValue())).longValue();
                        do {
                           Object candidate = longIndices.next();
                           long candidateSeconds = ((Number)legSeconds.get(((Number)candidate).intValue())).longValue();
                           if (longestSeconds < candidateSeconds) {
                              longest = candidate;
                              longestSeconds = candidateSeconds;
                           }
                        } while (longIndices.M);
                     }
                  }

                  Number longestLeg = (Integer)longest;
                  // Speed lost at each turn, as (turn index, drop) pairs
                  ArrayList drops = new ArrayList();
                  Iterator dropTurns = turns.iterator();
                  while (dropTurns.hasNext()) {
                     int turnIndex = ((Number)dropTurns.next()).intValue();
                     Number drop = TrackAnalysisKt.speedDrop(input, turnIndex);
                     na.i_2 pair;
                     if (drop != null) {
                        pair = new na.i_2(Integer.valueOf(turnIndex), Double.valueOf(drop.doubleValue()));
                     } else {
                        pair = null;
                     }

                     if (pair != null) {
                        drops.add(pair);
                     }
                  }

                  Iterator minIterator = drops.iterator();
                  Object smallest;
                  if (!minIterator.hasNext()) {
                     smallest = null;
                  } else {
                     smallest = minIterator.next();
                     if (minIterator.hasNext()) {
                        double smallestDrop = ((Number)((na.i_2)smallest).L).doubleValue();
                        do {
                           Object candidate = minIterator.next();
                           double candidateDrop = ((Number)((na.i_2)candidate).L).doubleValue();
                           // Ties keep the first turn in order, both for the smallest drop here
                           // and for the largest drop below.
                           if (Double.compare(smallestDrop, candidateDrop) > 0) {
                              smallest = candidate;
                              smallestDrop = candidateDrop;
                           }
                        } while (minIterator.hasNext());
                     }
                  }

                  na.i_2 smoothest = (na.i_2)smallest;
                  Iterator maxIterator = drops.iterator();
                  Object largest;
                  if (!maxIterator.hasNext()) {
                     largest = null;
                  } else {
                     largest = maxIterator.next();
                     if (maxIterator.hasNext()) {
                        double largestDrop = ((Number)((na.i_2)largest).L).doubleValue();
                        do {
                           Object candidate = maxIterator.next();
                           double candidateDrop = ((Number)((na.i_2)candidate).L).doubleValue();
                           if (Double.compare(largestDrop, candidateDrop) < 0) {
                              largest = candidate;
                              largestDrop = candidateDrop;
                           }
                        } while (maxIterator.hasNext());
                     }
                  }

                  na.i_2 hardest = (na.i_2)largest;
                  // With fewer than two measured turns no hardest turn is shown. This keeps a lone
                  // turn from appearing as both smoothest and hardest.
                  if (hardest == null || drops.size() < 2) {
                     hardest = null;
                  }

                  Res title = TrackAnalysisKt.resourceText(R.string.last_deb_manoeuvres);
                  Res turnsLabel = TrackAnalysisKt.resourceText(R.string.last_deb_turns);
                  PlainText turnsValue = TrackAnalysisKt.toText(String.valueOf(turns.size()));
                  Res turnsHint = TrackAnalysisKt.resourceText(R.string.last_deb_turns_hint);
                  Stat turnsStat = new Stat(turnsLabel, turnsValue, turnsHint, (hb.h_2)null, 24);
                  Res betweenLabel = TrackAnalysisKt.resourceText(R.string.last_deb_between);
                  String betweenText;
                  if (legSeconds.isEmpty()) {
                     betweenText = "\u2014";
                  } else {
                     Iterator legIterator = legSeconds.iterator();
                     int count = 0;
                     double sum = 0.0;

                     while (legIterator.hasNext()) {
                        sum += (double)((Number)legIterator.next()).longValue();
                        ++count;
                        if (count < 0) {
                           oa.m_2.Z();
                        }
                     }

                     // The mean leg time is cast to long before multiplying by 1000, so legs [37,
                     // 54] give a mean of 45.5, then 45, then 45000 ms. Because legSeconds is not
                     // empty here, count is never 0.
                     betweenText = TrackAnalysisKt.formatDuration((long)(count == 0 ? Double.NaN : sum / count) * 1000);
                  }

                  Stat betweenStat = new Stat(betweenLabel, TrackAnalysisKt.toText(betweenText), (Res)null, (hb.h_2)null, 28);
                  Res busiestLabel = TrackAnalysisKt.resourceText(R.string.last_deb_busiest);
                  PlainText busiestValue = TrackAnalysisKt.toText(busiestLeg != null
                        ? TrackAnalysisKt.formatDuration(((Number)legSeconds.get(busiestLeg.intValue())).longValue() * 1000) : dash);
                  Res busiestHint = TrackAnalysisKt.resourceText(R.string.last_deb_busiest_hint);
                  hb.h_2 busiestSpan;
                  if (busiestLeg != null) {
                     int legIndex = busiestLeg.intValue();
                     // Using legIndex + 1 is in range because leg i always has a closing turn i+1.
                     // The span is built from windowAround at the leg's opening and closing turns.
                     long start = TrackAnalysisKt.windowAround(input, ((Number)turns.get(legIndex)).intValue()).H;
                     long end = TrackAnalysisKt.windowAround(input, ((Number)turns.get(legIndex + 1)).intValue()).L;
                     busiestSpan = new hb.h_2(start, end);
                  } else {
                     busiestSpan = null;
                  }

                  Stat busiestStat = new Stat(busiestLabel, busiestValue, busiestHint, busiestSpan, 16);
                  Stat smoothestStat;
                  if (smoothest != null) {
                     int turnIndex = ((Number)smoothest.H).intValue();
                     double drop = ((Number)smoothest.L).doubleValue();
                     Object[] args = new Object[]{drop};
                     Res label = TrackAnalysisKt.resourceText(R.string.last_deb_smoothest);
                     Res value = TrackAnalysisKt.resourceText(R.string.last_deb_lost_kn, args);
                     Res hint = TrackAnalysisKt.resourceText(R.string.last_deb_smoothest_hint);
                     hb.h_2 span = TrackAnalysisKt.windowAround(input, turnIndex);
                     smoothestStat = new Stat(label, value, hint, span, 16);
                  } else {
                     smoothestStat = null;
                  }

                  Stat hardestStat;
                  if (hardest != null) {
                     int turnIndex = ((Number)hardest.H).intValue();
                     double drop = ((Number)hardest.L).doubleValue();
                     Object[] args = new Object[]{drop};
                     Res label = TrackAnalysisKt.resourceText(R.string.last_deb_hardest);
                     Res value = TrackAnalysisKt.resourceText(R.string.last_deb_lost_kn, args);
                     Res hint = TrackAnalysisKt.resourceText(R.string.last_deb_hardest_hint);
                     hb.h_2 span = TrackAnalysisKt.windowAround(input, turnIndex);
                     hardestStat = new Stat(label, value, hint, span, 16);
                  } else {
                     hardestStat = null;
                  }

                  Stat longestStat;
                  if (longestLeg != null) {
                     int legIndex = longestLeg.intValue();
                     Res label = TrackAnalysisKt.resourceText(R.string.last_deb_longest_leg);
                     PlainText value = TrackAnalysisKt.toText(TrackAnalysisKt.formatDuration(((Number)legSeconds.get(legIndex)).longValue() * 1000));
                     Res hint = TrackAnalysisKt.resourceText(R.string.last_deb_longest_leg_hint);
                     // Unlike the busiest leg, the longest leg's span uses the two turns' sample
                     // times directly, not windowAround.
                     long start = ((Sample2)samples.get(((Number)turns.get(legIndex)).intValue())).timeMs;
                     long end = ((Sample2)samples.get(((Number)turns.get(legIndex + 1)).intValue())).timeMs;
                     longestStat = new Stat(label, value, hint, new hb.h_2(start, end), 16);
                  } else {
                     longestStat = null;
                  }

                  List stats = oa.k_2.c0(new Stat[]{turnsStat, betweenStat, busiestStat, smoothestStat, hardestStat, longestStat});
                  List header = oa.m_2.V(new TextProvider[]{TrackAnalysisKt.toText("#"), TrackAnalysisKt.resourceText(R.string.last_deb_when), TrackAnalysisKt.resourceText(R.string.last_deb_speed_before)});
                  // Table rows for the first 12 turns
                  Iterable firstTurns = oa.m_2.I0(turns, 12);
                  ArrayList rows = new ArrayList(oa.m_2.b0(firstTurns, 10));
                  int index = 0;

                  for (Object turn : firstTurns) {
                     int number = index + 1;
                     // The index can only be negative after int overflow, and that is the case in
                     // which oa.m_2.a0 is called.
                     if (index < 0) {
                        oa.m_2.a0();
                     }

                     int turnIndex = ((Number)turn).intValue();
                     PlainText numberText = TrackAnalysisKt.toText(String.valueOf(number));
                     PlainText whenText = TrackAnalysisKt.toText(TrackAnalysisKt.formatDuration(((Sample2)samples.get(turnIndex)).timeMs - ((Sample2)oa.m_2.o0(samples)).timeMs));
                     // The "speed before" is the sogKn five samples earlier, clamped at sample 0.
                     // A turn at sample 3 therefore reads sample 0.
                     int beforeIndex = turnIndex - 5;
                     if (beforeIndex < 0) {
                        beforeIndex = 0;
                     }

                     List cells = oa.m_2.V(new TextProvider[]{numberText, whenText,
                           TrackAnalysisKt.toText(String.format("%.1f kn",
                           Arrays.copyOf(new Object[]{Double.valueOf(((Sample2)samples.get(beforeIndex)).sogKn)}, 1)))});
                     hb.h_2 span = TrackAnalysisKt.windowAround(input, turnIndex);
                     rows.add(new Row(cells, span));
                     index = number;
                  }

                  card = new ReportTable("\u21aa", title, stats, header, rows);
               }

               return card;
            }
            case 22:
               cb.i_2.f("it", (String)param);
               return na.q_2.a;
            case 23:
               cb.i_2.f("it", (RtkUiState)param);
               return na.q_2.a;
            // Tries the background-data restrictions screen for this app's package first. On
            // success the result is na.q_2.a. On failure it is whatever a.a_2.o returns for the
            // throwable.
            case 24: {
               na.q_2 unit = na.q_2.a;
               Context context = (Context)param;
               cb.i_2.f("c", context);
               Object result;

               try {
                  Uri uri = Uri.fromParts("package", context.getPackageName(), (String)null);
                  Intent intent = new Intent("android.settings.IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS", uri);
                  context.startActivity(intent.addFlags(268435456));
                  result = unit;
               } catch (Throwable e) {
                  result = a.a_2.o(e);
               }

               // Fall back to the app details screen
               if (na.l_2.a(result) != null) {
                  try {
                     Uri uri = Uri.fromParts("package", context.getPackageName(), (String)null);
                     Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
                     context.startActivity(intent.addFlags(268435456));
                  } catch (Throwable e) {
                     a.a_2.o(e);
                  }
               }

               return unit;
            }
            // Opens location source settings without a try. Unlike indices 0 and 24, a failure to
            // start the activity leaves `l` as an exception.
            case 25: {
               Context context = (Context)param;
               cb.i_2.f("it", context);
               Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
               context.startActivity(intent.addFlags(268435456));
               return na.q_2.a;
            }
            // A DisposableEffect body that only returns TaskRunner(4).
            case 26:
               cb.i_2.f("$this$DisposableEffect", (z1.b0_2)param);
               return new TaskRunner(4);
            // Passes the completion callback to SensorHub.postToMain without running it here.
            case 27: {
               bb.a_2 done = (bb.a_2)param;
               cb.i_2.f("done", done);
               SensorHub.INSTANCE.postToMain((kotlin.jvm.functions.Function0) done);
               return na.q_2.a;
            }
            // The contains check and the add run under one lock on completedRuns. Two calls from
            // this branch with the same file therefore leave only one entry.
            case 28: {
               File file = (File)param;
               cb.i_2.f("finished", file);
               List completed = RawGnssRecorder.completedRuns;
               cb.i_2.e("access$getCompleted$p(...)", completed);
               synchronized (completed) {
                  if (!completed.contains(file)) {
                     completed.add(file);
                  }
               }

               return na.q_2.a;
            }
            // Sleeps the calling thread for the given number of milliseconds. Its checked
            // InterruptedException escapes through the rethrow below.
            default:
               Thread.sleep(((Number)param).longValue());
               return na.q_2.a;
         }
      } catch (Throwable thrown) {
         // Every throwable from the switch, including the checked ones from URLEncoder.encode and
         // Thread.sleep, is rethrown as the same object. Callers see the original exception type.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so no cast runs and the original throwable is thrown. The
      // RuntimeException return type is never produced; it only lets the caller write `throw`.
      throw (T)thrown;
   }
}
