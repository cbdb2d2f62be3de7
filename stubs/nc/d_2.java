// Stands for okhttp3.internal.concurrent.TaskRunner: i = TaskRunner.INSTANCE. The served okhttp runs its own
// tasks, so this is only a marker handed to oc.n_2.
package nc;

public class d_2 {
    public static final d_2 i = new d_2();
}
