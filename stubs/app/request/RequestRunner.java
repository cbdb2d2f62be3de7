// Stands for a runner that submits a request with a callback, a name and options.
package app.request;

public interface RequestRunner {
    void submit(kotlin.jvm.functions.Function0 callback, Request request, String name, app.options.Options options);
}
