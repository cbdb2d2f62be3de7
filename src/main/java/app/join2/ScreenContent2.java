/*
 * Holds a full argument set for HudKt.HudScreen and replays it when j() is called with a composer
 * and a flag value, returning na.q_2.a. The fields mirror HudScreen's parameters, and the
 * constructor's positional order is the order in which HudScreen receives them.
 * VoiceSettingsContent calls HudScreen directly with the same argument shape.
 */
package app.join2;

import java.util.List;
import java.util.Map;

public final class ScreenContent2 extends cb.j implements bb.e_2 {
    public final boolean enabledA;
    public final boolean enabledB;
    public final boolean enabledC;
    public final boolean enabledD;
    public final boolean enabledE;
    public final boolean enabledF;
    public final String hint;
    public final boolean flag;
    public final List items;
    public final Map map;
    public final cb.j contentSlot;
    public final bb.a_2 leading;
    public final bb.a_2 onClick;
    public final bb.a_2 onLongClick;
    public final bb.a_2 trailing;
    public final String subtitle;
    public final z1.z1_2 config;
    public final String tag;
    public final Double weight;
    public final String title;
    public final int countA;
    public final int countB;

    public ScreenContent2(List items, Map map, String title,
                          boolean flag, z1.z1_2 config, String subtitle,
                          boolean enabledA, boolean enabledB,
                          String hint, Double weight,
                          boolean enabledC, bb.a_2 contentSlot, bb.a_2 onClick,
                          bb.a_2 onLongClick, boolean enabledD, bb.a_2 trailing,
                          boolean enabledE, String tag, boolean enabledF, bb.a_2 leading,
                          int changed, int countA, int countB) {
        super(2);
        this.items = items;
        this.map = map;
        this.title = title;
        this.flag = flag;
        this.config = config;
        this.subtitle = subtitle;
        this.enabledA = enabledA;
        this.enabledB = enabledB;
        this.hint = hint;
        this.weight = weight;
        this.enabledC = enabledC;
        // contentSlot arrives as a bb.a_2 but is stored as cb.j, so the object passed must be a
        // cb.j subclass or the constructor throws ClassCastException. j() casts it back to bb.a_2
        // before forwarding.
        this.contentSlot = (cb.j) contentSlot;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.enabledD = enabledD;
        this.trailing = trailing;
        this.enabledE = enabledE;
        this.tag = tag;
        this.enabledF = enabledF;
        this.leading = leading;
        this.countA = countA;
        this.countB = countB;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        // The composer flags are rebuilt from fixed and stored values rather than taken from obj2.
        // U(9) and U(countA) are computed on each call, while countB is passed through unchanged.
        int iUpdateChangedFlags = z1.o_2.U(9);
        int iUpdateChangedFlags2 = z1.o_2.U(this.countA);
        int i = this.countB;
        HudKt.HudScreen(this.items, this.map, this.title, this.flag, this.config, this.subtitle, this.enabledA, this.enabledB, this.hint, this.weight, this.enabledC, (bb.a_2) this.contentSlot, this.onClick, this.onLongClick, this.enabledD, this.trailing, this.enabledE, this.tag, this.enabledF, this.leading, composer, iUpdateChangedFlags, iUpdateChangedFlags2, i);
        return na.q_2.a;
    }
}
