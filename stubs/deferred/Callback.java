// Stands for com.google.firebase.inject.Deferred.DeferredHandler: handle(provider).
package deferred;

public interface Callback {
    void handle(provision.Value provider);
}
