package app.film;

import async.Coroutines;
import requests.StartRequestCoroutine;

// Settles the pending request once the permission answer arrives: a refusal cancels it as
// declined, a grant starts filming it.
public final class PermissionCallback extends Object implements Runnable {

	public final boolean granted;

	public PermissionCallback (boolean granted) {
		this.granted = granted;
	}

	@Override public void run() {
		var pending = RemoteClipController.pendingRequest;
		// With no pending request, the answer is ignored.
		if (pending == null) {
			return;
		}
		if (this.granted == false) {
			RemoteClipController.cancelPending(StopReason.DECLINED);
			return;
		}
		// Filming is marked and the UI refreshed before the start coroutine is launched, so the UI
		// shows filming while the start is still under way.
		RemoteClipController.filming = true;
		var ui = RemoteClipController.uiListener;
		if (ui != null) {
			ui.refresh();
		}

		Coroutines.launch(
				RemoteClipController.scope, null, null, new StartRequestCoroutine(pending, null), 3
		);

	}

}
