package app.codec;

/**
 * Base of the upload states of a queued item (film clips: DoneState, Refused, Uploading, Waiting;
 * mesh outbox: SetAside, StopDraining).
 */
public abstract class Base64Codec extends c8.Base64Codec {
}
