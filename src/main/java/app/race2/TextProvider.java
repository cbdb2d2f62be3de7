package app.race2;

import android.content.Context;
import android.content.res.Resources;
import z1.n_2;

/**
 * A text that is either plain or read from resources (PlainText, Res, PluralText, TextParts,
 * ReasonText). Its implementers name the same four reads differently, so each name is here, and
 * every read goes through SailingHelpersKt, which knows each kind of text.
 */
public interface TextProvider {

    /** Text read with the given resources. */
    default String localizedLabel(Resources resources) {
        return SailingHelpersKt.resolveLabelWithResources(this, resources);
    }

    default String textFromResources(Resources resources) {
        return SailingHelpersKt.resolveLabelWithResources(this, resources);
    }

    default String resolve(Resources resources) {
        return SailingHelpersKt.resolveLabelWithResources(this, resources);
    }

    default String resourceText(Resources resources) {
        return SailingHelpersKt.resolveLabelWithResources(this, resources);
    }

    /** Text read with a context; null only when there is nothing to show. */
    default String summary(Context context) {
        return SailingHelpersKt.resolveLabelText(this, context);
    }

    default String textFromContext(Context context) {
        return SailingHelpersKt.resolveLabelText(this, context);
    }

    default String resolve(Context context) {
        return SailingHelpersKt.resolveLabelText(this, context);
    }

    default String toText(Context context) {
        return SailingHelpersKt.resolveLabelText(this, context);
    }

    default String format(Context context) {
        return SailingHelpersKt.resolveLabelText(this, context);
    }

    /** Text read inside a screen lambda; the second argument only carries the composition. */
    default String describe(lt.velroren.app.screens.ScreenLambda2 screen, app.ui.layout.ComposableLambda composable) {
        return SailingHelpersKt.resolveText(this, screen, composable);
    }

    default String describe(lt.velroren.app.screens.ScreenLambda2 screen, app.ui.layout.ScreenContext screenContext) {
        return SailingHelpersKt.resolveText(this, screen, screenContext);
    }

    default String textForScreen(lt.velroren.app.screens.ScreenLambda2 screen, app.ui.layout.t_2 state) {
        return SailingHelpersKt.resolveText(this, screen, state);
    }

    default String resolve(lt.velroren.app.screens.ScreenLambda2 screen, e3.t_2 composer) {
        return SailingHelpersKt.resolveText(this, screen, composer);
    }

    /** Text read while composing, with the composition's context. */
    default String formatValue(int changed, n_2 composer) {
        return SailingHelpersKt.resolveLabel(this, composer);
    }

    /** formatValue under the name the upload rows call it. */
    default String render(int changed, n_2 composer) {
        return formatValue(changed, composer);
    }

    default String format(int changed, n_2 composer) {
        return SailingHelpersKt.resolveLabel(this, composer);
    }

    default String textInComposition(int changed, n_2 composer) {
        return SailingHelpersKt.resolveLabel(this, composer);
    }

    default String resolve(int changed, n_2 composer) {
        return SailingHelpersKt.resolveLabel(this, composer);
    }

    default String d(int changed, n_2 composer) {
        return SailingHelpersKt.resolveLabel(this, composer);
    }
}
