// Stands for okhttp3.internal.ws.RealWebSocket: b(code, reason) = close, over the served okhttp WebSocket.
package xc;

public class f_2 {
    public final okhttp3.WebSocket real;

    public f_2(okhttp3.WebSocket real) { this.real = real; }

    public boolean b(int code, String reason) { return real.close(code, reason); }

    public boolean send(String text) { return real.send(text); }
}
