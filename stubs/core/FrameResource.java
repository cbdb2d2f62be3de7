// Stands for a releasable camera frame resource (an ImageProxy-like object: release()).
package core;

public interface FrameResource {
    void release();
}
