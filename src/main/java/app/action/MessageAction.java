package app.action;

/**
 * What the mesh outbox does with a stored message after a delivery attempt: DeleteAction drops it,
 * LaterEvent keeps it for another try.
 */
public abstract class MessageAction extends c8.Base64Codec {
}
