// Stands for androidx.core.app.NotificationManagerCompat under its short name: a(id) = cancel.
package h4;

public class d0_2 extends androidx.core.app.NotificationManagerCompat {
    public d0_2(android.content.Context context) { super(context); }

    public void a(int id) { cancel(id); }
}
