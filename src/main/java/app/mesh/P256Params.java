/*
 * Supplies the domain parameters of the named elliptic curve secp256r1 (NIST P-256) through the
 * standard JCA AlgorithmParameters lookup. INSTANCE is the shared zero-arity instance, and each
 * call to b() builds a fresh ECParameterSpec.
 */
package app.mesh;

import java.security.AlgorithmParameters;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;

public final class P256Params extends cb.j implements bb.a_2 {
    public static final P256Params INSTANCE = new P256Params(0);

    public P256Params(int arity) {
        super(arity);
    }

    @Override
    public final Object b() {
        try {
            AlgorithmParameters algorithmParameters = AlgorithmParameters.getInstance("EC");
            algorithmParameters.init(new ECGenParameterSpec("secp256r1"));
            return algorithmParameters.getParameterSpec(ECParameterSpec.class);
        } catch (Throwable th) {
            // A provider failure is rethrown unchanged rather than wrapped. The throw keyword only
            // tells the compiler that control stops here.
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception leaves as it is.
        throw (T) thrown;
    }
}
