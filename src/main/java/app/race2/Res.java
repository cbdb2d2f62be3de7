package app.race2;

import android.content.Context;
import android.content.res.Resources;
import lt.velroren.app.screens.ScreenLambda2;

import java.util.List;

/**
 * A string resource id with its format arguments.
 */
public final class Res implements TextProvider {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Res)) {
            return false;
        }
        // The args list is compared in order, so the same arguments in a different order are not
        // equal.
        Res that = (Res) other;
        return this.id == that.id && cb.i_2.b(this.args, that.args);
    }

    public final int id;
    public final List<Object> args;

    /**
     * The argument order is args, then id.
     */
    public Res(List<Object> args, int id) {
        this.id = id;
        this.args = args;
    }

    /**
     * Every resolve overload hands this object to SailingHelpersKt, so all of them produce text from
     * the same id and args.
     */
    @Override
    public final String resolve(Resources resources) {
        return SailingHelpersKt.resolve(this, resources);
    }

    @Override
    public final String resolve(Context context) {
        return SailingHelpersKt.resolve(this, context);
    }

    @Override
    public final String resolve(ScreenLambda2 screen, e3.t_2 composer) {
        return SailingHelpersKt.resolve(this, screen, composer);
    }

    /** res resolved in composition: its text with the arguments filled in. */
    public static String resolve(Res res, z1.n_2 composer) {
        return res.resolve(0, composer);
    }

    @Override
    public final String resolve(int changed, z1.n_2 composer) {
        return SailingHelpersKt.resolve(this, composer);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals.
        return Integer.hashCode(this.id) * 31 + this.args.hashCode();
    }

    @Override
    public final String toString() {
        return "Res(id=" + this.id + ", args=" + this.args + ")";
    }
}
