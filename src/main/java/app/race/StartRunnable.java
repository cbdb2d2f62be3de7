package app.race;

import androidx.lifecycle.Lifecycle;

import app.audio.capture.AnalysisUseCase;
import app.audio.capture.CaptureUseCase;
import app.capture2.CameraSource;
import app.race2.AppLog;

/**
 * Work posted to the main thread, selected by kind. 18 starts a phone camera source: an image
 * capture and an image analysis use case, both turned to the display rotation, are bound with the
 * front or back camera to the source's lifecycle through the process camera provider, kept on the
 * source, and the source's lifecycle moves to RESUMED so the camera runs.
 */
public final class StartRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public StartRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (this.kind == 18) {
            startCamera((CameraSource) this.target);
            return;
        }
        throw new UnsupportedOperationException("StartRunnable kind " + this.kind + " is not written");
    }

    private static void startCamera(CameraSource source) {
        o0.e_2 provider = o0.e_2.g;
        provider.e = source.getContext().getApplicationContext();
        int rotation = source.getDisplayRotation();
        CaptureUseCase capture = new CaptureUseCase();
        capture.z(rotation);
        AnalysisUseCase analysis = new AnalysisUseCase();
        analysis.z(rotation);
        analysis.setAnalyzer(CameraSource.Companion.getCameraExecutor(), source.getSourceTask());
        boolean front = source.getUseFrontCamera();
        provider.c(source, front ? z.o_2.FRONT : z.o_2.BACK, capture, analysis);
        source.setPreview(provider);
        source.setCameraProvider(capture);
        source.setImageAnalysis(analysis);
        source.getLifecycleRegistry().setCurrentState(Lifecycle.State.RESUMED);
        AppLog.info("vision", "phone cam bound (" + (front ? "front" : "back") + ", " + source.getResolution() + ")");
    }
}
