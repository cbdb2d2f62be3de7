// Stands for an R8 group of Parcelable.Creator (kind 23: the message bundle wrapper, read as field 2 = Bundle).
package parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("rawtypes")
public class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) { this.kind = kind; }

    @Override
    public Object createFromParcel(Parcel in) {
        // SafeParcel header: magic 20293 with the object's size, then fields as (id | size << 16) headers.
        int header = in.readInt();
        int size = (header & 0xffff0000) != 0xffff0000 ? header >> 16 & 0xffff : in.readInt();
        int end = in.dataPosition() + size;
        Bundle data = null;
        while (in.dataPosition() < end) {
            int fh = in.readInt();
            int id = fh & 0xffff;
            int fsize = (fh & 0xffff0000) != 0xffff0000 ? fh >> 16 & 0xffff : in.readInt();
            int start = in.dataPosition();
            if (id == 2 && fsize > 0) data = in.readBundle(getClass().getClassLoader());
            in.setDataPosition(start + fsize);
        }
        in.setDataPosition(end);
        try {
            return Class.forName("app.race.BundleWrapper").getConstructor(Bundle.class).newInstance(data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object[] newArray(int size) {
        try {
            return (Object[]) java.lang.reflect.Array.newInstance(Class.forName("app.race.BundleWrapper"), size);
        } catch (ClassNotFoundException e) {
            return new Object[size];
        }
    }
}
