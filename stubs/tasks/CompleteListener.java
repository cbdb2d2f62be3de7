// Stands for com.google.android.gms.tasks.OnCompleteListener.
package tasks;

public interface CompleteListener {
    void onComplete(t8.m_2 task);
}
