// Stands for com.google.android.gms.internal.base.zaa (a Play services binder proxy): a() = a parcel with the
// interface token written, c(parcel, code) = a one-way transact.
package j8;

public class o_2 {
    public final android.os.IBinder remote;
    public final String descriptor;

    public o_2(android.os.IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public android.os.Parcel a() {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public void c(android.os.Parcel parcel, int code) throws android.os.RemoteException {
        try {
            remote.transact(code, parcel, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }
}
