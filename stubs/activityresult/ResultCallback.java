// Stands for androidx.activity.result.ActivityResultCallback.
package activityresult;

public interface ResultCallback {
    void onResult(Object result);
}
