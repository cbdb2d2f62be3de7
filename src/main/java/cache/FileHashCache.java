/*
 * Keeps a small LinkedHashMap that addMigrations uses to group migrations by version, and that
 * processFiles uses to hold per-file read state so log files can be rescanned incrementally. For
 * each file, processFiles reads up to 64 header bytes and decides whether the cached ChunkQueue
 * still matches the file. It then scans only the bytes appended since the last call with a
 * SampleAppender. After that it picks the first allowed TimedFlag at or after since and rescans
 * from its offset with a LineCopier that writes into the Appendable. scanLines is the line
 * splitter both passes share, and parseTimestamp pulls the number field out of a single record.
 */
package cache;

import android.util.Log;

import app.race2.ChunkQueue;
import app.race2.LineCopier;
import app.race2.SampleAppender;
import app.race2.TimedFlag;

import collections.ByteArrays;
import oa.m_2;

import functions.Envelope;

import migration.Migration;

import cb.DeviceInfoHolder;
import cb.i_2;

import app.audio.capture.CloseUtils;

import kb.a_2;
import kb.j;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public final class FileHashCache {
    /**
     * The keys and values depend on the caller: addMigrations maps an Integer start version to a
     * TreeMap of migrations, and processFiles maps an absolute path to a ChunkQueue.
     */
    public final LinkedHashMap entries;

    public FileHashCache(int mode) {
        // Mode 1 and the default build access-ordered maps, where get moves an entry to the end,
        // so the eviction loop in processFiles drops the least recently used path first; mode 2
        // keeps insertion order.
        switch (mode) {
            case 1:
                entries = new LinkedHashMap(4, 0.75f, true);
                return;
            case 2:
                entries = new LinkedHashMap();
                return;
            default:
                entries = new LinkedHashMap(0, 0.75f, true);
        }
    }

    // Reads the number between a leading "Raw," and the next comma; null if the record does not match.
    public static final Long parseTimestamp(FileHashCache cache, byte[] bytes, int offset, int length) {
        // Records shorter than six bytes are rejected before the four prefix bytes are compared.
        if (length < 6 || bytes[offset] != 82 || bytes[offset + 1] != 97 || bytes[offset + 2] != 119 || bytes[offset + 3] != 44) {
            return null;
        }
        int start = offset + 4;
        int end = start;
        while (end < offset + length && bytes[end] != 44) {
            end++;
        }
        // If no comma appears before the record end, the field is unterminated and the record does
        // not match.
        if (end == offset + length) {
            return null;
        }
        // (end - offset) - 4 equals end - start; e.g. "Raw,12,x" at offset 0 stops at end 6,
        // giving length 2 and value 12, while an empty or non-numeric field yields null.
        return j.toLongOrNull(new String(bytes, start, (end - offset) - 4, a_2.UTF_8));
    }

    // Splits the file range [lineStart, end) into lines ending at '\n' or '\r' and hands each to the envelope;
    // a trailing line without a terminator is passed with the last flag set to false.
    public static void scanLines(File file, long lineStart, long end, Envelope envelope) throws IOException {
        FileInputStream stream = new FileInputStream(file);
        try {
            // Seeking first lets scanning resume at lineStart without reading the earlier bytes.
            stream.getChannel().position(lineStart);
            byte[] buffer = new byte[65536];
            // pending holds a line fragment that crossed a buffer boundary; it grows to twice its
            // size or to the needed size, whichever is larger.
            byte[] pending = new byte[512];
            long position = lineStart;
            int pendingLength = 0;
            while (true) {
                int read = 0;
                if (position < end) {
                    // Reads never pass end, so bytes written after the caller sampled the length
                    // wait for the next call.
                    read = stream.read(buffer, 0, (int) Math.min(65536L, end - position));
                }
                if (read <= 0) {
                    if (pendingLength > 0) {
                        envelope.emit(pending, 0, pendingLength, lineStart, position, false);
                    }
                    break;
                }
                int lineFrom = 0;
                for (int index = 0; index < read; index++) {
                    byte current = buffer[index];
                    // Each terminator ends a line by itself, so "\r\n" also emits an empty line
                    // between the two bytes.
                    if (current == 10 || current == 13) {
                        int lineLength = index - lineFrom;
                        if (pendingLength == 0) {
                            // With no fragment pending, the line is emitted straight from buffer;
                            // the end offset lies just past the terminator, e.g. position 100 and
                            // index 9 give 110.
                            envelope.emit(buffer, lineFrom, lineLength, lineStart, position + index + 1, true);
                        } else {
                            int total = lineLength + pendingLength;
                            if (pending.length < total) {
                                pending = Arrays.copyOf(pending, Math.max(pending.length * 2, total));
                                i_2.checkNotNullExpressionValue("copyOf(...)", pending);
                            }
                            // Joins the bytes before the terminator onto the carried fragment, so
                            // the whole line is emitted with the start offset it had in the
                            // previous buffer.
                            ByteArrays.copyInto(pendingLength, lineFrom, index, buffer, pending);
                            envelope.emit(pending, 0, total, lineStart, position + index + 1, true);
                            pendingLength = 0;
                        }
                        lineFrom = index + 1;
                        // lineStart becomes the file offset of the next line's first byte, which
                        // every later emit reports as its start.
                        lineStart = position + lineFrom;
                    }
                }
                // Bytes after the last terminator are carried into pending for the next read.
                int rest = read - lineFrom;
                if (rest > 0) {
                    int total = rest + pendingLength;
                    if (pending.length < total) {
                        pending = Arrays.copyOf(pending, Math.max(pending.length * 2, total));
                        i_2.checkNotNullExpressionValue("copyOf(...)", pending);
                    }
                    ByteArrays.copyInto(pendingLength, lineFrom, read, buffer, pending);
                    pendingLength = total;
                }
                position += read;
            }
        } catch (Throwable th) {
            // On failure the stream is closed together with the thrown error before rethrowing;
            // the normal path closes it below.
            CloseUtils.closeFinally(stream, th);
            throw th;
        }
        stream.close();
    }

    /**
     * Groups migrations by startVersion into a TreeMap keyed by endVersion; a repeated start/end
     * pair is logged and replaces the earlier migration.
     */
    public void addMigrations(Migration... migrations) {
        i_2.checkNotNullParameter("migrations", migrations);
        for (Migration migration : migrations) {
            int startVersion = migration.startVersion;
            int endVersion = migration.endVersion;
            LinkedHashMap linkedHashMap = this.entries;
            Object obj = linkedHashMap.get(Integer.valueOf(startVersion));
            if (obj == null) {
                obj = new TreeMap();
                linkedHashMap.put(Integer.valueOf(startVersion), obj);
            }
            TreeMap treeMap = (TreeMap) obj;
            if (treeMap.containsKey(Integer.valueOf(endVersion))) {
                Log.w("ROOM", "Overriding migration " + treeMap.get(Integer.valueOf(endVersion)) + " with " + migration);
            }
            treeMap.put(Integer.valueOf(endVersion), migration);
        }
    }

    /** processFiles under the name the raw GNSS tail calls it: the Raw rows since since, and their count. */
    public int appendEpochs(List list, long since, Appendable appendable) {
        return processFiles(list, since, appendable);
    }

    /**
     * Returns the H field of the holder that every LineCopier in this call shares; an IOException
     * on one file skips that file and the loop goes on to the next.
     */
    public synchronized int processFiles(List list, long since, Appendable appendable) {
        DeviceInfoHolder deviceInfoHolder = new DeviceInfoHolder(0);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            File file = (File) it.next();
            try {
                if (file.isFile()) {
                    long length = file.length();
                    long lastModified = file.lastModified();
                    FileInputStream stream = new FileInputStream(file);
                    byte[] header;
                    try {
                        // The header is at most the first 64 bytes, and a changed header marks the
                        // file as replaced.
                        byte[] buffer = new byte[(int) Math.min(length, 64L)];
                        int read = stream.read(buffer);
                        // A read that hits end of file at once gives an empty header.
                        if (read < 0) {
                            header = new byte[0];
                        } else {
                            byte[] copyOf = Arrays.copyOf(buffer, read);
                            i_2.checkNotNullExpressionValue("copyOf(...)", copyOf);
                            header = copyOf;
                        }
                    } catch (Throwable th) {
                        CloseUtils.closeFinally(stream, th);
                        throw th;
                    }
                    stream.close();
                    ChunkQueue queue = (ChunkQueue) this.entries.get(file.getAbsolutePath());
                    // A fresh ChunkQueue replaces the cached one when there is none, the header
                    // differs, the file shrank, or a finished queue's file no longer has exactly
                    // the scanned length.
                    if (queue == null || !Arrays.equals(queue.payload, header) || length < queue.readOffset || (queue.finished && length != queue.readOffset)) {
                        queue = new ChunkQueue(header);
                        LinkedHashMap linkedHashMap = this.entries;
                        String absolutePath = file.getAbsolutePath();
                        i_2.checkNotNullExpressionValue("getAbsolutePath(...)", absolutePath);
                        linkedHashMap.put(absolutePath, queue);
                    } else if (length == queue.readOffset && lastModified != queue.writeOffset) {
                        queue = new ChunkQueue(header);
                        LinkedHashMap linkedHashMap2 = this.entries;
                        String absolutePath2 = file.getAbsolutePath();
                        i_2.checkNotNullExpressionValue("getAbsolutePath(...)", absolutePath2);
                        linkedHashMap2.put(absolutePath2, queue);
                    }
                    // Only the range from the stored readOffset to the current length is scanned,
                    // and its lines go to a SampleAppender tied to this queue.
                    scanLines(file, queue.readOffset, length, new SampleAppender(queue, this));
                    // The offset and modification time stored here are what the checks above
                    // compare on the next call.
                    queue.readOffset = length;
                    queue.writeOffset = lastModified;
                    ArrayList arrayList = queue.chunks;
                    Object next = null;
                    Iterator it2 = arrayList.iterator();
                    // Takes the first chunk in list order that is allowed and has lastChecked >=
                    // since; its createdAt is the offset the copy pass starts from.
                    while (it2.hasNext()) {
                        Object candidate = it2.next();
                        TimedFlag timedFlag = (TimedFlag) candidate;
                        if (timedFlag.allowed && timedFlag.lastChecked >= since) {
                            next = candidate;
                            break;
                        }
                    }
                    TimedFlag timedFlag2 = (TimedFlag) next;
                    Long startOffset = null;
                    if (timedFlag2 != null) {
                        startOffset = timedFlag2.createdAt;
                    }
                    if (startOffset != null) {
                        // Without a matching flag, nothing from this file reaches the Appendable.
                        scanLines(file, startOffset, length, new LineCopier(this, since, appendable, deviceInfoHolder));
                    }
                    // Keeps at most four paths by removing keys from the front of the map's order.
                    while (this.entries.size() > 4) {
                        LinkedHashMap linkedHashMap3 = this.entries;
                        Set keys = linkedHashMap3.keySet();
                        i_2.checkNotNullExpressionValue("<get-keys>(...)", keys);
                        linkedHashMap3.remove(m_2.first((Iterable) keys));
                    }
                }
            } catch (IOException unused) {
            }
        }
        return deviceInfoHolder.H;
    }
}
