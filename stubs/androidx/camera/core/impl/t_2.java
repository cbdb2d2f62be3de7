// Stand-in for one of the androidx.camera.core.impl.CameraCaptureMetaData enums (AfMode, AfState,
// AeState, AwbState); UNKNOWN is what a capture result without metadata reports.
package androidx.camera.core.impl;

public enum t_2 { UNKNOWN }
