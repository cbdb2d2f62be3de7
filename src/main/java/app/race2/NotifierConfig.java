package app.race2;

/** The notifier a batch or a request belongs to, by its id. */
public final class NotifierConfig {
    public final String id;

    public NotifierConfig(String id) {
        this.id = id;
    }
}
