/*
 * Draws a row of buttons, one per HornPattern in items and in list order, each running a
 * HornAlertTask built from the race, start time, tap callback, context and the three strings held
 * here.
 */
package app.race2;

import android.content.Context;

import app.horn.HornPattern;

import java.util.List;

public final class HornButtonRow extends cb.j implements bb.f_2 {
    public final List items;
    public final Context context;
    public final Race race;
    public final long startMillis;
    public final bb.c_2 onTap;
    public final String textOne;
    public final String textTwo;
    public final String textThree;

    public HornButtonRow(List list, Context context, Race race, long j, bb.c_2 function1, String str, String str2, String str3) {
        super(3);
        this.items = list;
        this.context = context;
        this.race = race;
        this.startMillis = j;
        this.onTap = function1;
        this.textOne = str;
        this.textTwo = str2;
        this.textThree = str3;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        k1.y0_2 buttonScope = (k1.y0_2) obj;
        z1.n_2 composer = (z1.n_2) obj2;
        int intValue = ((Number) obj3).intValue();
        cb.i_2.f("$this$rowOfButtons", buttonScope);
        // If bits 1 to 3 of the flag are clear, 4 or 2 is merged in from composer.g; buttons are
        // drawn unless the result masked with 91 equals 18 and composer.E() holds. Example: flag
        // 16 with g false gives 18, so composer.R() may run instead.
        if ((((intValue & 14) == 0 ? intValue | (composer.g(buttonScope) ? 4 : 2) : intValue) & 91) == 18 && composer.E()) {
            composer.R();
        } else {
            for (HornPattern hornPattern : (List<HornPattern>) this.items) {
                Context context = this.context;
                // Each button gets its own HornAlertTask and the tag "horn_" plus the pattern key.
                Controls.Button(Controls.iconFor(context, hornPattern), h3.l0_2.t(androidx.compose.foundation.layout.d_2.c(buttonScope.a(1.0f, true), 1.0f), "horn_" + hornPattern.getKey()), false, new HornAlertTask(hornPattern, this.race, this.startMillis, this.onTap, context, this.textOne, this.textTwo, this.textThree), composer, 0, 4);
            }
        }
        return na.q_2.a;
    }
}
