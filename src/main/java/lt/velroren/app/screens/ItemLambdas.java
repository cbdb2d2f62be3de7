package lt.velroren.app.screens;

/** Composable lambdas that list items pass to their surfaces, each made once with a fixed key. */
public final class ItemLambdas {
    /**
     * What sits inside the outlined item surface of ScreenButtonLambda case 11 (the item divider):
     * the stroke alone draws the line, so the surface holds nothing.
     */
    public static final h2.b_2 surfaceContent = new h2.b_2(-1203884811, new bb.e_2() {
        @Override
        public Object j(Object composerObject, Object changedObject) {
            z1.n_2 composer = (z1.n_2) composerObject;
            int changed = ((Number) changedObject).intValue();
            if ((changed & 3) == 2 && composer.E()) {
                composer.R();
            }
            return na.q_2.a;
        }
    }, false);

    private ItemLambdas() {
    }
}
