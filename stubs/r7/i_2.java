// Stands for: the latch listener of the Tasks.await body (gms tasks internal): success, failure or
// cancel counts H down.
package r7;

import java.util.concurrent.CountDownLatch;

public class i_2 implements com.google.android.gms.tasks.OnSuccessListener, com.google.android.gms.tasks.OnFailureListener, t8.b_2 {
    public i_2() {}
    public final CountDownLatch H = new CountDownLatch(1);

    @Override public void onSuccess(Object result) { H.countDown(); }

    @Override public void onFailure(Exception e) { H.countDown(); }

    @Override public void onCanceled() { H.countDown(); }
}
