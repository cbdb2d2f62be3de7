// Stand-in for the ImageReaderProxy handed to an OnImageAvailableListener (j1_2.c(task)); no
// images arrive here.
package app.audio.capture;

public class Task extends androidx.camera.core.impl.k1_2 {
    public Task() {}
}
