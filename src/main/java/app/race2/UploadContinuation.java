/*
 * Each instance carries a tag, two untyped payloads and a time, and every method switches on tag.
 * q makes a fresh instance with the same tag and payloads bound to a new continuation, and j calls
 * q and then s with na.q_2.a. Under tag 0, s uploads the byte[] payload through the client from
 * the UploadManager's clientProvider, using the current session and boat ids. Under tag 1, it asks
 * SailRecorder.telemetry for the SailConfig's session. Under any other tag, it updates a vision
 * frame for the PayloadSender's context and the VisionIdentity's recording id.
 */
package app.race2;

import android.os.Build;
import app.capture2.PayloadSender;
import app.capture2.VisionHelper;
import app.capture2.VisionIdentity;

/**
 * One coroutine class serves three jobs chosen by tag: 0 solves a raw log's tail live, 1 fetches the sail's
 * session settings, and any other tag updates a vision frame. The payload types must match the tag, because
 * the casts below depend on it.
 */
public final class UploadContinuation extends ta.i_2 implements bb.e_2
{
	public final int tag;
	public final Object payloadA;
	public final Object payloadB;
	/**
	 * Under tags 0 and 2, timeMs is passed straight through. Under tag 1, its sign picks the
	 * request.
	 */
	public final long timeMs;

	/**
	 * The payloads must fit the tag, because q and s cast them by tag: tag 0 needs an
	 * UploadManager and a byte[], and tag 2 needs a PayloadSender and a VisionIdentity.
	 */
	public UploadContinuation(final Object payloadA, final Object payloadB,
                              final long timeMs, final ra.d_2 d, int tag) {
		super(2, d);
		this.tag = tag;
		this.payloadA = payloadA;
		this.payloadB = payloadB;
		this.timeMs = timeMs;
	}

	/**
	 * This constructor always uses tag 1, with payloadA as the sail's SailConfig and payloadB as the
	 * cb.t_2.
	 */
	public UploadContinuation(final long timeMs, final SailConfig notifierConfig, final cb.t_2 ids,
                              final ra.d_2 d) {
		super(2, d);
		this.tag = 1;
		this.payloadA = notifierConfig;
		this.payloadB = ids;
		this.timeMs = timeMs;
	}

	@Override
	public final Object j(final Object invoke, final Object invoke2) {
		// Tags 0 and 1 return whatever s yields. The default branch discards that result and
		// returns na.q_2.a, which is also what s returns there.
		switch (tag) {
			case 0: {
				return ((UploadContinuation)this.q((lb.a0_2)invoke, (ra.d_2)invoke2)).s(na.q_2.a);
			}
			case 1: {
				return ((UploadContinuation)this.q((lb.a0_2)invoke, (ra.d_2)invoke2)).s(na.q_2.a);
			}
			default: {
				final UploadContinuation uploadContinuation = (UploadContinuation)this.q((lb.a0_2)invoke, (ra.d_2)invoke2);
				final na.q_2 a = na.q_2.a;
				uploadContinuation.s(a);
				return a;
			}
		}
	}

	@Override
	public final ra.d_2 q(final Object o, final ra.d_2 continuation) {
		switch (tag) {
			case 0: {
				return new UploadContinuation((UploadManager)this.payloadA,
                        (byte[])this.payloadB, this.timeMs, continuation, 0);
			}
			case 1: {
				return new UploadContinuation(
                        this.timeMs, (SailConfig)this.payloadA, (cb.t_2)this.payloadB, continuation);
			}
		}
		// Any tag other than 0 or 1 is rebuilt as tag 2. For example, tag 5 becomes 2, so the copy
		// always takes s's default branch.
		return new UploadContinuation(
                (PayloadSender)this.payloadA, (VisionIdentity)this.payloadB,
                this.timeMs, continuation, 2);
	}

	@Override
	public final Object s(final Object o) {
		int tag = this.tag;
		Object h = null;
		final long timeMs = this.timeMs;
		final Object payloadB = this.payloadB;
		final Object payloadA = this.payloadA;
		switch (tag) {
			case 0: {
				final sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
				a.a_2.R(o);
				final UploadManager syncConfig = (UploadManager)payloadA;
				// The client is fetched from clientProvider on every run. A null client makes s
				// return null without uploading.
				final RaceApiClient client = (RaceApiClient)((bb.a_2)syncConfig.clientProvider).b();
				if (client != null) {
					final byte[] clip = (byte[])payloadB;
					final String model = Build.MODEL;
					cb.i_2.e("MODEL", (Object)model);
					// Session and boat ids are read from their holders when s runs, not when the
					// continuation is built.
					final String s = (String)syncConfig.sessionIdHolder.b();
					final String s2 = (String)syncConfig.boatIdHolder.b();
					final RaceApiClient client2 = client;
					final long n = timeMs;
					h = client2.uploadClip(clip, s, s2, n);
				}
				return h;
			}
			case 1: {
				final SailConfig ul = (SailConfig)payloadA;
				final sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
				a.a_2.R(o);
				// A positive timeMs asks for the latest data. Zero or less asks for data after the
				// Long in the cb.t_2's H field; for example, timeMs 0 with H 1200 calls
				// requestAfter(sessionId, 1200).
				if (timeMs > 0L) {
					final RaceApiClient m = SailRecorder.telemetry;
					// When SailRecorder.telemetry is null, either branch returns null.
					if (m != null) {
						h = m.requestLatest(ul.sessionId);
					}
					return h;
				}
				final RaceApiClient m2 = SailRecorder.telemetry;
				if (m2 != null) {
					h = m2.requestAfter(ul.sessionId, (Long)((cb.t_2)payloadB).H);
				}
				return h;
			}
			default: {
				final sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
				a.a_2.R(o);
				// s returns na.q_2.a whatever updateFrame does.
				VisionHelper.updateFrame(16, timeMs, ((PayloadSender)payloadA).context, ((VisionIdentity)payloadB).recordingId);
				return na.q_2.a;
			}
		}
	}
}
