package core;

/** A refusal from the sail database of the server, with its HTTP status code (409, 410 ...). */
public final class SailDbException extends Exception {
    public final int code;

    public SailDbException(int code, String message) {
        super(message);
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
