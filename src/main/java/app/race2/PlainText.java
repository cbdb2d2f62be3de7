/*
 * Implements TextProvider over a fixed string. Each of its four text methods passes this object to
 * a SailingHelpersKt resolver (with Resources, Context, the two screen lambdas or the composer)
 * and returns that result. Equality and hashing depend only on text, so two PlainText objects with
 * the same string are interchangeable as map keys.
 */
package app.race2;

import android.content.Context;
import android.content.res.Resources;
import cb.i_2;
import android.support.v4.media.session.ComposeStub;
import app.ui.layout.ComposableLambda;
import lt.velroren.app.screens.ScreenLambda2;
import z1.n_2;

public final class PlainText implements TextProvider {
    public final String text;

    public PlainText(String text) {
        // hashCode calls text.hashCode() with no null check, so text must never be null.
        i_2.f("text", text);
        this.text = text;
    }

    @Override
    public final String localizedLabel(Resources resources) {
        return SailingHelpersKt.resolveLabelWithResources(this, resources);
    }

    @Override
    public final String summary(Context context) {
        return SailingHelpersKt.resolveLabelText(this, context);
    }

    @Override
    public final String describe(ScreenLambda2 screenLambda2, ComposableLambda composableLambda) {
        return SailingHelpersKt.resolveText(this, screenLambda2, composableLambda);
    }

    @Override
    public final String formatValue(int i, n_2 composer) {
        // The int argument is not passed on, and only the composer reaches the resolver.
        return SailingHelpersKt.resolveLabel(this, composer);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlainText)) {
            return false;
        }
        return i_2.b(this.text, ((PlainText) obj).text);
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, which compares text alone.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeStub.D("Plain(text=", this.text, ")");
    }
}
