package app.race2;

/**
 * The other two labels ComposableLambdas3 wraps (lambda2 and lambda7): the minus and plus
 * buttons of PromptButtons, the two consecutive stepper labels no other holder takes (a guess).
 */
public abstract class ComposableBlocks {
    public static final app.ui2.PromptButtons lambda2Body = app.ui2.PromptButtons.minusButton;
    public static final app.ui2.PromptButtons lambda7Body = app.ui2.PromptButtons.plusButton;
}
