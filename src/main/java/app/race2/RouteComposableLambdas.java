package app.race2;

/**
 * The labels ScreenContentCache wraps besides DialogButtons.tipGotItButton: each draws the
 * PromptButtons label it stands for. Which three they are nothing in the code shows; a guess: the
 * three consecutive PromptButtons labels no other holder takes (join it, stay solo, I'm on shore).
 */
public final class RouteComposableLambdas extends cb.j implements bb.f_2 {
    public static final RouteComposableLambdas routeList = new RouteComposableLambdas(app.ui2.PromptButtons.joinItPlainButton);
    public static final RouteComposableLambdas routeStats = new RouteComposableLambdas(app.ui2.PromptButtons.staySoloButton);
    public static final RouteComposableLambdas routeSettings = new RouteComposableLambdas(app.ui2.PromptButtons.imOnShoreButton);

    /** The label drawn: a (scope, composer, changed) function. */
    public final bb.f_2 label;

    public RouteComposableLambdas(bb.f_2 label) {
        super(3);
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return this.label.invoke(scope, composer, changed);
    }
}
