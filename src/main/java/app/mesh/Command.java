/*
 * Holds one command frame as its kind byte, a hop count and five byte arrays, the last of which is
 * raw. The arrays are kept as passed. equals, hashCode and toString all work on array contents, in
 * the order kind, hops, sidTag, keyId, body, sig, raw.
 */
package app.mesh;

import app.race2.ComposeUtil;

import java.util.Arrays;

// One unpacked command frame.
public final class Command {
    public final byte kind;
    public final int hops;
    public final byte[] sidTag;
    public final byte[] keyId;
    public final byte[] body;
    public final byte[] sig;
    public final byte[] raw;

    /**
     * The arrays are stored without copying, so changing one afterwards changes this command's
     * equality and hash. A HashSet or HashMap key holding the command would then no longer be
     * found.
     */
    public Command(byte kind, int hops, byte[] sidTag, byte[] keyId,
                   byte[] body, byte[] sig, byte[] raw) {
        cb.i_2.f("raw", raw);
        this.kind   = kind;
        this.hops   = hops;
        this.sidTag = sidTag;
        this.keyId  = keyId;
        this.body   = body;
        this.sig    = sig;
        this.raw    = raw;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Command)) {
            return false;
        }
        Command command = (Command) o;
        if (kind != command.kind) {
            return false;
        }
        if (hops != command.hops) {
            return false;
        }
        // Every array is compared by content. Arrays.equals treats two nulls as equal and a null
        // against a non-null as different.
        if (!Arrays.equals(sidTag, command.sidTag)) {
            return false;
        }
        if (!Arrays.equals(keyId, command.keyId)) {
            return false;
        }
        if (!Arrays.equals(body, command.body)) {
            return false;
        }
        if (!Arrays.equals(sig, command.sig)) {
            return false;
        }
        if (!Arrays.equals(raw, command.raw)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Byte.hashCode(kind) * 31;
        result = org.maplibre.geojson.a_2.d(hops, result, 31);
        // Arrays.hashCode returns 0 for a null array, so a missing sidTag, keyId, body or sig
        // still hashes without error.
        result = (Arrays.hashCode(sidTag) + result) * 31;
        result = (Arrays.hashCode(keyId) + result) * 31;
        result = (Arrays.hashCode(body) + result) * 31;
        result = (Arrays.hashCode(sig) + result) * 31;
        return Arrays.hashCode(raw) + result;
    }

    @Override
    public final String toString() {
        // Each array is turned into its element list first, so the output shows bytes rather than
        // array identities.
        String sidTagText = Arrays.toString(sidTag);
        String keyIdText = Arrays.toString(keyId);
        String bodyText = Arrays.toString(body);
        String sigText = Arrays.toString(sig);
        String rawText = Arrays.toString(raw);
        StringBuilder builder = org.maplibre.geojson.a_2.t(kind, hops, "Command(kind=", ", hops=", ", sidTag=");
        ComposeUtil.appendStrings(builder, sidTagText, ", keyId=", keyIdText, ", body=");
        ComposeUtil.appendStrings(builder, bodyText, ", sig=", sigText, ", raw=");
        return ComposeUtil.appendAndBuild(builder, rawText, ")");
    }
}
