package app.ui2;

/** Button labels of the ghost course rows: the delete button of the delete question. */
public final class BannerLambdas {
    public static final h2.b_2 content = new h2.b_2(-1203544417, PromptButtons.ghostDeleteButton, false);

    private BannerLambdas() {
    }
}
