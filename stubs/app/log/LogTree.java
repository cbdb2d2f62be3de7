// Stands for: timber.log.Timber.Tree (a logging tree planted into the forest; TreeRegistry holds the planted ones).
package app.log;

public class LogTree {
    public LogTree() {
    }
}
