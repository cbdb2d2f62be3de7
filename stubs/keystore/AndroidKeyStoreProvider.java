// Stands for the phone's built-in security provider "AndroidKeyStore" (android.security.keystore2.AndroidKeyStoreProvider),
// which Robolectric does not offer: a KeyStore "AndroidKeyStore" and an EC KeyPairGenerator over software keys kept in
// memory by alias (SoftKeyStore, SoftKeyPairGenerator). A phone registers it at start; a test does with
// Security.addProvider(new AndroidKeyStoreProvider()).
package keystore;

import java.security.KeyStore;
import java.security.Provider;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AndroidKeyStoreProvider extends Provider {
    /** The keys made so far, by alias; like a phone's keystore they outlive the objects that made them. */
    static final Map<String, KeyStore.PrivateKeyEntry> ENTRIES = new ConcurrentHashMap<>();

    public AndroidKeyStoreProvider() {
        super("AndroidKeyStore", "1.0", "software keys in memory, by alias");
        putService(new Service(this, "KeyStore", "AndroidKeyStore", SoftKeyStore.class.getName(), null, null));
        putService(new Service(this, "KeyPairGenerator", "EC", SoftKeyPairGenerator.class.getName(), null, null));
    }
}
