/*
 * Okio buffer helpers. readUtf8Line consumes one line whose newline offset is already known.
 * selectIndex matches the buffered bytes against an Options trie without consuming them, following
 * the circular segment list from head. hexDigits maps nibble values to lowercase ASCII hex.
 */
package buffers;

import java.io.EOFException;
import java.nio.charset.StandardCharsets;

import okio.Buffer;
import okio.Options;
import okio.Segment;

public abstract class BufferUtils {

    // reads up to the newline at the given index, dropping "\n" or "\r\n"
    public static final String readUtf8Line(long newline, Buffer rawSomething) throws EOFException {
        String line;
        // Precondition: newline is the offset of a '\n' byte. A preceding byte 13 (CR) is left out
        // of the string and skipped along with the LF; a newline at offset 0 yields an empty line.
        if (newline > 0L && rawSomething.getByte(newline - 1L) == 13) {
            line = rawSomething.readString(newline - 1L, StandardCharsets.UTF_8);
            rawSomething.skip(2L);
        } else {
            line = rawSomething.readString(newline, StandardCharsets.UTF_8);
            rawSomething.skip(1L);
        }
        return line;
    }

    // walks the options trie over the buffered bytes; returns the matched index,
    // -1 when nothing matches, or -2 when the data ran out and selectTruncated is set
    public static final int selectIndex(Buffer envelope, Options options, boolean selectTruncated) {
        // A null head means an empty buffer, handled at the end: -1, or -2 when selectTruncated is
        // set.
        Segment tmp = envelope.head;
        if (tmp != null) {
            byte[] bin = tmp.data;
            int pos = tmp.pos;
            int limit = tmp.limit;
            // Each node begins with two ints: nodeLength, and the option index that the prefix
            // read so far completes (-1 if none).
            int[] trie = options.getTrie$okio();
            Segment segment = tmp;
            int result = -1;
            int trieHopIndex = 0;
            navigate:
            while (true) {
                int nodeLength = trie[trieHopIndex];
                int commonIndex = trie[trieHopIndex + 1];
                trieHopIndex += 2;
                // result keeps the latest completed prefix, which is returned if a later byte
                // fails to match.
                if (commonIndex != -1) {
                    result = commonIndex;
                }
                // segment is set to null once all buffered bytes have been read, so the walk stops
                // for lack of data.
                if (segment == null) {
                    break;
                }
                int nextPos;
                int nextStep;
                if (nodeLength < 0) {
                    // scan node: the next -nodeLength bytes must match in order
                    int scanEnd = trieHopIndex - nodeLength;
                    while (true) {
                        nextPos = pos + 1;
                        int b = bin[pos] & 0xff;
                        int nextTrieIndex = trieHopIndex + 1;
                        if (b != trie[trieHopIndex]) {
                            return result;
                        }
                        boolean scanDone = nextTrieIndex == scanEnd;
                        // At a segment's limit the walk moves to the next one. Coming back to head
                        // means the whole buffer has been consumed.
                        if (nextPos == limit) {
                            segment = segment.next;
                            nextPos = segment.pos;
                            bin = segment.data;
                            limit = segment.limit;
                            if (segment == tmp) {
                                // Running out of data partway through a scan node counts as
                                // truncation, not a mismatch.
                                if (!scanDone) {
                                    break navigate;
                                }
                                segment = null;
                            }
                        }
                        if (scanDone) {
                            nextStep = trie[nextTrieIndex];
                            break;
                        }
                        pos = nextPos;
                        trieHopIndex = nextTrieIndex;
                    }
                } else {
                    // select node: nodeLength candidate bytes followed by their next steps
                    nextPos = pos + 1;
                    int b = bin[pos] & 0xff;
                    int selectEnd = trieHopIndex + nodeLength;
                    while (true) {
                        if (trieHopIndex == selectEnd) {
                            return result;
                        }
                        if (b == trie[trieHopIndex]) {
                            nextStep = trie[trieHopIndex + nodeLength];
                            if (nextPos == limit) {
                                segment = segment.next;
                                nextPos = segment.pos;
                                bin = segment.data;
                                limit = segment.limit;
                                if (segment == tmp) {
                                    segment = null;
                                }
                            }
                            break;
                        }
                        trieHopIndex++;
                    }
                }
                // A non-negative step is a final option index; a negative one is the negated trie
                // offset of the next node.
                if (nextStep >= 0) {
                    return nextStep;
                }
                trieHopIndex = -nextStep;
                pos = nextPos;
            }
            // Data ran out before a decision: -2 if requested, else the last completed prefix or
            // -1.
            if (selectTruncated) {
                return -2;
            }
            return result;
        }
        if (!selectTruncated) {
            return -1;
        }
        return -2;
    }

    public static final byte[] hexDigits;

    static {
        // Index i holds the ASCII byte of hex digit i, so a nibble value indexes it directly.
        byte[] bytes = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);
        hexDigits = bytes;
    }
}
