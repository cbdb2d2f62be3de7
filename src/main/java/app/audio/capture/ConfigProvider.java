/*
 * Declares a single accessor through which a session configuration is obtained.
 */
package app.audio.capture;

import androidx.camera.core.impl.q1_2;

public interface ConfigProvider {
    q1_2 getSessionConfig();
}
