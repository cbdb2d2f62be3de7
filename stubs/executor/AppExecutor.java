// Stands for java.util.concurrent.Executor as the futures code names it.
package executor;

public interface AppExecutor extends java.util.concurrent.Executor {
}
