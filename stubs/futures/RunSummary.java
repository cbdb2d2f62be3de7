// Stand-in for com.google.common.util.concurrent.FutureCallback as Futures.addCallback takes it
// (the same contract as futures.ResultCallback).
package futures;

public interface RunSummary<T> extends ResultCallback<T> {
}
