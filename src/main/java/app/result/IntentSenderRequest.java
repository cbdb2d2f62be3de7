/*
 * Parcelable request holding an IntentSender, an Intent and two flag ints. CREATOR is built from
 * android.support.v4.media.a_2 with argument 12.
 */
package app.result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import cb.i_2;

public final class IntentSenderRequest implements Parcelable {
   public static final Creator<IntentSenderRequest> CREATOR = new android.support.v4.media.a_2(12);
   public final Intent intent;
   public final int flagsMask;
   public final int flagsValues;
   public final IntentSender sender;

   public IntentSenderRequest(IntentSender sender, Intent intent, int flagsMask, int flagsValues) {
      this.sender = sender;
      this.intent = intent;
      this.flagsMask = flagsMask;
      this.flagsValues = flagsValues;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      i_2.f("dest", parcel);
      // The write order is sender, intent, flagsMask, flagsValues, and the reading side must
      // consume them in that same order.
      parcel.writeParcelable(this.sender, flags);
      parcel.writeParcelable(this.intent, flags);
      parcel.writeInt(this.flagsMask);
      parcel.writeInt(this.flagsValues);
   }
}
