/*
 * One task class whose work depends on caseIndex, fixed at construction. It can refresh an officer
 * grant, send a recording upload, call prefer on the upload queue, or resolve a session token from
 * the configured server address. q builds a fresh copy bound to a new continuation and receiver, j
 * creates that copy and runs its body s, and s performs the chosen case. Each call into the grant
 * manager, upload queue or token cache is wrapped in a catch-all.
 */
package app.mesh;

import android.content.Context;
import android.content.SharedPreferences;
import app.race2.PrefsStore;
import app.race2.SessionTokenCache;
import app.race2.UploadQueue;

public final class DistressUploadJob extends ta.i_2 implements bb.e_2 {
	public Object receiver;
	/**
	 * Selects the operation: 0 and 5 refresh the grant, 1 and 2 send a recording, 3 calls prefer
	 * and 4 resolves a token. Any other value behaves as 5.
	 */
	public final int caseIndex;
	public final Context context;
	public final String sidTag;
	public final String boatId;

	public DistressUploadJob(Context context, String sidTag, String boatId, ra.d_2 continuation, int i) {
		super(2, continuation);
		this.caseIndex = i;
		this.context = context;
		this.sidTag = sidTag;
		this.boatId = boatId;
	}

	@Override
	public final ra.d_2 q(Object obj, ra.d_2 continuation) {
		int i = caseIndex;
		String boat = this.boatId;
		Context context = this.context;
		String sid = this.sidTag;
		switch (i) {
		case 0:
			DistressUploadJob distressUploadJob = new DistressUploadJob(context, sid, boat, continuation, 0);
			distressUploadJob.receiver = obj;
			return distressUploadJob;
		case 1:
			DistressUploadJob distressUploadJob1 = new DistressUploadJob(context, sid, boat, continuation, 1);
			distressUploadJob1.receiver = obj;
			return distressUploadJob1;
		case 2:
			DistressUploadJob distressUploadJob2 = new DistressUploadJob(context, sid, boat, continuation, 2);
			distressUploadJob2.receiver = obj;
			return distressUploadJob2;
		case 3:
			DistressUploadJob distressUploadJob3 = new DistressUploadJob(context, sid, boat, continuation, 3);
			distressUploadJob3.receiver = obj;
			return distressUploadJob3;
		case 4:
			DistressUploadJob distressUploadJob4 = new DistressUploadJob(context, sid, boat, continuation, 4);
			distressUploadJob4.receiver = obj;
			return distressUploadJob4;
		default:
			DistressUploadJob distressUploadJob5 = new DistressUploadJob(context, sid, boat, continuation, 5);
			distressUploadJob5.receiver = obj;
			return distressUploadJob5;
		}
	}

	@Override
	public final Object j(Object obj, Object obj2) {
		int i = this.caseIndex;
		lb.a0_2 scope = (lb.a0_2) obj;
		ra.d_2 continuation = (ra.d_2) obj2;
		switch (i) {
		case 0:
			// Cases 0, 1 and 3 run the body but return the unit value, discarding what s produced.
			// Cases 2, 4 and the default return s's result.
			DistressUploadJob distressUploadJob = (DistressUploadJob) q(scope, continuation);
			Object unit0 = na.q_2.a;
			distressUploadJob.s(unit0);
			return unit0;
		case 1:
			DistressUploadJob distressUploadJob1 = (DistressUploadJob) q(scope, continuation);
			Object unit1 = na.q_2.a;
			distressUploadJob1.s(unit1);
			return unit1;
		case 2:
		case 4:
			return ((DistressUploadJob) q(scope, continuation)).s(na.q_2.a);
		case 3:
			DistressUploadJob distressUploadJob2 = (DistressUploadJob) q(scope, continuation);
			Object unit3 = na.q_2.a;
			distressUploadJob2.s(unit3);
			return unit3;
		default:
			return ((DistressUploadJob) q(scope, continuation)).s(na.q_2.a);
		}
	}

	@Override
	public final Object s(Object obj) {
		Object outcome;
		Object result;
		int i = this.caseIndex;
		lb.a0_2 scope = (lb.a0_2) this.receiver;
		String boat = this.boatId;
		String sid = this.sidTag;
		Context context = this.context;
		switch (i) {
		case 0:
			sa.CoroutineSingletons coroutineSingletons = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
			a.a_2.R(obj);
			try {
				OfficerGrantManager.INSTANCE.refreshGrant(context, sid, boat);
			} catch (Throwable e) {
				a.a_2.o(e);
			}
			return na.q_2.a;
		case 1:
			sa.CoroutineSingletons coroutineSingletons2 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
			a.a_2.R(obj);
			try {
				// The sent count is boxed and dropped here; case 2 is the variant that returns it
				// to the caller.
				new Integer(UploadQueue.instance.sendRecording(context, sid, kb.j.S0(boat).toString()));
			} catch (Throwable e) {
				a.a_2.o(e);
			}
			return na.q_2.a;
		case 2:
			sa.CoroutineSingletons coroutineSingletons3 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
			a.a_2.R(obj);
			try {
				outcome = new Integer(UploadQueue.instance.sendRecording(context, sid, kb.j.S0(boat).toString()));
			} catch (Throwable e) {
				outcome = a.a_2.o(e);
			}
			Integer num = new Integer(0);
			// A failed send counts as zero
			return outcome instanceof na.k_2 ? num : outcome;
		case 3:
			sa.CoroutineSingletons coroutineSingletons4 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
			a.a_2.R(obj);
			try {
				UploadQueue.instance.prefer(context, sid, boat);
			} catch (Throwable e) {
				a.a_2.o(e);
			}
			return na.q_2.a;
		case 4:
			sa.CoroutineSingletons coroutineSingletons5 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
			a.a_2.R(obj);
			SharedPreferences preferences = PrefsStore.getPreferences(context);
			String serverUrl;
			// A missing serverUrl, or one that is empty after passing through kb.j.S0, falls back
			// to the built-in default address.
			String string = preferences.getString("serverUrl", null);
			if (string != null) {
				String trimmed = kb.j.S0(string).toString();
				if (trimmed == null || trimmed.length() == 0) {
					trimmed = null;
				}
				serverUrl = trimmed == null ? "https://api.regatta.example" : trimmed;
			} else {
				serverUrl = "https://api.regatta.example";
			}
			try {
				outcome = SessionTokenCache.resolveToken(serverUrl, sid, boat);
			} catch (Throwable e) {
				outcome = a.a_2.o(e);
			}
			// Case 4 and the default both wrap their outcome, success or caught failure, in
			// na.l_2. The other cases return a bare value.
			return new na.l_2(outcome);
		default:
			sa.CoroutineSingletons coroutineSingletons6 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
			a.a_2.R(obj);
			try {
				OfficerGrantManager.INSTANCE.refreshGrant(context, sid, boat);
				result = na.q_2.a;
			} catch (Throwable e) {
				result = a.a_2.o(e);
			}
			return new na.l_2(result);
		}
	}
}
