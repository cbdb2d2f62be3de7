// Stands for: androidx.camera.core.impl.utils.executor.SequentialExecutor (recorder.sequentialExecutor)
// skeleton (generated from call sites)
package support;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SerialExecutor {
}
