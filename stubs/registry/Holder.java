// Stands for com.google.firebase.components.OptionalProvider: provider (EMPTY_PROVIDER until set) and the
// callback waiting for it.
package registry;

public class Holder {
    public static final provision.Value EMPTY_PROVIDER = () -> null;
    public volatile provision.Value provider = EMPTY_PROVIDER;
    public deferred.Callback pendingCallback;

    public Holder() {}

    public Holder(deferred.Callback callback, provision.Value provider) {
        this.pendingCallback = callback;
        this.provider = provider;
    }
}
