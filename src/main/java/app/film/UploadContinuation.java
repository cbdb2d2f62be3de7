/*
 * Holds the continuation object for FilmUploadWorker.doWork. When resumed, it stores the incoming
 * result, sets bit 0x80000000 of label, and calls doWork again with itself.
 */
package app.film;

import ta.c_2;
import lt.velroren.app.film.FilmUploadWorker;

public final class UploadContinuation extends c_2 {
	public int label;
	public Object result;
	public final FilmUploadWorker worker;

	public UploadContinuation(FilmUploadWorker filmUploadWorker, ra.d_2 baseContinuation) {
		super(baseContinuation);
		this.worker = filmUploadWorker;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= 0x80000000;
		return this.worker.doWork(this);
	}
}
