// Stand-in for an R8 lambda group of Runnables (target, an int that picks the body, an argument), all libraries'
// own. Kinds 19..25 (app.push.ActionLambda2, androidx.credentials' Play-services controllers) hand the result or the
// error to the controller's callback on its executor, as the library does. Kinds 5, 12 and 13 are CameraX's
// (capture failures, observer hand-over, fetches) and 17 a listenable future's listener; with no camera or device
// here none of them is posted, so they have no body.
package app.camera.pipeline;

public class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;
    public DispatchRunnable(Object target, int kind, Object arg) { this.target = target; this.kind = kind; this.arg = arg; }
    @Override public void run() {
        credentials.CredentialCallback callback = kind >= 19 && kind <= 21 ? ((e5.d_2) target).callback
                : kind >= 22 && kind <= 25 ? ((g5.c_2) target).callback : null;
        if (callback == null) return;
        if (kind == 19 || kind == 22) callback.onResult(arg);
        else callback.onError(kind == 20 || kind == 23 ? ((kotlin.jvm.internal.Ref.ObjectRef) arg).element : arg);
    }
}
