/*
 * Builds one of two texts from the size of a list. The constructor's argument order sets kind, and
 * j() picks the body from it. Kind 0 shows a plural delete message in errorColor. Kind 1 shows a
 * fixed string when the list is empty and a plural count prompt otherwise. The list is read only
 * inside j(), so the size used is whatever the list holds at that call.
 */
package lt.velroren.app.screens;

import android.content.Context;

import coach.tack.app.R;

import java.util.List;

import app.race2.TextDefaults;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;

public final class ItemCountLambda extends cb.j implements bb.e_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Context context;
    public final List items;

    /**
     * Context-first argument order selects kind 0, the delete-count text.
     */
    public ItemCountLambda(Context context, List list) {
        super(2);
        this.kind = 0;
        this.context = context;
        this.items = list;
    }

    /**
     * List-first argument order selects kind 1, the empty-or-count prompt.
     */
    public ItemCountLambda(List list, Context context) {
        super(2);
        this.kind = 1;
        this.items = list;
        this.context = context;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                z1.n_2 composer = (z1.n_2) obj;
                // Masking with 11 keeps bits 0, 1 and 3: an argument of 2 or 6 masks to 2, and
                // with E() true only R() runs and no text is built; 3 masks to 3 and the text is
                // built.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
                    composer.R();
                } else {
                    // size() both picks the plural form and fills its format argument, so 1 item
                    // and 5 items can read differently while each shows its own count.
                    String quantityString = this.context.getResources().getQuantityString(R.plurals.scr_vf_del_body, this.items.size(), Integer.valueOf(this.items.size()));
                    cb.i_2.e("getQuantityString(...)", quantityString);
                    g6_2.b(quantityString, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(j6_2.a)).l, composer, 0, 0, 65530);
                }
                return na.q_2.a;
            default:
                z1.n_2 composer2 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.E()) {
                    composer2.R();
                } else {
                    // The text choice sits between W(-1479971468) and s(false), so both branches
                    // pass through both calls.
                    composer2.W(-1479971468);
                    List list = this.items;
                    String text;
                    if (list.isEmpty()) {
                        text = sc.l_2.P(R.string.pf_before_go, composer2);
                    } else {
                        text = this.context.getResources().getQuantityString(R.plurals.pf_before_start, list.size(), Integer.valueOf(list.size()));
                        cb.i_2.e("getQuantityString(...)", text);
                    }
                    composer2.s(false);
                    // An empty list is drawn in textColor and a non-empty one in backgroundColor;
                    // both use t3.s_2.V.
                    g6_2.b(text, null, list.isEmpty() ? TextDefaults.textColor() : TextDefaults.backgroundColor(), 0L, t3.s_2.V, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 131034);
                }
                return na.q_2.a;
        }
    }
}
