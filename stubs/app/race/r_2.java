// Stands for com.google.firebase.messaging.RemoteMessage: H = the message bundle, L = its data map (built lazily
// by the caller).
package app.race;

import android.os.Bundle;

public class r_2 {
    public final Bundle H;
    public d1.v_2 L;

    public r_2(Bundle bundle) { this.H = bundle; }

    public String getFrom() { return H.getString("from"); }

    public String getMessageId() {
        String id = H.getString("google.message_id");
        return id != null ? id : H.getString("message_id");
    }
}
