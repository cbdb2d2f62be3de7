package app.capture3;

/** CompositionLocal of the app's AppColors; without a provider it gives the current theme's colours. */
public final class ColorsLocal {
    public static final z1.a2_2 LOCAL = new z1.a2_2((kotlin.jvm.functions.Function0<Object>) AppColors::current);

    private ColorsLocal() {
    }
}
