package app.capture2;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import app.race2.TextDefaults;
import app.mesh.FilterRenderer;
import app.dispatch.AppUtils;
import a4.b_2;
import androidx.compose.foundation.layout.d_2;
import h2.g_2;
import h3.g1_2;
import app.sync.l0_2;
import l2.l_2;
import l2.o_2;
import lt.velroren.app.screens.RaceBannerLambda;
import lt.velroren.app.screens.UnitAction;
import p1.e_2;
import r2.q_2;
import w1.z4_2;
import z1.f1_2;
import z1.k_2;
import z1.n_2;
import z1.r0_2;

public abstract class CaptureDashboardKt {

    public static final long accentColor;
    public static final long calmColor;

    public static final void showActionButton(
            int changed,
            bb.a_2 onClick,
            String title,
            String tag,
            n_2 composer,
            boolean highlighted
    ) {
        composer.X(-7924758);
        // Flags telling which arguments changed, used to skip recomposition
        int mask = changed;
        if ((changed & 14) == 0) {
            mask |= composer.g(title) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            mask |= composer.h(highlighted) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            mask |= composer.g(tag) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            mask |= composer.i(onClick) ? 2048 : 1024;
        }
        // 1170 is the unchanged flag of all four arguments (2+16+128+1024), so the body is skipped
        // only when nothing changed.
        if ((mask & 5851) == 1170 && composer.E()) {
            composer.R();
        } else {
            long content = ((b_2) composer.l(g1_2.e)).u(12);
            long container = highlighted ? TextDefaults.highlightColor() : q_2.f;
            o_2 sizeModifier = d_2.n(l_2.a, 84, 32);
            composer.W(1463497437);
            // Reuse the remembered click action unless onClick changed
            Object remembered = composer.M();
            // A value of 2048 here means onClick was flagged as changed.
            if ((mask & 7168) == 2048 || remembered == k_2.a) {
                remembered = new UnitAction(29, onClick);
                composer.i0(remembered);
            }
            bb.a_2 clickAction = (bb.a_2) remembered;
            composer.s(false);
            o_2 button = l0_2.t(
                    androidx.compose.foundation.a_2.e(sizeModifier, !highlighted, null, null, clickAction, 6), tag);

            z4_2.a(button, e_2.a, container, 0L, 0.0f, 0.0f, null,
                    g_2.b(composer, -70100817, new RaceBannerLambda(highlighted, title, content, 2)),
                    composer, 12582912, 120);
        }

        f1_2 scope = composer.w();
        if (scope != null) {
            // The restart passes the caller's original changed flags, not the computed mask.
            scope.d = new BoatTaskLambda(changed, onClick, title, tag, highlighted);
        }
    }

    public static final void showTrendChart(
            List list,
            long accent,
            n_2 composer,
            int changed
    ) {
        composer.X(665972683);
        composer.W(-789339157);
        // This covers both empty and single-point lists.
        if (list.size() < 2) {
            // Fewer than two points: no chart is drawn
            o_2 modifier = d_2.g(l_2.a, 18);
            AppUtils.columnContent(modifier, composer);
            composer.s(false);
            f1_2 scope = composer.w();
            if (scope != null) {
                scope.d = new ItemListContent(list, accent, changed, 0);
            }
        } else {
            composer.s(false);
            Iterator iterator = list.iterator();
            // The list holds at least two items here, so this branch is not expected to run.
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            float min = ((Number) iterator.next()).floatValue();
            while (iterator.hasNext()) {
                min = Math.min(min, ((Number) iterator.next()).floatValue());
            }
            Iterator iterator2 = list.iterator();
            if (!iterator2.hasNext()) {
                throw new NoSuchElementException();
            }
            float max = ((Number) iterator2.next()).floatValue();
            while (iterator2.hasNext()) {
                max = Math.max(max, ((Number) iterator2.next()).floatValue());
            }

            // A flat series falls back to a range of 1 to avoid dividing by zero
            float range = max - min;
            Float rangeValue = range > 0.0f ? range : null;
            // Values 3, 7, 5 give min 3 and range 4. A flat series such as 5, 5 gives range 0 and
            // uses 1 instead.
            float chartRange = rangeValue != null ? rangeValue : 1.0f;

            eb.a_2.b(
                    d_2.g(d_2.e(l_2.a, 1.0f), 18),
                    new TiltGraphContent(list, min, chartRange, accent),
                    composer,
                    6
            );

            f1_2 scope = composer.w();
            if (scope != null) {
                scope.d = new ItemListContent(list, accent, changed, 1);
            }
        }
    }

    public static final void showBox(int changed, long color, o_2 modifier, n_2 composer) {
        composer.X(-1777600940);
        int mask = changed;
        if ((changed & 14) == 0) {
            mask |= composer.g(modifier) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            mask |= composer.f(color) ? 32 : 16;
        }
        // 18 is the unchanged flag of both arguments (2+16), so the body is skipped only when
        // neither changed.
        if ((mask & 91) == 18 && composer.E()) {
            composer.R();
        } else {
            composer.T();
            if ((changed & 1) != 0 && !composer.C()) {
                composer.R();
            }
            composer.t();

            composer.W(-1125593651);
            // The color counts as changed when its flag says so (32), or when no flag was given
            // and the composer reports a new value; only then is the renderer rebuilt around the
            // new color.
            boolean colorChanged = ((mask & 112 ^ 48) > 32 && composer.f(color)) || (mask & 48) == 32;
            Object block = composer.M();
            if (colorChanged || block == k_2.a) {
                block = new FilterRenderer(color, 12);
                composer.i0(block);
            }
            bb.c_2 drawBlock = (bb.c_2) block;
            composer.s(false);

            // Only the modifier's bits are forwarded to the draw call.
            eb.a_2.b(modifier, drawBlock, composer, mask & 14);
        }

        f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new DualActionLambda(modifier, color, changed, 1);
        }
    }

    public static final void saveVisionQuality(
        SharedPreferences prefs,
        String quality,
        r0_2 qualityState
    ) {
        // The state updates first so the screen reflects the choice at once. apply() then writes
        // to disk asynchronously.
        qualityState.setValue(quality);
        prefs.edit().putString("vision_quality", quality).apply();
    }

    public static final long stateColor(AlertLevel alertLevel) {
        // A null level throws NullPointerException, and any constant not listed here reaches the
        // default throw.
        switch (alertLevel) {
            case CALM:
                return calmColor;
            case WATCH:
                return TextDefaults.watchColor();
            case ALERT:
                return TextDefaults.alertColor();
            case UNKNOWN:
                return accentColor;
            default:
                throw new ad.c_2();
        }
    }
}
