// Stand-in for an R8 int-selector class of Parcelable.Creator implementations: 11 = ActivityResult.CREATOR,
// 12 = IntentSenderRequest.CREATOR (the app's app.result classes), each reading back what its writeToParcel wrote.
// The app classes are reached by name so this compiles without them.
package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;

@SuppressWarnings("rawtypes")
public final class a_2 implements android.os.Parcelable.Creator {
    private final int which;

    public a_2(int which) { this.which = which; }

    private Class<?> type() throws ClassNotFoundException {
        return Class.forName(which == 11 ? "app.result.ActivityResult" : "app.result.IntentSenderRequest");
    }

    @Override public Object createFromParcel(Parcel p) {
        try {
            if (which == 11) {
                int code = p.readInt();
                Intent data = p.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(p);
                return type().getConstructor(Intent.class, int.class).newInstance(data, code);
            }
            if (which == 12) {
                IntentSender sender = p.readParcelable(IntentSender.class.getClassLoader());
                Intent intent = p.readParcelable(Intent.class.getClassLoader());
                int mask = p.readInt(), values = p.readInt();
                return type().getConstructor(IntentSender.class, Intent.class, int.class, int.class).newInstance(sender, intent, mask, values);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no creator " + which);
    }

    @Override public Object[] newArray(int size) {
        try {
            return (Object[]) java.lang.reflect.Array.newInstance(type(), size);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
