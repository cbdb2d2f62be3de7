/*
 * Carries a packet's byte array, timestamp and integer flags; the array is stored as passed, not
 * copied.
 */
package app.race2;

public final class RawPacket {
        public final byte[] data;
        public final long timestamp;
        public final int flags;
        public RawPacket(byte[] bArr, long j, int i) {
            this.data = bArr;
            this.timestamp = j;
            this.flags = i;
        }
    }
