// Stands for com.google.android.gms.internal.base.zac (parcel helpers): a = its class loader, c(parcel, value)
// writes a Parcelable with a presence flag.
package j8;

public class j {
    public static final ClassLoader a = j.class.getClassLoader();

    public static void c(android.os.Parcel parcel, android.os.Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
