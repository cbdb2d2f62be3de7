/*
 * Suspending body that uploads one clip for a job. It passes the job's fields, the Uri, the
 * optional trim start, the start time and the sink to uploadClip, along with the default
 * networking, false and an empty string. Its result becomes the coroutine's result.
 */
package app.film;

import android.content.Context;
import android.net.Uri;

import app.core.AppHelpers;
import app.race2.Networking;
import lb.a0_2;
import na.q_2;
import ra.d_2;
import bb.e_2;
import ta.i_2;
import sa.CoroutineSingletons;
import uploads.MathKt;

public final class JobUploadCoroutine extends i_2 implements e_2 {

	public final Context context;

	public final Job job;

	public final Uri uri;

	public final Long trimStartMs;

	public final long startMs;

	public final ClipUploader sink;

	public JobUploadCoroutine(Context context, Job job, Uri uri, Long trimStartMs, long startMs, ClipUploader sink, d_2 continuation) {
		// Arity 2 matches invoke's two arguments, the scope and the continuation.
		super(2, continuation);
		this.context = context;
		this.job = job;
		this.uri = uri;
		this.trimStartMs = trimStartMs;
		this.startMs = startMs;
		this.sink = sink;
	}

	@Override public Object invoke(Object scope, Object continuation) {
		// Each invoke builds a fresh copy through create and runs it with the unit value, so
		// separate calls share no coroutine state.
		return ((JobUploadCoroutine) create((a0_2) scope, (d_2) continuation)).invokeSuspend(q_2.INSTANCE);
	}

	@Override public d_2 create(Object value, d_2 continuation) {
		return new JobUploadCoroutine(this.context, this.job, this.uri, this.trimStartMs, this.startMs, this.sink, continuation);
	}

	@Override public Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed resume result is thrown before any upload starts.
		AppHelpers.throwOnFailure(result);
		return MathKt.uploadClip(
				this.context,
				this.job.id,
				this.job.serverUrl,
				this.job.sessionId,
				this.job.boatId,
				this.job.name,
				this.job.inGallery,

						this.uri,
						this.trimStartMs,
						this.startMs,
				this.sink,
				Networking.DEFAULT,
						false,
						""
		);
	}

}
