package app.errors;

/**
 * The server answered without a part the upload needs (the message names it, e.g. "sensors").
 */
public final class MissingResponseException extends RuntimeException {
    public MissingResponseException(String what) {
        super("missing " + what + " in the response");
    }
}
