// Stands for com.google.android.gms.tasks.TaskCompletionSource: a = its task.
package t8;

public class h_2<T> {
    public final m_2 a = new m_2();

    public h_2() {}

    public m_2 getTask() { return a; }

    public void setResult(Object value) { a.l(value); }

    public boolean trySetResult(Object value) { return a.trySetResult(value); }

    public void setException(Exception e) { a.k(e); }

    public boolean trySetException(Exception e) { return a.trySetException(e); }
}
