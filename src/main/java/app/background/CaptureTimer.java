package app.background;

/**
 * The GNSS source's FreezeFlags, under the name the source declares its field with.
 */
public final class CaptureTimer extends FreezeFlags {
}
