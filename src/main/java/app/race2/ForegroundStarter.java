/*
 * Moves a RecordingService to the foreground when invoked, under notification id 4711. The
 * notification is built by RecordingUploader.buildRecordingNotification from title, text and
 * ongoing. mode only picks which startForeground overload is called.
 */
package app.race2;

import bb.a_2;
import cb.j;
import lt.velroren.app.RecordingService;
import na.q_2;

public final class ForegroundStarter extends j implements a_2 {
	public final int mode;
	public final RecordingService service;
	public final String title;
	public final String text;
	public final boolean ongoing;

	public ForegroundStarter(RecordingService service, String title, String text, boolean ongoing, int mode) {
		super(0);
		this.mode = mode;
		this.service = service;
		this.title = title;
		this.text = text;
		this.ongoing = ongoing;
	}

	@Override
	public final Object invoke() {
		switch (this.mode) {
			// Mode 0 uses the overload that also takes a foreground service type, here 8. Any
			// other mode calls the two-argument form.
			case 0: {
				boolean running = RecordingService.foregroundActive;
				this.service.startForeground(4711, RecordingUploader.buildRecordingNotification(this.service, this.title, this.text, this.ongoing), 8);
				break;
			}
			default: {
				boolean running = RecordingService.foregroundActive;
				this.service.startForeground(4711, RecordingUploader.buildRecordingNotification(this.service, this.title, this.text, this.ongoing));
				break;
			}
		}
		return q_2.INSTANCE;
	}
}
