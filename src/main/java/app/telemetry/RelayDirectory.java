/*
 * Keeps a built-in relay list and the allowed host suffixes, and validates relay lists read from
 * JSON. It also writes lists back out as JSON and probes relays concurrently. parseRelays checks
 * entries against the name pattern and suffix list held here. probeRelays runs every probe on one
 * shared cached thread pool, so callers running at the same time share its threads.
 */
package app.telemetry;

import app.mesh.DaemonThreadFactory;
import app.net.ProbeTask;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class RelayDirectory {
    /**
     * Built-in relays in order; each host ends in one of allowedHostSuffixes.
     */
    public final static List<Relay> relays = oa.m_2.V(
            new Relay[]{
                    new Relay("f1", "wss://f1.alpha-relay.example:8443/buoy"),
                    new Relay("cf", "wss://go.beta-relay.example/buoy"),
            }
    );
    public final static Relay defaultRelay = (Relay) oa.m_2.v0(relays);

    /**
     * Each suffix starts with a dot, and together with the length test in parseRelays this lets
     * through only subdomains, never the bare domain.
     */
    public static final List<String> allowedHostSuffixes = oa.m_2.V(new String[]{".beta-relay.example", ".alpha-relay.example"});
    public static final kb.g_2 relayNamePattern = new kb.g_2("[a-z0-9-]{1,16}");
    /**
     * Idle threads are reused and a new one is created whenever all are busy, so the pool grows
     * with the number of probes running at once.
     */
    public static final ExecutorService probeExecutor =
            Executors.newCachedThreadPool(new DaemonThreadFactory(7));

    public static String percentEncode(String s) {
        StringBuilder sb = new StringBuilder();
        for (byte b : s.getBytes(kb.a_2.a)) {
            // Masking gives 0-255, so i >> 4 stays in 0-15 even for bytes above 0x7F, which are
            // negative as byte.
            int i = b & 0xFF;
            char c = (char) i;
            // '[', '{' and ':' come right after 'Z', 'z' and '9', so these bounds keep A-Z, a-z
            // and 0-9 unchanged.
            if (('A' <= c && c < '[') || (('a' <= c && c < '{') || (('0' <= c && c < ':') || kb.j.m0("-_.!~*'()", c)))) {
                sb.append(c);
            } else {
                // Any other byte becomes % plus two upper-case hex digits: a space (0x20) gives
                // %20, and 0xC3 gives 195 >> 4 = 12 -> C and 3 -> 3, so %C3.
                sb.append('%');
                sb.append("0123456789ABCDEF".charAt(i >> 4));
                sb.append("0123456789ABCDEF".charAt(b & 0x0F));
            }
        }
        return sb.toString();
    }

    /** Serializes the relays as a JSON array of {name, url} objects. */
    public static String toJson(ArrayList<Relay> relays) throws JSONException {
        JSONArray root = new JSONArray();
        for (Relay relay : relays) {
            root.put(new JSONObject().put("name", relay.name).put("url", relay.url));
        }

        return root.toString();
    }

    /*  Parses a relay list. Entries with a bad name, a duplicate name, a malformed wss URL or a host outside
    the allowed suffixes are skipped. Returns null for a missing, empty or over-long (> 12) array, or when
    no entry is left. */
    public static ArrayList<Relay> parseRelays(JSONArray root) {
        // The size check runs before any entry is read, so a 13-entry array is rejected whole even
        // if every entry is valid.
        if (root == null || root.length() == 0 || root.length() > 12) {
            return null;
        }

        ArrayList<Relay> out = new ArrayList<>();
        for (int i = 0, n = root.length(); i < n; i++) {
            JSONObject o = root.optJSONObject(i);
            // Array elements that are not objects are skipped.
            if (o == null) {
                continue;
            }
            String name = o.optString("name"), raw = kb.j.U0(kb.j.S0(o.optString("url")).toString(), '/');
            if (!relayNamePattern.c(name)) {
                continue;
            }
            {
                Relay relay = null;
                // Only relays already accepted are searched, so if the first entry with a name
                // fails a later check, a later entry with that name can still be accepted.
                if (!out.isEmpty()) {
                    Iterator<Relay> iterator = out.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }

                        Relay next = iterator.next();
                        if (next.name.equals(name)) {
                            relay = next;
                            break;
                        }
                    }
                }

                if (relay != null) {
                    continue;
                }
            }
            // URLs outside 10-200 characters are skipped before any URI parse.
            if (!kb.j.h0(raw, "wss://", false) || raw.length() < 10 || raw.length() > 200) {
                continue;
            }
            URI uri;
            try {
                uri = new URI(raw);
            } catch (Exception ignore) {
                continue;
            }

            // The scheme test is case-sensitive, and any user info, query or fragment rejects the
            // entry even when the host is allowed.
            if (!"wss".equals(uri.getScheme()) || uri.getRawUserInfo() != null || uri.getRawQuery() != null || uri.getRawFragment() != null) {
                continue;
            }

            String host = uri.getHost();
            if(host == null) {
                continue;
            }

            String lowerCase = host.toLowerCase(Locale.ROOT);
            // getPort returns -1 when no port is given; an explicit port must lie in 1-65535.
            if (uri.getPort() != -1 && (1 > uri.getPort() || uri.getPort() >= 65536)) {
                continue;
            }

            // Only hosts strictly below one of the allowed suffixes are accepted.
            Iterator<String> suffixes = allowedHostSuffixes.iterator();
            while (suffixes.hasNext()) {
                String suffix = suffixes.next();
                // Matching uses the lowercased host, but the stored URL is raw as given; the break
                // stops a second add if two suffixes both match.
                if (lowerCase.endsWith(suffix) && lowerCase.length() > suffix.length()) {
                    out.add(new Relay(name, raw));
                    break;
                }
            }
        }
        if (out.isEmpty()) {
            return null;
        }

        return out;
    }

    /*  Probes all relays in parallel with 3 s client timeouts and maps each relay name to its result,
    or to null when the probe failed or took longer than 10 s. */
    public static LinkedHashMap<String, Integer> probeRelays(kc.s_2 client, List<Relay> relays) {
        kc.r_2 builder = client.a();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.a(3L, unit);
        builder.b(3L, unit);
        builder.z = lc.b_2.b("interval", 0L, unit);
        kc.s_2 probeClient = new kc.s_2(builder);
        ArrayList<na.i_2> futures = new ArrayList<>(oa.m_2.b0(relays, 10));
        // Every probe is submitted before any result is awaited, so they run concurrently.
        for (Relay relay : relays) {
            ProbeTask task = new ProbeTask(probeClient, 1, relay);
            Future future = probeExecutor.submit(task);
            futures.add(new na.i_2(relay, future));
        }

        LinkedHashMap<String, Integer> result = new LinkedHashMap<>();
        // Results are awaited in list order, and each get waits up to 10 s from when it is
        // reached, so if every probe hangs the loop takes about 10 s per relay, e.g. about 20 s
        // for two.
        for (na.i_2 p : futures) {
            Relay relay = (Relay) p.H;
            Future future = (Future) p.L;
            String name = relay.name;
            Integer ping = null;

            try {
                // A timeout, a failed task, an interruption or a non-Integer result all leave ping
                // null.
                ping = (Integer) future.get(10L, TimeUnit.SECONDS);
            } catch (Exception ignore) {
            }

            // The map keeps relay order; a repeated name overwrites the earlier value but keeps
            // its first position.
            result.put(name, ping);
        }

        return result;
    }
}
