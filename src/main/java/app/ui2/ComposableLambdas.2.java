package app.ui2;

import h2.b_2;

/**
 * Both lambdas are built once at class load, so every user shares one instance with a fixed key.
 */
public abstract class ComposableLambdas {
    public static final b_2 contentLambda;
    public static final b_2 headerLambda;

    static {
        PromptButtons caseOpenButton;
        caseOpenButton = PromptButtons.caseOpenButton;
        headerLambda = new b_2(-703426667, caseOpenButton, false);
        PromptButtons caseGotItButton;
        caseGotItButton = PromptButtons.caseGotItButton;
        contentLambda = new b_2(926320579, caseGotItButton, false);
    }
}
