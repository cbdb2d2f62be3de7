/*
 * Checked exception that pairs its message with an integer code kept in a public final field.
 */
package app.race2;

import cb.i_2;

public final class CodedException extends Exception {
    public final int code;

    public CodedException(int code, String message) {
        super(message);
        i_2.f("message", message);
        this.code = code;
    }
}
