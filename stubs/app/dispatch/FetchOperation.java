// Stands for a fetch started on the main executor (CallbackToFutureAdapter attach body): run(completer).
package app.dispatch;

public interface FetchOperation {
    Object attach(Object completer);
}
