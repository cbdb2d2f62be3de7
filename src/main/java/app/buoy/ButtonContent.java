/*
 * Draws the text inside a dialog button as a composable lambda of three arguments: a receiver, a
 * composer and a flags integer. The constructor fixes a label and a kind. Each call of i switches
 * on that kind to pick one text style, then passes the label to g6_2.b. Kinds 0 to 9 each have
 * their own branch, and every other value, negatives included, falls to the default. Some kinds
 * draw alike: 2 and 3 match, as do 4 and 5, and 0 and 7 differ only in the receiver name handed to
 * cb.i_2.f.
 */
package app.buoy;

import coach.tack.app.R;

import app.race2.TextDefaults;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;

/** Text content of the buoy dialog buttons; {@code kind} picks the look. */
public final class ButtonContent extends cb.j implements bb.f_2 {
    /**
     * Set once at construction and read on every call of i, so one instance always draws the same
     * style.
     */
    public final int kind;
    /**
     * Shown as given in every kind except 1, where it is only the format argument of a resource
     * string.
     */
    public final String label;

    /**
     * The label comes first and the kind second; ConfirmDialogContent builds new
     * ButtonContent(text, 0) in this order.
     */
    public ButtonContent(String label, int kind) {
        super(3);
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object i(Object receiver, Object composerObj, Object flagsObj) {
        // The receiver is not used to draw anything; each branch only hands it to cb.i_2.f
        // together with a name.
        k1.y0_2 $this$TextButton = (k1.y0_2) receiver;
        z1.n_2 composer = (z1.n_2) composerObj;
        switch (kind) {
            case 0: {
                int it = ((Number) flagsObj).intValue();
                cb.i_2.f("$this$TextButton", $this$TextButton);
                // When the flags masked with 81 equal 16 and composer.E() returns true,
                // composer.R() runs instead and no text is drawn; every branch repeats this same
                // test.
                if ((it & 81) == 16 && composer.E()) composer.R();
                else {
                    g6_2.b(this.label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return na.q_2.a;
            }
            case 1: {
                int it = ((Number) flagsObj).intValue();
                cb.i_2.f("$this$TextButton", $this$TextButton);
                if ((it & 81) == 16 && composer.E()) composer.R();
                else {
                    // For example, with the label "3" the shown text is the bow_use resource with
                    // "3" as its first format argument, looked up through the composer.
                    g6_2.b(sc.l_2.Q(R.string.bow_use, new Object[]{this.label}, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return na.q_2.a;
            }
            case 2: {
                int it = ((Number) flagsObj).intValue();
                cb.i_2.f("$this$OutlinedButton", $this$TextButton);
                if ((it & 81) == 16 && composer.E()) composer.R();
                else {
                    // The fontSize value from sc.d_2.I(20) and the weight t3.s_2.V fill the fourth
                    // and fifth slots, which kinds 0, 1 and 7 leave at 0L and null.
                    long fontSize = sc.d_2.I(20);
                    t3.s_2 weight = t3.s_2.V;
                    g6_2.b(this.label, null, 0L, fontSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                }
                return na.q_2.a;
            }
            case 3: {
                int it = ((Number) flagsObj).intValue();
                cb.i_2.f("$this$Button", $this$TextButton);
                if ((it & 81) == 16 && composer.E()) composer.R();
                else {
                    long fontSize = sc.d_2.I(20);
                    t3.s_2 weight = t3.s_2.V;
                    g6_2.b(this.label, null, 0L, fontSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                }
                return na.q_2.a;
            }
            case 4: {
                int it = ((Number) flagsObj).intValue();
                cb.i_2.f("$this$OutlinedButton", $this$TextButton);
                if ((it & 81) == 16 && composer.E()) composer.R();
                else {
                    // The style is field m of the h6_2 object the composer returns for key j6_2.a;
                    // it fills the style slot, and no explicit size or weight is given.
                    o3.a0_2 style = ((h6_2) composer.l(j6_2.a)).m;
                    g6_2.b(this.label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
                }
                return na.q_2.a;
            }
            case 5: {
                int it = ((Number) flagsObj).intValue();
                cb.i_2.f("$this$Button", $this$TextButton);
                if ((it & 81) == 16 && composer.E()) composer.R();
                else {
                    o3.a0_2 style = ((h6_2) composer.l(j6_2.a)).m;
                    g6_2.b(this.label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
                }
                return na.q_2.a;
            }
            case 6: {
                int it = ((Number) flagsObj).intValue();
                cb.i_2.f("$this$OutlinedButton", $this$TextButton);
                if ((it & 81) == 16 && composer.E()) composer.R();
                else {
                    // The color is built by r2.q_2.b from 0.6 and TextDefaults.textColor() and
                    // goes in the color slot; size and weight stay at 0L and null.
                    long color = r2.q_2.b(0.6F, TextDefaults.textColor());
                    g6_2.b(this.label, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return na.q_2.a;
            }
            case 7: {
                int it = ((Number) flagsObj).intValue();
                cb.i_2.f("$this$Button", $this$TextButton);
                if ((it & 81) == 16 && composer.E()) composer.R();
                else {
                    g6_2.b(this.label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return na.q_2.a;
            }
            case 8: {
                int it = ((Number) flagsObj).intValue();
                cb.i_2.f("$this$OutlinedButton", $this$TextButton);
                if ((it & 81) == 16 && composer.E()) composer.R();
                else {
                    // Only kind 8 also sets a modifier, an alignment and a line height: size 18
                    // with line height 22, a modifier from d_2.e with 1.0F, and z3.i_2(3) as the
                    // alignment.
                    long fontSize = sc.d_2.I(18);
                    t3.s_2 weight = t3.s_2.V;
                    long lineHeight = sc.d_2.I(22);
                    l2.o_2 modifier = androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F);
                    z3.i_2 align = new z3.i_2(3);
                    g6_2.b(this.label, modifier, 0L, fontSize, weight, null, 0L, null, align, lineHeight, 0, false, 0, 0, null, null, composer, 199728, 6, 129492);
                }
                return na.q_2.a;
            }
            case 9: {
                int it = ((Number) flagsObj).intValue();
                cb.i_2.f("$this$Button", $this$TextButton);
                if ((it & 81) == 16 && composer.E()) composer.R();
                else {
                    // Size 13 is the smallest of all the branches; it is paired with weight
                    // t3.s_2.W and the highlight color.
                    long color = TextDefaults.highlightColor();
                    long fontSize = sc.d_2.I(13);
                    t3.s_2 weight = t3.s_2.W;
                    g6_2.b(this.label, null, color, fontSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                }
                return na.q_2.a;
            }
            default: {
                // Reached for any kind outside 0 to 9, for example 10 or -1; it draws at size 14
                // in TextDefaults.labelColor() and passes no weight.
                k1.y0_2 $this$Button = $this$TextButton;
                z1.n_2 composer2 = composer;
                int it = ((Number) flagsObj).intValue();
                cb.i_2.f("$this$Button", $this$Button);
                if ((it & 81) == 16 && composer2.E()) composer2.R();
                else {
                    long color = TextDefaults.labelColor();
                    long fontSize = sc.d_2.I(14);
                    g6_2.b(this.label, null, color, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                }
                return na.q_2.a;
            }
        }
    }
}
