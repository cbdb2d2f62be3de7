package app.race2;

/**
 * SHARE_INIT builds the HTTP client of the share-link requests (ShareUrlParser.shareLazy): the
 * app's shared client.
 */
public final class ProviderLambda extends cb.j implements bb.a_2 {
    public static final ProviderLambda SHARE_INIT = new ProviderLambda();

    private ProviderLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Networking.sharedClient();
    }
}
