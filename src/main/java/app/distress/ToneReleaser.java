/*
 * Runnable that releases the ToneGenerator it was given. Every variant does the same release. Any
 * throwable from it is caught and handed to AppHelpers.wrapException, whose result is dropped, so
 * failures do not escape run.
 */
package app.distress;

import android.media.ToneGenerator;

import app.core.AppHelpers;

public final class ToneReleaser implements Runnable {
    public final ToneGenerator generator;
    public final int variant;

    public ToneReleaser(ToneGenerator toneGenerator, int i) {
        this.variant = i;
        this.generator = toneGenerator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // variant does not change behaviour; each branch releases the same generator.
            switch (this.variant) {
                case 0:
                    this.generator.release();
                    return;
                case 1:
                    this.generator.release();
                    return;
                case 2:
                    this.generator.release();
                    return;
                case 3:
                    this.generator.release();
                    return;
                default:
                    this.generator.release();
                    return;
            }
        } catch (Throwable th) {
            AppHelpers.wrapException(th);
        }
    }

    public ToneReleaser(Object obj, ToneGenerator toneGenerator, int i) {
        this.variant = i;
        this.generator = toneGenerator;
    }
}
