// Stands for kotlin.io.LinesSequence$iterator$1 (the lines of a BufferedReader, read as asked for).
package ya;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class d_2 implements Iterator<Object> {
    public final BufferedReader H;
    private String next;
    private boolean done;

    /** sequence is the app's WrappedSequence over a BufferedReader (its source field). */
    public d_2(Object sequence) { this.H = (BufferedReader) field(sequence, "source"); }

    static Object field(Object owner, String name) {
        try {
            return owner.getClass().getField(name).get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean hasNext() {
        if (next == null && !done) {
            try {
                next = H.readLine();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            if (next == null) done = true;
        }
        return next != null;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        String line = next;
        next = null;
        return line;
    }
}
