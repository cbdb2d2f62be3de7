// Stands for the run context handed to a task dispatcher with its launcher.
package context;

public class RunContext {
    public RunContext() {}
}
