// Stands for okhttp3.internal.connection.RealConnectionPool (the served okhttp keeps the real pool).
package oc;

public class n_2 {
    public final Object taskRunner;

    public n_2(Object taskRunner) { this.taskRunner = taskRunner; }
}
