package app.race2;

/**
 * Where one recorded segment stands against the server: still being written (REC), partly sent
 * (PART), confirmed (OK) or waiting to be sent (WAIT). code() is the short form written in the
 * upload report.
 */
public enum UploadPhase {
    REC("rec"),
    PART("part"),
    OK("ok"),
    WAIT("wait");

    public final String code;

    UploadPhase(String code) {
        this.code = code;
    }

    public final String code() {
        return this.code;
    }
}
