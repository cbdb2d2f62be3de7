/*
 * Declares the capture controller contract: delayed task scheduling, suspending sample reads, a
 * VisionCallbacks sink, and start/stop.
 */
package app.capture2;

import bb.e_2;

public interface CaptureController {
    void schedule(long delayMs, kotlin.jvm.functions.Function2<? super Long, ? super Boolean, kotlin.Unit> task);

    Object readSample(kotlin.coroutines.Continuation continuation);

    void setSink(VisionCallbacks sink);

    void start();

    void stop();
}
