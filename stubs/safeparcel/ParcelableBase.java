// Stands for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable.
package safeparcel;

public abstract class ParcelableBase implements parcel.ParcelModel {
    @Override
    public final int describeContents() { return 0; }
}
