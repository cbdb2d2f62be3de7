package app.ui2;

import h2.ComposableLambda;

/**
 * Both lambdas are built once at class load, so every user shares one instance with a fixed key.
 */
public abstract class ComposableLambdas {
    public static final ComposableLambda contentLambda;
    public static final ComposableLambda headerLambda;

    static {
        PromptButtons caseOpenButton;
        caseOpenButton = PromptButtons.caseOpenButton;
        headerLambda = new ComposableLambda(-703426667, caseOpenButton, false);
        PromptButtons caseGotItButton;
        caseGotItButton = PromptButtons.caseGotItButton;
        contentLambda = new ComposableLambda(926320579, caseGotItButton, false);
    }
}
