// Stand-in for fi.iki.elonen.NanoHTTPD.DefaultAsyncRunner: one daemon thread per connection.
package la;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    long requestCount;
    final List<java.net.Socket> running = new ArrayList<>();

    public void exec(final java.net.Socket socket, final Runnable handler) {
        synchronized (running) { running.add(socket); }
        Thread t = new Thread(() -> {
            try { handler.run(); } finally { synchronized (running) { running.remove(socket); } }
        });
        t.setDaemon(true);
        t.setName("NanoHttpd Request Processor (#" + (++requestCount) + ")");
        t.start();
    }

    public void closeAll() {
        List<java.net.Socket> copy;
        synchronized (running) { copy = new ArrayList<>(running); }
        for (java.net.Socket s : copy) { try { s.close(); } catch (Exception ignored) { } }
    }
}
