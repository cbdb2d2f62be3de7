/*
 * Composable lambda that renders a small padded label for a rate setting, choosing its string from
 * interval and its style from whether it is selected.
 */
package app.ui2;

import coach.tack.app.R;

import androidx.compose.foundation.layout.PaddingKt;

import w1.g6_2;
import app.race2.TextDefaults;
import app.survey2.FilmUtils;
import app.survey2.SurveyUi;
import t3.s_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.maplibre.geojson.ComposeHelpers;
import z1.n_2;
import l2.l_2;

public final class RateLabel extends Lambda implements Function2 {
    public final int interval;
    public final long followValue;
    public final boolean selected;

    public RateLabel(final int interval, final long followValue, final boolean selected) {
        super(2);
        this.interval = interval;
        this.followValue = followValue;
        this.selected = selected;
    }

    @Override
    public final Object invoke(final Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        // When the change mask ANDed with 11 equals 2 and the composer is skipping, the composer
        // jumps to the group end instead of rebuilding the label.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int i = this.interval;
            String string;
            // -1 follows a value, 0 means the phone's rate, anything else is an interval
            if (i == -1) {
                // Each branch has its own replaceable group with a distinct key, so a change of
                // interval between cases swaps whole groups rather than mixing slot contents.
                composer.startReplaceableGroup(1399198327);
                string = SurveyUi.getStringWithArgs(R.string.ui_wl_rate_follow, new Object[]{Long.valueOf(this.followValue)}, composer);
                composer.end(false);
            } else if (i == 0) {
                string = ComposeHelpers.stringResourceInGroup(composer, 1399200173, R.string.ui_wl_rate_phone, composer, false);
            } else {
                composer.startReplaceableGroup(1399201808);
                // Example: interval 5 formats the every-interval string with 5 as its argument.
                string = SurveyUi.getStringWithArgs(R.string.ui_wl_rate_every, new Object[]{Integer.valueOf(i)}, composer);
                composer.end(false);
            }
            boolean z = this.selected;
            // Selection drives both color and weight: accent and emphasized when selected, muted
            // and regular otherwise, at a packed font size of 12.
            long color = z ? TextDefaults.accentColor() : TextDefaults.mutedColor();
            final long fontSize = FilmUtils.pack(12);
            s_2 fontWeight = z ? s_2.EMPHASIZED : s_2.REGULAR;
            g6_2.Text(string, PaddingKt.padding(l_2.INSTANCE, 10f, 6f), color, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131024);
        }
        return Unit.INSTANCE;
    }
}
