/*
 * Draws the in-session warning banners with Compose. sessionIssues picks the notices to show from
 * a SailSnapshot (no GPS data, frozen GPS, device power problems) and keeps the screen-on
 * coroutine in step with them. issueScreen wraps sessionIssues for the active sail. issueBanner
 * renders one tagged card with an optional fix action, issueSummary renders a card of summary
 * lines, and storageNotice renders a storage warning driven by StorageCleaner.currentState. Each
 * composable registers a restart lambda that carries its arguments and a numeric selector.
 */
package app.race2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.buoy.DebriefSectionsLambda;
import app.buoy.ScreenContentLambda;
import app.buoy.SurveyScreenContent;
import app.join2.HudContentWrapper;
import app.join2.ScreenOnCoroutine;
import app.race2.DeviceStatusChecker;
import app.push.ContentLambda;
import app.ui2.TickerCoroutine;

import coach.tack.app.R;

import java.util.ArrayList;
import java.util.List;

public abstract class IssueBannersKt {
    /** While positive, {@link #issueScreen} shows nothing. */
    public static final z1.y0_2 pendingIssueCount = z1.o_2.L(Integer.valueOf(0), z1.m0_2.T);

    /**
     * Bit 2 of defaults replaces showRace with true, whatever value was passed. When
     * ArmCoachScreen.isRecentlyUpdated is false, only the restart lambda with selector 0 is
     * registered; no banner or screen-on effect is set up.
     */
    public static final void sessionIssues(SailSnapshot sail, boolean showRace, z1.n_2 composer, int changed, int defaults) {
        boolean zIsRecentlyUpdated;
        cb.i_2.f("sail", sail);
        Long frozenSince = sail.gpsFrozenSinceMs;
        List modemCodes = sail.powerIssues;
        composer.X(-1167376375);
        if ((defaults & 2) != 0) {
            showRace = true;
        }
        zIsRecentlyUpdated = ArmCoachScreen.isRecentlyUpdated(composer);
        z1.o_2.c(na.q_2.a, BannerEffects.NOOP_EFFECT, composer);
        if (!zIsRecentlyUpdated) {
            z1.f1_2 scope = composer.w();
            if (scope != null) {
                scope.d = new SessionIssuesRecompose(sail, showRace, changed, defaults, 0);
            }
            return;
        }
        Context ctx = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
        // now follows AlertHelper.alertStateRef, and its value keys the remembered timestamp
        // below. Each change of that value stores a fresh System.currentTimeMillis().
        // TickerCoroutine is rebuilt whenever that state object changes, and is handed to z1.o_2.e
        // with the alert value as key.
        z1.z1_2 now = z1.o_2.x(AlertHelper.alertStateRef, composer);
        long longValue = ((Number) now.getValue()).longValue();
        composer.W(-381714398);
        boolean relaunchForKey = composer.f(longValue);
        Object valueRemembered = composer.M();
        z1.m0_2 empty = z1.k_2.a;
        if (relaunchForKey || valueRemembered == empty) {
            valueRemembered = z1.o_2.L(System.currentTimeMillis(), z1.m0_2.T);
            composer.i0(valueRemembered);
        }
        z1.r0_2 mutableState = (z1.r0_2) valueRemembered;
        composer.s(false);
        long jLongValue = ((Number) now.getValue()).longValue();
        composer.W(-381711370);
        boolean relaunchForKey2 = composer.g(mutableState);
        Object valueRemembered2 = composer.M();
        if (relaunchForKey2 || valueRemembered2 == empty) {
            valueRemembered2 = new TickerCoroutine(mutableState, null, 8);
            composer.i0(valueRemembered2);
        }
        bb.e_2 effect = (bb.e_2) valueRemembered2;
        composer.s(false);
        z1.o_2.e(effect, Long.valueOf(jLongValue), composer);
        boolean hasFix = sail.lat != null;
        long currentTime = ((Number) now.getValue()).longValue();
        long lastUpdate = ((Number) mutableState.getValue()).longValue();
        // gpsSilent needs three things: no latitude in the snapshot, a nonzero alert value, and
        // the remembered timestamp minus that value reaching 5000. For example, 12,000 minus 6,000
        // gives 6,000, which sets it.
        boolean gpsSilent = false;
        if (!hasFix && currentTime != 0) {
            long timeSinceLastFix = lastUpdate - currentTime;
            long twoConsecutiveDataPoints = 5000;
            if (timeSinceLastFix >= twoConsecutiveDataPoints) gpsSilent = true;
        }
        // The screen-on request holds while there is no fix, while the GPS is frozen, or while
        // power codes are listed and showRace is set. ScreenOnCoroutine gets this flag and ctx,
        // and is passed to z1.o_2.e keyed on the flag.
        boolean shouldBrightenScreen = gpsSilent || frozenSince != null;
        if (showRace && !modemCodes.isEmpty()) shouldBrightenScreen = true;

        z1.o_2.e(new ScreenOnCoroutine(shouldBrightenScreen, ctx, null, 2), Boolean.valueOf(shouldBrightenScreen), composer);
        composer.W(-381688601);
        
        // Banners appear in a fixed order: no-fix, then frozen, then one per matching power check.
        if (gpsSilent) {
            // -- NoFix notice --
            issueBanner("arming_nofix_banner", sc.l_2.P(R.string.issue_nofix_head, composer), sc.l_2.P(R.string.issue_nofix_sub, composer), null, null, composer, 27654);
        }
        
        composer.s(false);
        composer.W(-381682101);

        if (frozenSince != null) {
            // Frozen notice
            issueBanner("gps_frozen_banner", sc.l_2.P(R.string.issue_frozen_head, composer), sc.l_2.P(R.string.issue_frozen_sub, composer), null, null, composer, 27654);
        }
        
        composer.s(false);
        if (showRace) {
            if (!modemCodes.isEmpty()) {
                composer.W(-381669018);
                // The filtered checklist is recomputed only when composer.g reports modemCodes as
                // changed or the slot still holds z1.k_2.a. Checks with a null code, or a code
                // absent from modemCodes, are dropped, so a code with no matching check shows no
                // banner.
                boolean ds = composer.g(modemCodes);
                Object obj7 = composer.M();
                if (ds || obj7 == empty) {
                    ArrayList<CheckItem> devices = DeviceStatusChecker.collectChecks(ctx);
                    ArrayList filtered = new ArrayList<>();
                    
                    for (CheckItem item : devices) {
                        String code = item.code;
                        if (code != null && modemCodes.contains(code)) {
                            filtered.add(item);
                        }
                    }
                    
                    obj7 = filtered;
                    composer.i0(obj7);
                }
                Iterable<CheckItem> checklist = (Iterable) obj7;
                composer.s(false);
                for (CheckItem item2 : checklist) { // Each item's banner component
                    // Each banner's tag is power_banner_ plus the code. Its headline puts the
                    // check's title into issue_power_head, and its detail text comes from
                    // PfReasons.reasonResId for the code. The fix label and action come from the
                    // check itself.
                    String bannerCode = item2.code;
                    issueBanner(
                        "power_banner_" + bannerCode, 
                        sc.l_2.Q(R.string.issue_power_head, new Object[]{ item2.title }, composer), 
                        sc.l_2.P(PfReasons.reasonResId(bannerCode), composer), 
                        item2.fixLabel, 
                        item2.fix, 
                        composer, 0
                    );
                }
            }
        }
        // Selector 1 marks the restart registered after a full pass; selector 0 marks the early
        // return.
        z1.f1_2 endRestart = composer.w();
        if (endRestart != null) {
            endRestart.d = new SessionIssuesRecompose(sail, showRace, changed, defaults, 1);
        }
    }

