// Stands for an R8 group of small objects (kind 7: a plain lock object).
package sync;

public class SyncLock {
    public final int kind;

    public SyncLock(int kind) { this.kind = kind; }
}
