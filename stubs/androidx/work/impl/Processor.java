// Stands for androidx.work.impl.Processor as the Kotlin files name it (the work lives in work.Processor).
package androidx.work.impl;

public abstract class Processor {
    public abstract boolean isEnqueued(String workSpecId);
}
