// Stands for a payload pairing a sensor event handler with an archive store.
package app.session;

public class ErrorMessages {
    public Object handler;
    public Object store;

    public ErrorMessages(Object handler, Object store) {
        this.handler = handler;
        this.store = store;
    }
}
