// Stands for com.google.android.gms.common.internal.safeparcel.SafeParcelable.
package parcel;

public interface ParcelModel extends android.os.Parcelable {
}
