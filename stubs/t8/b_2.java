// Stands for com.google.android.gms.tasks.OnCanceledListener.
package t8;

public interface b_2 {
    void onCanceled();
}
