package app.race2;

import java.io.IOException;

/** A request the server answered with an error status; code is the HTTP status. */
public final class HttpCodeException extends IOException {
    public final int code;

    public HttpCodeException(int code) {
        super("HTTP " + code);
        this.code = code;
    }
}
