package app.film;

import app.core.AppHelpers;

// Mode 0 fails the active session if it recorded no frames; any other mode checks its time limit.
public final class SessionStopTask extends Object implements Runnable {

	public final int mode;

	public final FilmRecord session;

	public SessionStopTask (FilmRecord session, int mode) {
		this.mode = mode;
		this.session = session;
	}

	@Override public void run() {
		switch (mode) {
			case 0 -> {

				// Acts only while this session is still the active one and has produced no frames.
				// Otherwise it does nothing.
				if (RemoteClipController.activeSession == session && session.frameCount == 0L) {
					session.error = "no frames";
					// A failure to close is swallowed so that endSession still runs.
					try {
						var recording = session.recording;
						if (recording != null) {
							recording.close();
						}
					} catch (Throwable t) {
						AppHelpers.wrapException(t);
					}
					RemoteClipController.endSession(session, StopReason.FAILED);
				} else {
					return;
				}

			}

			// Every mode other than 0 only checks the time limit.
			default -> RemoteClipController.checkTimeLimit(session);

		}
	}

}
