/*
 * Runs a task body that reads or removes one file, with the action chosen by mode. Modes 0, 1, 2
 * and 4 return the archive bytes from RawGnssRecorder, and mode 0 returns null for a null file.
 * Mode 3 deletes the file and returns the Boolean result of the delete. Any other mode builds a
 * JSONObject from ya.c_2.T(file). q makes a copy with the same file and mode bound to a new
 * continuation, j builds that copy and runs its body, and run executes the body directly on the
 * calling thread.
 */
package app.survey;

import java.io.File;

import org.json.JSONObject;

import app.race2.RawGnssRecorder;

public final class FileReadTask extends ta.i_2 implements bb.e_2 {
    public final int mode;
    public final File file;

    /**
     * mode selects the operation in s, and the continuation is passed to the superclass together
     * with the value 2.
     */
    public FileReadTask(File file, ra.d_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.file = file;
    }

    /** The Kotlin callers' form: reads the file's archive bytes (case 1) when run. */
    public FileReadTask(File file) {
        this(file, null, 1);
    }

    /** Runs the body at once; the Kotlin callers call it inside withContext(Dispatchers.IO). */
    public final byte[] run() {
        // The cast to byte[] means only byte-returning modes may use run. Mode 3 returns a Boolean
        // and the default mode a JSONObject, and either would fail the cast.
        return (byte[]) s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        // Any mode outside 0 to 4 is copied as 5, which s handles through its default branch just
        // as before.
        switch (mode) {
            case 0:
                return new FileReadTask(file, continuation, 0);
            case 1:
                return new FileReadTask(file, continuation, 1);
            case 2:
                return new FileReadTask(file, continuation, 2);
            case 3:
                return new FileReadTask(file, continuation, 3);
            case 4:
                return new FileReadTask(file, continuation, 4);
            default:
                return new FileReadTask(file, continuation, 5);
        }
    }

    @Override
    public final Object s(Object obj) {
        // Exceptions from reading, deleting or parsing leave s unchanged, including checked ones,
        // because they pass through rethrow$.
        try {
            switch (mode) {
                case 0:
                    a.a_2.R(obj);
                    // Only mode 0 accepts a null file; the other modes pass it on to the reader or
                    // call a method on it.
                    if (file != null) {
                        return RawGnssRecorder.INSTANCE.readArchiveBytes(file);
                    }
                    return null;
                case 1:
                    a.a_2.R(obj);
                    return RawGnssRecorder.INSTANCE.readArchiveBytes(file);
                case 2:
                    a.a_2.R(obj);
                    return RawGnssRecorder.INSTANCE.readArchiveBytes(file);
                case 3:
                    a.a_2.R(obj);
                    return file.delete();
                case 4:
                    a.a_2.R(obj);
                    return RawGnssRecorder.INSTANCE.readArchiveBytes(file);
                default:
                    a.a_2.R(obj);
                    return new JSONObject(ya.c_2.T(file));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Every mode builds a copy bound to the given continuation and runs that copy's body
        // immediately.
        switch (mode) {
            case 0:
                return ((FileReadTask) q((lb.a0_2) obj, (ra.d_2) obj2)).s(na.q_2.a);
            case 1:
                return ((FileReadTask) q((lb.a0_2) obj, (ra.d_2) obj2)).s(na.q_2.a);
            case 2:
                return ((FileReadTask) q((lb.a0_2) obj, (ra.d_2) obj2)).s(na.q_2.a);
            case 3:
                return ((FileReadTask) q((lb.a0_2) obj, (ra.d_2) obj2)).s(na.q_2.a);
            case 4:
                return ((FileReadTask) q((lb.a0_2) obj, (ra.d_2) obj2)).s(na.q_2.a);
            default:
                return ((FileReadTask) q((lb.a0_2) obj, (ra.d_2) obj2)).s(na.q_2.a);
        }
    }
}
