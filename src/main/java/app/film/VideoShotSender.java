/*
 * When invoked, it builds one JSON camera command, clears recordingState and launches a
 * CamCommandCoroutine in scope. The coroutine gets the client, context, server, session, boat,
 * command, callback and both state references. It returns unit right after launching, without
 * waiting for the command. A thrown JSONException reaches the caller unchanged through rethrow.
 */
package app.film;

import android.content.Context;
import android.content.SharedPreferences;

import app.join2.CamCommandCoroutine;
import app.race2.BoatRoster;
import app.audio.capture.Clamp;
import async.Coroutines;
import na.q_2;
import cache.ShotSentCallback;
import bb.a_2;
import cb.i_2;
import cb.j;
import lb.a0_2;
import z1.r0_2;

import org.json.JSONObject;

// Sends a video_stop for the clip being filmed, or else a new video shot of durationS
// in the stored film quality.
public final class VideoShotSender extends j implements a_2 {

	public final int durationS;

	public final BoatRoster client;

	public final Context context;

	public final Clamp request;

	public final r0_2 recordingState;

	public final r0_2 stateRef;

	public final a0_2 scope;

	public final ShotSentCallback callback;

	public final SharedPreferences preferences;

	public final String boatId;

	public final String serverUrl;

	public final String sessionId;

	public VideoShotSender(Clamp request, BoatRoster client, int durationS, SharedPreferences preferences, a0_2 scope, r0_2 recordingState, Context context, String serverUrl, String sessionId, String boatId, ShotSentCallback callback, r0_2 stateRef) {
		// Arity 0 matches invoke, which takes no arguments.
		super(0);
		this.request = request;
		this.client = client;
		this.durationS = durationS;
		this.preferences = preferences;
		this.scope = scope;
		this.recordingState = recordingState;
		this.context = context;
		this.serverUrl = serverUrl;
		this.sessionId = sessionId;
		this.boatId = boatId;
		this.callback = callback;
		this.stateRef = stateRef;
	}

	@Override public Object invoke() {

		try {

			// Only a Filming request sends a stop using its id; any other request, including null,
			// sends a new shot.
			if (request instanceof Filming) {

				var shot = new JSONObject().put("shot", "video_stop").put("id", ((Filming) request).id);
				i_2.checkNotNullExpressionValue("put(...)", shot);
				// The recording state is cleared before the launch in both branches.
				recordingState.setValue(null);
				Coroutines.launch(
						scope,
						null,
						null,
						new CamCommandCoroutine(client,
								context,
								serverUrl,
								sessionId,
								boatId,
								shot,
								callback,
								recordingState,
								stateRef,
								null),
						3
				);

			} else {

				// Example: with durationS 30 the shot reads "shot" = "video", "dur_s" = 30, then
				// "quality" is added below.
				var shot = new JSONObject().put("shot", "video").put("dur_s", durationS);
				FilmQualityLookup companion = FilmQuality.FilmQualityLookup;
				// This is null when no filmQuality was stored. fromKey turns the stored key into a
				// quality, and that quality's getKey value goes into the shot.
				String quality = preferences.getString("filmQuality", null);
				shot = shot.put("quality", companion.fromKey(quality).getKey());
				i_2.checkNotNullExpressionValue("put(...)", shot);
				recordingState.setValue(null);
				Coroutines.launch(
						scope,
						null,
						null,
						new CamCommandCoroutine(client,
								context,
								serverUrl,
								sessionId,
								boatId,
								shot,
								callback,
								recordingState,
								stateRef,
								null),
						3
				);

			}

			return q_2.INSTANCE;

		} catch (Throwable t) {
			// JSONObject.put declares JSONException, which is checked, so it passes through
			// rethrow undeclared.
			throw rethrow(t);
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T {
		throw (T) thrown;
	}
}
