/*
 * A text value made of a list of parts and a separator. Each way of getting the text, whether from
 * resources, a context, a screen or a composition, forwards this object to a SailingHelpersKt
 * resolver, so the joining logic lives there.
 */
package app.race2;

import android.content.Context;
import android.content.res.Resources;

import app.ui.layout.t_2;
import lt.velroren.app.screens.ScreenLambda2;
import z1.n_2;

import java.util.List;

public final class TextParts implements TextProvider {
    public final List parts;
    public final String sep;

    public TextParts(String sep, List parts) {
        this.parts = parts;
        this.sep = sep;
    }

    @Override
    public final String textFromResources(Resources resources) {
        return SailingHelpersKt.resolveLabelWithResources(this, resources);
    }

    @Override
    public final String textFromContext(Context context) {
        return SailingHelpersKt.resolveLabelText(this, context);
    }

    @Override
    public final String textForScreen(ScreenLambda2 screen, t_2 state) {
        return SailingHelpersKt.resolveText(this, screen, state);
    }

    @Override
    public final String textInComposition(int changed, n_2 composer) {
        // changed is not used; only the composer is forwarded.
        return SailingHelpersKt.resolveLabel(this, composer);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof TextParts)) {
            return false;
        }
        // Compares parts first and checks sep only when the parts match.
        return cb.i_2.b(this.parts, ((TextParts)other).parts) ? cb.i_2.b(this.sep, ((TextParts)other).sep) : false;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as sep's hash plus 31 times the parts' hash; a null sep or null
        // parts throws here.
        return this.sep.hashCode() + this.parts.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "Parts(parts=" + this.parts + ", sep=" + this.sep + ')';
    }
}
