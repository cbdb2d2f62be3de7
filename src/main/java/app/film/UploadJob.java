/*
 * Holds a two-argument function object (arity 2 is passed to super) that keeps an item list and
 * two booleans. invoke casts its first argument to n_2 and reads the second as a Number. It then
 * calls FilmUtils.FilmStatusLine with the stored values and ComposerKt.currentKey(9), and returns
 * q_2.INSTANCE.
 */
package app.film;

import java.util.List;

import z1.n_2;
import composition.ComposerKt;
import na.q_2;
import bb.e_2;
import cb.j;
import app.survey2.FilmUtils;

public final class UploadJob extends j implements e_2 {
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
        // Both branches make the same call, so switching_field does not change the result.
        switch(this.switching_field) {
            case 0:
                n_2 c = (n_2) p0;
                ((Number) p1).intValue();
                FilmUtils.FilmStatusLine(this.items, this.wifiOnly, this.deleteAfter, c, ComposerKt.currentKey(9));
                return q_2.INSTANCE;
            default:
                n_2 composer = (n_2) p0;
                ((Number) p1).intValue();
                FilmUtils.FilmStatusLine(this.items, this.wifiOnly, this.deleteAfter, composer, ComposerKt.currentKey(9));
                return q_2.INSTANCE;
        }
    }
}
