/*
 * Asks the race API for the result of the job named by config, for one device serial, and returns
 * null in place of a failure. All three modes perform the same fetch. q copies the task onto a new
 * continuation and records the object it receives in scope. j runs the copy's body at once, and
 * run calls the body directly.
 */
package app.survey;

import app.race2.PpkResult;
import app.race2.RaceApiClient;

public final class ModelUploadTask extends ta.i_2 implements bb.e_2 {
    /**
     * q sets this on each copy to its first argument; s does not read it.
     */
    public Object scope;
    public final int mode;
    public final String serial;
    /**
     * Only config.name is read, and it is used as the key for the fetch.
     */
    public final PpkResult config;

    public ModelUploadTask(String serial, PpkResult config, ra.d_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.serial = serial;
        this.config = config;
    }

    /** The Kotlin callers' form: fetches the result of config's job (case 0) when run. */
    public ModelUploadTask(String serial, PpkResult config) {
        this(serial, config, null, 0);
    }

    /** Runs the fetch at once; null when it failed. The Kotlin callers call it inside withContext(Dispatchers.IO). */
    public final PpkResult run() {
        return (PpkResult) s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        switch (mode) {
            case 0: {
                ModelUploadTask task = new ModelUploadTask(serial, config, continuation, 0);
                task.scope = obj;
                return task;
            }
            case 1: {
                ModelUploadTask task = new ModelUploadTask(serial, config, continuation, 1);
                task.scope = obj;
                return task;
            }
            default: {
                ModelUploadTask task = new ModelUploadTask(serial, config, continuation, 2);
                task.scope = obj;
                return task;
            }
        }
    }

    @Override
    public final Object s(Object obj) {
        switch (mode) {
            case 0: {
                a.a_2.R(obj);
                Object fetched;
                try {
                    // A new client is created on each run. Any Throwable from creating the client
                    // or from the fetch is caught and passed to a.a_2.o, so nothing escapes s.
                    fetched = new RaceApiClient(serial).fetchPpkResult(config.name);
                } catch (Throwable th) {
                    fetched = a.a_2.o(th);
                }
                // An na.k_2 value becomes null, and any other value passes through. For example, a
                // PpkResult returned by fetchPpkResult is returned as is.
                return !(fetched instanceof na.k_2) ? fetched : null;
            }
            case 1: {
                a.a_2.R(obj);
                Object fetched;
                try {
                    fetched = new RaceApiClient(serial).fetchPpkResult(config.name);
                } catch (Throwable th) {
                    fetched = a.a_2.o(th);
                }
                return !(fetched instanceof na.k_2) ? fetched : null;
            }
            default: {
                a.a_2.R(obj);
                Object fetched;
                try {
                    fetched = new RaceApiClient(serial).fetchPpkResult(config.name);
                } catch (Throwable th) {
                    fetched = a.a_2.o(th);
                }
                return !(fetched instanceof na.k_2) ? fetched : null;
            }
        }
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int i = mode;
        lb.a0_2 coroutineScope = (lb.a0_2) obj;
        ra.d_2 continuation = (ra.d_2) obj2;
        // Every mode behaves the same; the mode value is simply carried into the copy.
        switch (i) {
            case 0:
                return ((ModelUploadTask) q(coroutineScope, continuation)).s(na.q_2.a);
            case 1:
                return ((ModelUploadTask) q(coroutineScope, continuation)).s(na.q_2.a);
            default:
                return ((ModelUploadTask) q(coroutineScope, continuation)).s(na.q_2.a);
        }
    }
}
