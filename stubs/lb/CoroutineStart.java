// Stands for kotlinx.coroutines.CoroutineStart (lb.c0_2 is re-pointed here); real() is the served enum.
package lb;

public enum CoroutineStart {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED;

    public static kotlinx.coroutines.CoroutineStart real(Object start) {
        if (start == null) return kotlinx.coroutines.CoroutineStart.DEFAULT;
        if (start instanceof kotlinx.coroutines.CoroutineStart) return (kotlinx.coroutines.CoroutineStart) start;
        return kotlinx.coroutines.CoroutineStart.valueOf(((CoroutineStart) start).name());
    }
}
