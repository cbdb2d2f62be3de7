package app.race2;

import java.net.URI;
import java.util.ArrayList;
import java.util.Set;

/**
 * Resolves a request to a rejection, a page under a served prefix, or an asset versioned by its
 * hash.
 */
public abstract class AssetResolver {
    public static final Set SERVED_PREFIXES = oa.k_2.s0(new String[]{"3dnew/", "race/"});
    /** SERVED_PREFIXES under the name the web asset client reads. */
    public static final Set entries = SERVED_PREFIXES;

    public static Marker4 resolveAsset(String method, String rawUrl,
                                          HexKeyMap hashIndex, boolean allowHashMismatch) {
        // only GET requests, and only when a hash index is available
        if (hashIndex == null || !method.equals("GET")) return AssetRejected.INSTANCE;

        URI parsed;
        // Any URI syntax error rejects the request.
        try { parsed = new URI(rawUrl); } catch (Exception e) { return AssetRejected.INSTANCE; }

        // only the app's own https host, without port or user info
        if (!cb.i_2.b(parsed.getScheme(), "https")
                || !cb.i_2.b(parsed.getHost(), "go.assets.example")
                || parsed.getPort() != -1
                || parsed.getUserInfo() != null) return AssetRejected.INSTANCE;

        // path validation: no escapes, no backslashes, already normalized
        String rawPath = parsed.getRawPath();
        // Rejecting '%' rules out percent-encoded segments, such as encoded dots or slashes, that
        // normalize() would not resolve.
        if (rawPath == null || kb.j.m0(rawPath, '%') || kb.j.m0(rawPath, '\\')) return AssetRejected.INSTANCE;
        String normalized = parsed.normalize().getRawPath();
        cb.i_2.c(normalized);
        // The path must be unchanged by normalize(), so any path containing "." or ".." segments
        // is rejected.
        if (!kb.j.h0(normalized, "/", false) || !normalized.equals(rawPath)) return AssetRejected.INSTANCE;
        String relPath = kb.j.C0(normalized, "/");

        // a served prefix or its index.html is a page
        boolean isServedPage = SERVED_PREFIXES.contains(relPath)
                || (kb.j.a0(relPath, "/index.html") && SERVED_PREFIXES.contains(kb.j.D0(relPath, "index.html")));

        // A bare prefix such as "race/" is looked up as "race/index.html".
        if (SERVED_PREFIXES.contains(relPath)) relPath = relPath + "index.html";

        // Keys are relative paths without the leading slash; an unknown path is rejected.
        HashEntry entry = (HashEntry) hashIndex.map.get(relPath);
        if (entry == null) return AssetRejected.INSTANCE;
        String hashPrefix = entry.hash;

        // Pages skip the v= check. They yield IndexFirst, or BundleInfo with false when a mismatch
        // is allowed.
        if (isServedPage) {
            if (allowHashMismatch) return new BundleInfo(relPath, hashPrefix, false);
            return new IndexFirst(relPath, hashPrefix);
        }

        // the asset matches when exactly one v= parameter equals its hash
        String q = parsed.getRawQuery();
        String version = null;
        if (q != null && q.length() != 0) {
            Iterable parts = kb.j.H0(q, new char[]{'&'}, 6);
            ArrayList params = new ArrayList<>();
            for (Object part : parts) {
                if (kb.j.h0((String) part, "v=", false)) params.add(part);
            }
            // Zero or several v= parameters leave version null, which counts as a mismatch.
            if (params.size() == 1) version = ((String) params.get(0)).substring(2);
        }
        if (version != null && version.equals(hashPrefix)) return new BundleInfo(relPath, hashPrefix, true);
        // With a mismatch allowed, the asset is still served, flagged false.
        if (allowHashMismatch) return new BundleInfo(relPath, hashPrefix, false);
        return AssetRejected.INSTANCE;
    }
}
