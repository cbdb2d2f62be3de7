/*
 * States of a press's server delivery, held in Press.server.
 */
package app.horn;

public enum SendState {
    SENDING,
    OK,
    FAILED,
    NOT_SENT
}
