// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver: j(completer) =
// attachCompleter (implementers name it j, submitEnableTask or attach); returns a tag or null.
package f4;

public interface j<T> {
    default Object j(callback.ScreenController<T> completer) throws Exception { return submitEnableTask(completer); }
    default Object submitEnableTask(callback.ScreenController<T> completer) { return attach(completer); }
    default Object attach(callback.ScreenController<T> completer) { return null; }
}
