/*
 * Calls SailRecorder.notifyStarted with the held context and config when invoked, then returns
 * q_2.INSTANCE.
 */
package app.race2;

import android.content.Context;
import bb.a_2;
import cb.j;
import na.q_2;

public final class RegistrationAction extends j implements a_2 {
	public final int mode;
	public final Context context;
	public final SailConfig config;

	public RegistrationAction(Context context, SailConfig config, int mode) {
		super(0);
		this.mode = mode;
		this.context = context;
		this.config = config;
	}

	@Override
	public final Object invoke() {
		int i = this.mode;
		q_2 unit = q_2.INSTANCE;
		SailConfig sailConfig = this.config;
		Context context = this.context;
		// Both branches make the same call, so mode does not change what invoke does; any value
		// other than 0 takes the default branch.
		switch (i) {
			case 0:
				SailRecorder sailRecorder = SailRecorder.instance;
				SailRecorder.notifyStarted(context, sailConfig);
				return unit;
			default:
				SailRecorder sailRecorder2 = SailRecorder.instance;
				SailRecorder.notifyStarted(context, sailConfig);
				return unit;
		}
	}
}
