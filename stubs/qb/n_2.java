// Stands for kotlinx.coroutines.internal.MainDispatcherLoader (a = the Main dispatcher): a dispatcher
// on the main Looper (U / immediate = Main.immediate, which runs in place when already on the main
// thread). Factory offers it to kotlinx's own Dispatchers.Main when registered as a
// kotlinx.coroutines.internal.MainDispatcherFactory service.
package qb;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import kotlin.coroutines.CoroutineContext;

public final class n_2 {
    public static final Main a = new Main(false);

    private n_2() {}

    public static final class Main extends kotlinx.coroutines.MainCoroutineDispatcher {
        private final boolean isImmediate;
        public final Main U;
        public final Main immediate;
        private Handler handler;

        Main(boolean immediate) {
            this.isImmediate = immediate;
            this.U = immediate ? this : new Main(true);
            this.immediate = U;
        }

        private synchronized Handler handler() {
            if (handler == null) handler = new Handler(Looper.getMainLooper());
            return handler;
        }

        @Override
        public kotlinx.coroutines.MainCoroutineDispatcher getImmediate() { return U; }

        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return !isImmediate || Looper.myLooper() != Looper.getMainLooper();
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            handler().post(block);
        }

        @Override
        public String toString() { return isImmediate ? "Dispatchers.Main.immediate" : "Dispatchers.Main"; }
    }

    public static final class Factory implements kotlinx.coroutines.internal.MainDispatcherFactory {
        @Override
        public int getLoadPriority() { return 0; }

        @Override
        public kotlinx.coroutines.MainCoroutineDispatcher createDispatcher(List<? extends kotlinx.coroutines.internal.MainDispatcherFactory> allFactories) { return a; }

        @Override
        public String hintOnError() { return null; }
    }
}
