// Stands for the KeyStore of the phone's "AndroidKeyStore" provider (see AndroidKeyStoreProvider): the entries that
// SoftKeyPairGenerator made, read by alias; load takes no stream.
package keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;

public final class SoftKeyStore extends KeyStoreSpi {
    @Override
    public Key engineGetKey(String alias, char[] password) {
        KeyStore.PrivateKeyEntry e = AndroidKeyStoreProvider.ENTRIES.get(alias);
        return e == null ? null : e.getPrivateKey();
    }

    @Override
    public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
        return AndroidKeyStoreProvider.ENTRIES.get(alias);
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
        KeyStore.PrivateKeyEntry e = AndroidKeyStoreProvider.ENTRIES.get(alias);
        return e == null ? null : e.getCertificateChain();
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
        KeyStore.PrivateKeyEntry e = AndroidKeyStoreProvider.ENTRIES.get(alias);
        return e == null ? null : e.getCertificate();
    }

    @Override
    public Date engineGetCreationDate(String alias) {
        return AndroidKeyStoreProvider.ENTRIES.containsKey(alias) ? new Date() : null;
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
        throw new UnsupportedOperationException("keys are made by the provider's KeyPairGenerator");
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
        throw new UnsupportedOperationException("keys are made by the provider's KeyPairGenerator");
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) {
        throw new UnsupportedOperationException("no certificate entries");
    }

    @Override
    public void engineDeleteEntry(String alias) {
        AndroidKeyStoreProvider.ENTRIES.remove(alias);
    }

    @Override
    public Enumeration<String> engineAliases() {
        return Collections.enumeration(AndroidKeyStoreProvider.ENTRIES.keySet());
    }

    @Override
    public boolean engineContainsAlias(String alias) {
        return AndroidKeyStoreProvider.ENTRIES.containsKey(alias);
    }

    @Override
    public int engineSize() {
        return AndroidKeyStoreProvider.ENTRIES.size();
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
        return AndroidKeyStoreProvider.ENTRIES.containsKey(alias);
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
        return false;
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
        for (Map.Entry<String, KeyStore.PrivateKeyEntry> e : AndroidKeyStoreProvider.ENTRIES.entrySet()) {
            if (e.getValue().getCertificate().equals(cert)) {
                return e.getKey();
            }
        }
        return null;
    }

    @Override
    public void engineStore(OutputStream stream, char[] password) {
        throw new UnsupportedOperationException("the keystore is not written out");
    }

    @Override
    public void engineLoad(InputStream stream, char[] password) {
        if (stream != null) {
            throw new IllegalArgumentException("the keystore takes no stream");
        }
    }
}
