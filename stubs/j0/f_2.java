// Stands for: an R8 lambda group (Runnable); kind 17 (owner = FirebaseMessaging, arg = TaskCompletionSource) is the
// getToken() body: the source gets blockingGetToken()'s token or its failure (here: no Firebase service, so
// "SERVICE_NOT_AVAILABLE").
package j0;

public class f_2 implements Runnable {
    final Object owner, arg;
    final int kind;

    public f_2(Object owner, int kind, Object arg) { this.owner = owner; this.kind = kind; this.arg = arg; }

    @Override
    public void run() {
        if (kind == 17 && arg instanceof t8.h_2) {
            t8.h_2 source = (t8.h_2) arg;
            try {
                source.setResult(((com.google.firebase.messaging.FirebaseMessaging) owner).blockingGetToken());
            } catch (Exception e) {
                source.trySetException(e);
            }
        }
    }
}
