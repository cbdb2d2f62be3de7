// Stands for androidx.work.WorkManager: getInstance(context) is the app's one in-process work manager.
package androidx.work;

public abstract class WorkManager {
    public static WorkManager getInstance(android.content.Context context) { return l6.p_2.T(context); }

    public abstract void cancelUniqueWork(String name);
}
