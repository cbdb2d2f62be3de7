package lt.velroren.app.screens;

import coach.tack.app.R;

/**
 * Button labels kept once for the whole app: FIRST_COMPOSABLE "Delete from this phone",
 * SECOND_COMPOSABLE "Delete for good" (the delete-data section), THIRD_COMPOSABLE "Pair with
 * another phone" (the pair screen).
 */
public final class ComposableLambdaCache {
    public static final h2.b_2 FIRST_COMPOSABLE = h2.g_2.c(-1372323601, false, ScreenButtonLambda.deletePhoneButton);
    public static final h2.b_2 SECOND_COMPOSABLE = h2.g_2.c(407913016, false, ScreenButtonLambda.deleteConfirmButton);
    public static final h2.b_2 THIRD_COMPOSABLE = h2.g_2.c(-1931352193, false, new app.ui2.RouteItemContent(R.string.pair_offer, 0));

    private ComposableLambdaCache() {
    }
}
