/*
 * Wraps an OutputStream so that a failed write or flush stays failed. After the first IOException,
 * every later call rethrows that same exception object.
 */
package app.race2;

import java.io.IOException;
import java.io.OutputStream;

/** Forwards to a wrapped stream but records the first IOException and rethrows it on every
 *  later call instead of touching the wrapped stream again. */
public final class StickyErrorOutputStream extends OutputStream {
    /**
     * close is not overridden, so OutputStream's default close, which does nothing, leaves out
     * open. Whoever owns out must close it.
     */
    public final OutputStream out;
    /**
     * Set only in the catch blocks and never cleared. It is volatile so a failure on one thread is
     * seen by calls on another.
     */
    public volatile IOException error;

    public StickyErrorOutputStream(OutputStream out) {
        this.out = out;
    }

    @Override
    public final void flush() throws IOException {
        // The field is read once into a local so that the check and the throw use the same value.
        IOException e = this.error;
        if (e != null) {
            throw e;
        } else {
            try {
                this.out.flush();
            } catch (IOException ex) {
                this.error = ex;
                throw ex;
            }
        }
    }

    @Override
    public final void write(int b) throws IOException {
        IOException e = this.error;
        if (e != null) {
            throw e;
        } else {
            try {
                this.out.write(b);
            } catch (IOException ex) {
                this.error = ex;
                throw ex;
            }
        }
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        // Only the array is checked here. Bounds on off and len are left to the wrapped stream,
        // and any IOException it throws becomes sticky.
        cb.i_2.f("b", b);
        IOException e = this.error;
        if (e != null) {
            throw e;
        } else {
            try {
                this.out.write(b, off, len);
            } catch (IOException ex) {
                this.error = ex;
                throw ex;
            }
        }
    }
}
