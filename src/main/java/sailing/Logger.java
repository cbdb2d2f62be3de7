package sailing;

/** The app log (AppLog's companion) as the upload jobs hold it; they write through AppLog. */
public interface Logger {
}
