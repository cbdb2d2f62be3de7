/*
 * Parcelable holding an activity's result code and an Intent that may be null. CREATOR is built
 * from android.support.v4.media.a_2 with argument 11.
 */
package app.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import cb.i_2;

// Result code and optional data intent returned by an activity.
public final class ActivityResult implements Parcelable {
    public static final Creator<ActivityResult> CREATOR = new android.support.v4.media.a_2(11);
    public final int resultCode;
    public final Intent data;

    /**
     * The constructor takes data before resultCode, the reverse of the field order.
     */
    public ActivityResult(Intent data, int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActivityResult{resultCode=");
        int code = this.resultCode;
        String codeText;
        // Android's RESULT_OK is −1 and RESULT_CANCELED is 0, so those two print by name. Any
        // other code prints as its number; for example, 1 gives "1".
        if (code != -1) {
            if (code != 0) {
                codeText = String.valueOf(code);
            } else {
                codeText = "RESULT_CANCELED";
            }
        } else {
            codeText = "RESULT_OK";
        }

        builder.append(codeText);
        builder.append(", data=");
        builder.append(this.data);
        builder.append('}');
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        i_2.f("dest", parcel);
        parcel.writeInt(this.resultCode);
        // A 0 or 1 marker precedes the intent so a reader can tell null from present. The layout
        // is resultCode, marker, then the intent only when the marker is 1.
        if (this.data != null) {
            parcel.writeInt(1);
            this.data.writeToParcel(parcel, flags);
        } else {
            parcel.writeInt(0);
        }
    }
}
