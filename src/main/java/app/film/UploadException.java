/*
 * IOException subtype carrying only a message string.
 */
package app.film;

import java.io.IOException;

public final class UploadException extends IOException {
	public UploadException(String message) {
		super(message);
	}
}
