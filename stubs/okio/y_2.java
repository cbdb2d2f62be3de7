// Stand-in for okio's SocketAsyncTimeout: an AsyncTimeout (f_2) that closes its socket when it
// fires; f() = throwIfReached, i()/j() = enter/exit, l(e) = newTimeoutException.
package okio;

public class y_2 extends f_2 {
    public final java.net.Socket socket;

    public y_2(java.net.Socket socket) { this.socket = socket; }

    @Override public java.io.IOException l(java.io.IOException cause) {
        java.net.SocketTimeoutException e = new java.net.SocketTimeoutException("timeout");
        if (cause != null) e.initCause(cause);
        return e;
    }

    @Override public void k() {
        try { if (socket != null) socket.close(); } catch (Exception ignored) { }
    }
}
