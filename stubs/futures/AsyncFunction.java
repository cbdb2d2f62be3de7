// Stand-in for androidx.camera.core.impl.utils.futures.AsyncFunction.
package futures;

public interface AsyncFunction {
    concurrent.ListenableTask apply(Object input) throws Exception;
}
