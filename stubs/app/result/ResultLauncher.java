// Stands for androidx.activity.result.ActivityResultLauncher: deliver(input) = launch, start() = unregister.
package app.result;

public abstract class ResultLauncher {
    public abstract void deliver(Object input);

    public abstract void start();
}
