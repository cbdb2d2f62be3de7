/*
 * M opens the file read-only, seeks to offset, and copies exactly length bytes into the sink in
 * chunks. After each chunk it stamps endMs on the heartbeat's watch executor, when a watch is set,
 * and calls progressCallback.resetIfStale. o reports length as the body size, and p reports
 * application/octet-stream.
 */
package app.race2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.regex.Pattern;

// A request body that streams a chunk range of a staged file at upload
// time, without ever materializing that range in memory.
public final class StagedFileBody extends c8.a_2 {
	public final File file;
	public final long offset;
	/**
	 * Because length is an int, one body covers at most Integer.MAX_VALUE bytes. o widens it to
	 * long.
	 */
	public final int length;
	public final UploadStats progressCallback;
	public final RaceClient heartbeat;

	@Override
	public final void M(final okio.j sink)
	{
		try {
			final RandomAccessFile raf = new RandomAccessFile(this.file, "r");
			long offset = this.offset;
			int remaining = this.length;
			final RaceClient snapshot = this.heartbeat;
			final UploadStats progressCallback = this.progressCallback;
			try {
				raf.seek(offset);
				// One 64 KiB buffer is reused for every read. For example, length 150000 takes
				// reads of 65536, 65536 and 18928 when each read fills.
				byte[] buffer = new byte[65536];
				while (remaining > 0) {
					int want = Math.min(65536, remaining);
					int read = raf.read(buffer, 0, want);
					// read may return fewer bytes than asked. Only that count is written and
					// subtracted, and the loop asks again. A -1 before remaining reaches 0 means
					// the file is shorter than offset + length.
					if (read >= 0) {
						sink.J(0, read, buffer);
						remaining -= read;
						// watch is read again each chunk and may be null. When set, its endMs is
						// updated after every chunk written.
						final ScheduledTask watch = snapshot.watch;
						if (watch != null) {
							watch.executor.endMs = System.currentTimeMillis();
						}
						progressCallback.resetIfStale();
					}
					else {
						throw new IOException("staged file ended early");
					}
				}
			}
			catch (final Throwable t) {
				try {
					throw t;
				}
				finally {
					z.c_2.h(raf, t);
				}
			}
			// The file is closed here only on normal completion.
			raf.close();
		}
		catch (final Throwable cause) {
			// Any failure, including IOException, leaves M unchecked through rethrow.
			throw rethrow(cause);
		}
	}

	@Override
	public final long o() {
		return (long)this.length;
	}

	@Override
	public final kc.MediaType p() {
		final Pattern compile = kc.MediaType.c;
		return android.support.v4.media.session.b_2.F("application/octet-stream");
	}

	public StagedFileBody(final int length, final File file, final long offset, final RaceClient heartbeat, final UploadStats progressCallback) {
		this.length = length;
		this.file = file;
		this.offset = offset;
		this.heartbeat = heartbeat;
		this.progressCallback = progressCallback;
	}

	// Rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
