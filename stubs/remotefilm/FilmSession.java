// Stands for: androidx.camera.core.processing.SurfaceProcessorNode.OutConfig, the output config whose targets
// (getTargets(), the use-case target bits) TaskDispatcher logs when a downstream node fails to provide a Surface.
package remotefilm;

public class FilmSession {
    /** getTargets(): the use-case target bits of this output. */
    public int targets;
}
