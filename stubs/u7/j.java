// Stands for com.google.android.gms.common.api.internal.RemoteCall: accept(client, completionSource) runs the
// call on the connected client.
package u7;

public interface j<A, R> {
    void accept(A client, R completionSource) throws android.os.RemoteException;
}
