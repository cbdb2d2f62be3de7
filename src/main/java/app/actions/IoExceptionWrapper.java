/*
 * Wraps an IOException in an unchecked exception, holding it in a fixed cause and a reassignable
 * current.
 */
package app.actions;

import java.io.IOException;

public final class IoExceptionWrapper extends RuntimeException {
    public final IOException cause;
    public IOException current;

    public IoExceptionWrapper(IOException iOException) {
        super(iOException);
        this.cause = iOException;
        this.current = iOException;
    }
}