    /**
     * Renders nothing and registers restart selector 20 when isRecentlyUpdated is false, when
     * pendingIssueCount is above zero, or when the SailRecorder snapshot is inactive. Otherwise it
     * builds the layout node around sessionIssues for the current snapshot and registers selector
     * 21.
     */
    public static final void issueScreen(int changed, z1.n_2 composer) {
        boolean zIsRecentlyUpdated;
        composer.X(-295421011);
        if (changed == 0 && composer.E()) {
            composer.R();
        } else {
            zIsRecentlyUpdated = ArmCoachScreen.isRecentlyUpdated(composer);
            z1.z1_2 sail = z1.o_2.x(SailRecorder.stateFlow, composer);
            if (!zIsRecentlyUpdated || ((Number) pendingIssueCount.getValue()).intValue() > 0 || !((SailSnapshot) sail.getValue()).active) {
                z1.f1_2 scope = composer.w();
                if (scope != null) {
                    scope.d = new TackScreenContent(changed, 20, false);
                }
                return;
            }
            l2.o_2 columnModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0f), 16);
            k1.f_2 horizontalOrVertical = k1.i_2.g(8);
            composer.W(-483455358);
            e3.i0_2 measurePolicy = k1.q_2.a(horizontalOrVertical, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int compoundKeyHash = composer.P;
            z1.b1_2 localMap = composer.o();
            g3.j.I.getClass();
            g3.n_2 factory = g3.i_2.b;
            h2.b_2 materialized = e3.a1_2.h(columnModifier);
            composer.Z();
            if (composer.O) {
                composer.n(factory);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, measurePolicy, composer);
            z1.o_2.T(g3.i_2.d, localMap, composer);
            g3.h_2 setter = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), compoundKeyHash)) {
                android.support.v4.media.session.a_2.y(compoundKeyHash, composer, compoundKeyHash, setter);
            }
            org.maplibre.geojson.a_2.z(0, materialized, new z1.n1_2(composer), composer, 2058660585);
            // The defaults value 2 makes sessionIssues replace the false here with true, so power
            // banners can still show on this screen.
            sessionIssues((SailSnapshot) sail.getValue(), false, composer, 8, 2);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        z1.f1_2 endRestart = composer.w();
        if (endRestart != null) {
            endRestart.d = new TackScreenContent(changed, 21, false);
        }
    }

    /** issueScreen under the name its restart lambda (TackScreenContent 20, 21) re-enters it. */
    public static final void BrightnessBanner(int changed, z1.n_2 composer) {
        issueScreen(changed, composer);
    }

    /** storageNotice under the name its restart lambda (TackScreenContent 22) re-enters it. */
    public static final void WakeBanner(l2.o_2 modifier, z1.n_2 composer, int changed) {
        storageNotice(modifier, composer, changed);
    }

    public static final void issueBanner(String tag, String headline, String detail, String fixLabel, bb.c_2 onFix, z1.n_2 composer, int changed) {
        composer.X(1461110445);
        // bannerAction gathers one bit pair per parameter from composer.g or composer.i. The tag
        // is skipped when changed already has bits in 14, and the fix label and action are skipped
        // when their bits in changed are set. If the result masked with 46811 equals 9362 and
        // composer.E() is true, the card is not drawn on this pass.
        int bannerAction = ((changed & 14) == 0 ? (composer.g(tag) ? 4 : 2) | changed : changed) | (composer.g(headline) ? 32 : 16) | (composer.g(detail) ? 256 : 128);
        if ((changed & 7168) == 0) {
            bannerAction |= composer.g(fixLabel) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            bannerAction |= composer.i(onFix) ? 16384 : 8192;
        }
        if ((46811 & bannerAction) == 9362 && composer.E()) {
            composer.R();
        } else {
            Context ctx = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            long tint = r2.q_2.b(0.14f, TextDefaults.backgroundColor());
            // The same radius 14 builds both the card shape and the shape passed with
            // TextDefaults.backgroundColor() to c8.a_2.k.
            float radius = 14;
            p1.d_2 shape = p1.e_2.b(radius);
            w1.z4_2.a(h3.l0_2.t(c8.a_2.k(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0f), 2, TextDefaults.backgroundColor(), p1.e_2.b(radius)), tag), shape, tint, 0L, 0.0f, 0.0f, null, h2.g_2.b(composer, -1419725560, new ScreenContentLambda(onFix, fixLabel, headline, detail, ctx)), composer, 12582912, 120);
        }
        z1.f1_2 endRestart = composer.w();
        if (endRestart != null) {
            // The restart lambda is given all five banner arguments plus changed, under selector
            // 5.
            endRestart.d = new HudContentWrapper(tag, headline, detail, fixLabel, onFix, changed, 5);
        }
    }

    /** issueSummary under the name the sail screen calls it. */
    public static final void IssueBanners(List lines, z1.n_2 composer, int changed) {
        issueSummary(lines, composer, changed);
    }

    public static final void issueSummary(List lines, z1.n_2 composer, int changed) {
        cb.i_2.f("lines", lines);
        composer.X(1748423827);
        // An empty list draws nothing and registers selector 6. Otherwise the lines go to
        // DebriefSectionsLambda with selector 7 as the card content, and selector 8 is registered
        // after the draw.
        if (lines.isEmpty()) {
            z1.f1_2 endRestart = composer.w();
            if (endRestart != null) {
                endRestart.d = new DebriefSectionsLambda(changed, 6, lines);
            }
            return;
        }
        long color = TextDefaults.tertiaryColor();
        p1.d_2 shape = p1.e_2.b(14);
        w1.z4_2.a(h3.l0_2.t(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0f), "session_issue_summary"), shape, color, 0L, 0.0f, 0.0f, null, h2.g_2.b(composer, -323539410, new DebriefSectionsLambda(lines, 7)), composer, 12582912, 120);
        z1.f1_2 endRestart2 = composer.w();
        if (endRestart2 != null) {
            endRestart2.d = new DebriefSectionsLambda(changed, 8, lines);
        }
    }

    public static final void storageNotice(l2.o_2 modifier, z1.n_2 composer, int changed) {
        l2.o_2 modifierI;
        composer.X(-320241925);
        if (((changed | 6) & 11) == 2 && composer.E()) {
            composer.R();
            modifierI = modifier;
        } else {
            z1.z1_2 levelState = z1.o_2.x(StorageCleaner.currentState, composer);
            MemoryLevel level = ((StorageState) levelState.getValue()).level;
            MemoryLevel memoryLevel = MemoryLevel.OK;
            // The remembered state starts at null and is rebuilt each time level moves into or out
            // of OK, so a level stored in it lasts only until that change.
            boolean ok = level == memoryLevel;
            composer.W(363373516);
            boolean zChanged = composer.h(ok);
            Object obj = composer.M();
            if (zChanged || obj == z1.k_2.a) {
                obj = z1.o_2.L(null, z1.m0_2.T);
                composer.i0(obj);
            }
            z1.z1_2 mutableState = (z1.r0_2) obj;
            composer.s(false);
            // The notice is hidden at level OK and while the remembered state equals the current
            // level. That state is handed to SurveyScreenContent along with the level, ctx and the
            // FULL flag.
            if (level == memoryLevel || level == ((MemoryLevel) mutableState.getValue())) {
                z1.f1_2 scope = composer.w();
                if (scope != null) {
                    scope.d = new TackScreenContent(changed, 22, false);
                }
                return;
            }
            // FULL selects TextDefaults.backgroundColor() as the colour given to c8.a_2.k; every
            // other non-OK level selects TextDefaults.onSurfaceColor().
            boolean zIsFull = level == MemoryLevel.FULL;
            Context ctx = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            long color = TextDefaults.tertiaryColor();
            float radius = 12;
            p1.d_2 shape = p1.e_2.b(radius);
            modifierI = l2.l_2.a;
            w1.z4_2.a(h3.l0_2.t(c8.a_2.k(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.d_2.e(modifierI, 1.0f), 8), 1, zIsFull ? TextDefaults.backgroundColor() : TextDefaults.onSurfaceColor(), p1.e_2.b(radius)), "storage_notice"), shape, color, 0L, 0.0f, 0.0f, null, h2.g_2.b(composer, 1791039552, new SurveyScreenContent(2, mutableState, level, ctx, zIsFull)), composer, 12582912, 120);
        }
        z1.f1_2 endRestart = composer.w();
        if (endRestart != null) {
            endRestart.d = new ContentLambda(modifierI, changed, 6);
        }
    }
}
