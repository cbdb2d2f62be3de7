// Stands for androidx.core.app.NotificationCompat.Builder under its short name: d(mask, on) = setFlag,
// g = content intent.
package h4;

public class o_2 extends androidx.core.app.NotificationCompat.Builder {
    public o_2(android.content.Context context, String channelId) { super(context, channelId); }

    public void d(int mask, boolean on) { setFlag(mask, on); }
}
