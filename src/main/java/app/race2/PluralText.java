/*
 * Text described by a plural resource id, a count and format arguments. Each TextProvider method
 * hands this object to a SailingHelpersKt resolver for its context type. Two instances are equal
 * when the id, count and argument list are all equal.
 */
package app.race2;

import android.content.Context;
import android.content.res.Resources;
import cb.i_2;
import app.ui.layout.ScreenContext;
import lt.velroren.app.screens.ScreenLambda2;
import org.maplibre.geojson.ComposeHelpers;
import z1.n_2;

import java.util.List;

public final class PluralText implements TextProvider {
    public final List args;
    public final int count;
    public final int pluralId;

    public PluralText(int i, int i2, List list) {
        this.pluralId = i;
        this.count = i2;
        this.args = list;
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
    public final String describe(ScreenLambda2 screenLambda2, ScreenContext screenContext) {
        return SailingHelpersKt.resolveText(this, screenLambda2, screenContext);
    }

    /**
     * The int parameter is not used, and only the composer is passed on.
     */
    @Override
    public final String formatValue(int i, n_2 composer) {
        return SailingHelpersKt.resolveLabel(this, composer);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PluralText)) {
            return false;
        }
        PluralText pluralText = (PluralText) obj;
        return this.pluralId == pluralText.pluralId && this.count == pluralText.count && i_2.areEqual(this.args, pluralText.args);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances share a hash.
        return this.args.hashCode() + ComposeUtil.hashInt(this.count, Integer.hashCode(this.pluralId) * 31, 31);
    }

    @Override
    public final String toString() {
        // The text form has the shape Plural(id=..., count=..., args=[...]).
        return ComposeUtil.closeLabel(ComposeUtil.labelBuilderWithInts(this.pluralId, this.count, "Plural(id=", ", count=", ", args="), this.args, ")");
    }
}
