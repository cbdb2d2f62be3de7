package app.film;

import java.util.List;

import app.compose.Composer;
import app.compose.ComposerKt;
import app.core.Unit;
import app.functions.Function2;
import app.internal.LambdaBase;
import app.survey2.FilmUtils;

/**
 * Renders the film status line for the captured items and upload settings; both switching_field
 * branches make the same call.
 */
public final class UploadJob extends LambdaBase implements Function2 {
    public final List items;
    public final boolean wifiOnly;
    public final boolean deleteAfter;
    public final int switching_field;

    public UploadJob(List items, boolean wifiOnly, boolean deleteAfter, int flags, int value) {
        super(2);
        this.switching_field = value;
        this.items = items;
        this.wifiOnly = wifiOnly;
        this.deleteAfter = deleteAfter;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch(this.switching_field) {
            case 0:
                Composer c = (Composer) p0;
                ((Number) p1).intValue();
                FilmUtils.FilmStatusLine(this.items, this.wifiOnly, this.deleteAfter, c, ComposerKt.currentKey(9));
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                FilmUtils.FilmStatusLine(this.items, this.wifiOnly, this.deleteAfter, composer, ComposerKt.currentKey(9));
                return Unit.INSTANCE;
        }
    }
}
