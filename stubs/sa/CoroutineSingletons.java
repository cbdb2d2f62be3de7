// Stands for kotlin.coroutines.intrinsics.CoroutineSingletons. The app's code holds the marker in
// variables of this type, so it is an enum of its own; the coroutine stand-ins translate it to and
// from the real marker where the app's state machines meet the real machinery (toReal / fromReal).
package sa;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED;

    /** The app's result as the real machinery reads it. */
    public static Object toReal(Object result) {
        return result == COROUTINE_SUSPENDED ? kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() : result;
    }

    /** A real suspending call's result as the app's state machines read it. */
    public static Object fromReal(Object result) {
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? COROUTINE_SUSPENDED : result;
    }
}
