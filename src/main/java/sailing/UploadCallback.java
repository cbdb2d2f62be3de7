package sailing;

// SHELL
public final class UploadCallback {
}
