package app.race2;

import android.content.Context;

import app.horn.HornPattern;

/** The horn row's buttons: a button showing a pattern's label that sounds it when tapped. */
public final class Controls {
    private Controls() {
    }

    /** What a pattern's button shows: the pattern's label. */
    public static String iconFor(Context context, HornPattern pattern) {
        return PrefsStore.patternLabel(context, pattern);
    }

    /** A button with the text; bit 4 of defaults means enabled was not given (then true). */
    public static void Button(String text, l2.o_2 modifier, boolean enabled, bb.a_2 onClick, z1.n_2 composer, int changed,
            int defaults) {
        z1.Node node = w1.Ui.open(composer, "Button", modifier, (defaults & 4) != 0 || enabled);
        node.text = text;
        node.onClick = w1.Ui.click(onClick);
        w1.Ui.close(composer);
    }
}
