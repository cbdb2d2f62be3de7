// Stands for the EC KeyPairGenerator of the phone's "AndroidKeyStore" provider (see AndroidKeyStoreProvider): takes the
// alias and curve of a KeyGenParameterSpec, makes a software key pair on that curve and keeps it under the alias with a
// certificate that carries the public key.
package keystore;

import android.security.keystore.KeyGenParameterSpec;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;

public final class SoftKeyPairGenerator extends KeyPairGeneratorSpi {
    private String alias;
    private AlgorithmParameterSpec curve = new ECGenParameterSpec("secp256r1");

    @Override
    public void initialize(int keysize, SecureRandom random) {
        throw new UnsupportedOperationException("initialize with a KeyGenParameterSpec, which names the alias");
    }

    @Override
    public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
        if (!(params instanceof KeyGenParameterSpec)) {
            throw new InvalidAlgorithmParameterException("needs a KeyGenParameterSpec");
        }
        KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
        alias = spec.getKeystoreAlias();
        if (spec.getAlgorithmParameterSpec() != null) {
            curve = spec.getAlgorithmParameterSpec();
        }
    }

    @Override
    public KeyPair generateKeyPair() {
        if (alias == null) {
            throw new IllegalStateException("not initialized");
        }
        try {
            KeyPairGenerator software = null;
            for (java.security.Provider p : java.security.Security.getProviders("KeyPairGenerator.EC")) {
                if (!(p instanceof AndroidKeyStoreProvider)) {
                    software = KeyPairGenerator.getInstance("EC", p);
                    break;
                }
            }
            software.initialize(curve);
            KeyPair pair = software.generateKeyPair();
            PublicKey pub = pair.getPublic();
            Certificate cert = new Certificate("X.509") {
                @Override
                public byte[] getEncoded() {
                    return pub.getEncoded();
                }

                @Override
                public void verify(PublicKey key) {
                }

                @Override
                public void verify(PublicKey key, String sigProvider) {
                }

                @Override
                public String toString() {
                    return "certificate of " + alias;
                }

                @Override
                public PublicKey getPublicKey() {
                    return pub;
                }
            };
            AndroidKeyStoreProvider.ENTRIES.put(alias, new KeyStore.PrivateKeyEntry(pair.getPrivate(), new Certificate[] {cert}));
            return pair;
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
