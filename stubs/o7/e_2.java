// Stands for com.google.android.gms.common.internal.TelemetryData (the payload a telemetry logging call sends):
// a Parcelable; no fields are read here.
package o7;

public class e_2 implements android.os.Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
    }
}
