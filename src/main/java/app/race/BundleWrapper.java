/*
 * Wraps a Bundle so it can be parceled: writeToParcel opens a header, writes the bundle as field
 * 2, and closes the header at the start position it saved. CREATOR is the creator Android uses to
 * build instances from a parcel.
 */
package app.race;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import bundle.BundleDelegate;
import parcel.ParcelCreator;
import safeparcel.ParcelableBase;
import app.audio.capture.Clamp;

public final class BundleWrapper extends ParcelableBase {
    public static final Parcelable.Creator<BundleWrapper> CREATOR = new ParcelCreator(23);
    public BundleDelegate delegate;
    public final Bundle data;

    public BundleWrapper(Bundle data) {
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = Clamp.beginHeader(out, 20293);
        Clamp.writeBundle(out, 2, this.data);
        Clamp.finishHeader(out, start);
    }
}
