/*
 * Captures every argument of one SailingHelpersKt.replayScreen call so the call can be made again
 * later. j() takes a z1.n_2 from its first argument and passes it, together with all stored
 * fields, to replayScreen.
 */
package app.race2;

import java.util.List;

public final class ScreenContentLambda2 extends cb.j implements bb.e_2 {
    public final Object key;
    public final List boats;
    public final List fixes;
    public final List hours;
    public final List rooms;
    public final String title;
    public final String subtitle;
    public final String footer;
    public final int mode;
    public final na.i_2 theme;
    public final hb.h_2 style;
    public final boolean enabled;
    public final boolean compact;
    public final List actions;
    public final bb.c_2 onClick;
    public final int changedBits;
    public final int defaultBits;
    public final int stateBits;

    /**
     * The arguments are stored in the order replayScreen takes them. Reordering either list breaks
     * the forwarding in j().
     */
    public ScreenContentLambda2(Object obj, List list, List list2, List list3, List list4,
                                String str, String str2, String str3, int i, na.i_2 pair,
                                hb.h_2 style, boolean z, boolean z2,
                                List list5, bb.c_2 function1, int i2, int i3, int i4) {
        super(2);
        this.key = obj;
        this.boats = list;
        this.fixes = list2;
        this.hours = list3;
        this.rooms = list4;
        this.title = str;
        this.subtitle = str2;
        this.footer = str3;
        this.mode = i;
        this.theme = pair;
        this.style = style;
        this.enabled = z;
        this.compact = z2;
        this.actions = list5;
        this.onClick = function1;
        this.changedBits = i2;
        this.defaultBits = i3;
        this.stateBits = i4;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // The first argument must be a z1.n_2 and the second a Number. The second is only
        // converted and then discarded.
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        // changedBits has its lowest bit set before going through z1.o_2.U. defaultBits goes
        // through U unchanged, and stateBits is passed on exactly as stored.
        int changed = z1.o_2.U(this.changedBits | 1);
        int defaults = z1.o_2.U(this.defaultBits);
        int i = this.stateBits;
        SailingHelpersKt.replayScreen(this.key, this.boats, this.fixes, this.hours, this.rooms, this.title, this.subtitle, this.footer, this.mode, this.theme, this.style, this.enabled, this.compact, this.actions, this.onClick, composer, changed, defaults, i);
        return na.q_2.a;
    }
}
