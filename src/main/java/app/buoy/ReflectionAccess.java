/*
 * One shared INSTANCE giving access to what it inherits from RecordingHelpers.
 */
package app.buoy;

import app.recording.RecordingHelpers;

public final class ReflectionAccess extends RecordingHelpers {
    public static final ReflectionAccess INSTANCE = new ReflectionAccess();
}
