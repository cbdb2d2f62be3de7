/*
 * Each writeTo call opens its own file descriptor, so the body can be written more than once. The
 * byte range is read in chunks into the sink. A Uri that cannot be opened, or data that runs out
 * before length bytes, ends the write with an IOException.
 */
package app.film;

import android.content.Context;
import android.net.Uri;
import kc.MediaType;

import clips.ClipRef;
import codec.Base64Codec;
import kc.MediaType;
import okio.j;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.regex.Pattern;

// Request body that streams [length] bytes of a content Uri, starting at [offset].
public final class ClipSource extends Base64Codec {

	public final long offset;

	public final ClipRef source;

	public final int length;

	public ClipSource (int length, ClipRef source, long offset) {
		this.length = length;
		this.source = source;
		this.offset = offset;
	}

	@Override public long contentLength() {
		return length;
	}

	@Override public MediaType contentType() {
		Pattern pattern = MediaType.PATTERN;
		return MediaType.parse("application/octet-stream");
	}

	@Override public void writeTo (j sink) {

		try {

			var p = source.context.getContentResolver().openFileDescriptor(source.uri, "r");
			if (p == null) {
				throw new IOException("the clip cannot be opened");
			}

			// A new stream reads from position 0, so seek to the clip's offset
			try (p; var in = new FileInputStream(p.getFileDescriptor())) {
				// The seek runs before the first read, so the bytes before offset are never
				// copied.
				in.getChannel().position(offset);

				var remaining = length;
				var buffer = new byte[65536];

				// For example, with length 100000 the loop reads 65536 bytes and then 34464; the
				// min stops a read from going past length.
				while (remaining > 0) {
					var n = in.read(buffer, 0, Math.min(buffer.length, remaining));
					if (n < 0) {
						throw new IOException("the clip ended early");
					}
					sink.write(0, n, buffer);
					remaining -= n;
				}

			}

		} catch (Throwable t) {
			// IOException is checked, so it goes through rethrow, which lets it escape writeTo
			// undeclared.
			throw rethrow(t);
		}

	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T {
		throw (T) thrown;
	}

}
