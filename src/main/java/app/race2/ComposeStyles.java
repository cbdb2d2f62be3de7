package app.race2;

import app.compose.ui.ComposableLambda;

public abstract class ComposeStyles {
    /**
     * Both lambdas are built once at class load and shared by every caller.
     */
    public static final ComposableLambda primary = new ComposableLambda(806342241, ButtonContent.storageOpenButton, false);
    public static final ComposableLambda secondary = new ComposableLambda(760114136, ButtonContent.storageHideButton, false);
}
