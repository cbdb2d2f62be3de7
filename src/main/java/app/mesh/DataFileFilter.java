/*
 * Chooses a file test, as for File.listFiles, by the kind fixed at construction. Most kinds pass
 * the file and a name ending such as ".json", ".bin", ".jsonl", ".meta.json", ".gz" or ".fb" to
 * a_2.D and return its result. Kinds 15, 18, 21 and 24 ask RawGnssRecorder.isGnssLogName about the
 * name instead, and 18 and 21 add a further check. Kinds 16 and 17 first require a regular file
 * and a passing name-prefix check with kb.j.h0 before testing the ending. Several kinds share one
 * test, so the kind values differ even where the test they run is the same.
 */
package app.mesh;

import java.io.File;
import java.io.FileFilter;

import lt.velroren.app.NidaApp;

import app.race2.RawGnssRecorder;

public final class DataFileFilter implements FileFilter {
    public final int kind;

    public DataFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file) {
        switch (this.kind) {
            case 0:
                return org.maplibre.geojson.a_2.D(file, "getName(...)", ".bin");
            case 1:
                return org.maplibre.geojson.a_2.D(file, "getName(...)", ".json");
            case 2:
                return org.maplibre.geojson.a_2.D(file, "getName(...)", ".json");
            case 3:
                return org.maplibre.geojson.a_2.D(file, "getName(...)", ".bin");
            case 4:
                return org.maplibre.geojson.a_2.D(file, "getName(...)", ".json");
            case 5:
                return org.maplibre.geojson.a_2.D(file, "getName(...)", ".bin");
            case 6:
                return org.maplibre.geojson.a_2.D(file, "getName(...)", ".gz");
            case 7:
                return org.maplibre.geojson.a_2.D(file, "getName(...)", ".meta.json");
            case 8:
                return org.maplibre.geojson.a_2.D(file, "getName(...)", ".json");
            case 9:
                return org.maplibre.geojson.a_2.D(file, "getName(...)", ".json");
            case 10:
                return org.maplibre.geojson.a_2.D(file, "getName(...)", ".json");
            case 11:
                return org.maplibre.geojson.a_2.D(file, "getName(...)", ".json");
            case 12: {
                int appState = NidaApp.state;
                return org.maplibre.geojson.a_2.D(file, "getName(...)", ".fb");
            }
            case 13:
                return org.maplibre.geojson.a_2.D(file, "getName(...)", ".meta.json");
            case 14:
                return org.maplibre.geojson.a_2.D(file, "getName(...)", ".meta.json");
            case 15: {
                RawGnssRecorder rawGnssRecorder = RawGnssRecorder.INSTANCE;
                String name = file.getName();
                cb.i_2.e("getName(...)", name);
                // The name is tested with the file's own name only, so a directory with a
                // log-style name passes too.
                return RawGnssRecorder.isGnssLogName(name);
            }
            case 16: {
                // Directories and other non-regular files are rejected before any name is
                // examined.
                if (!file.isFile()) {
                    return false;
                }
                String name = file.getName();
                cb.i_2.e("getName(...)", name);
                // A name that fails the "rec-" check with kb.j.h0 is rejected before the ".jsonl"
                // ending is tested.
                if (!kb.j.h0(name, "rec-", false)) {
                    return false;
                }
                return org.maplibre.geojson.a_2.D(file, "getName(...)", ".jsonl");
            }
            case 17: {
                if (!file.isFile()) {
                    return false;
                }
                String name = file.getName();
                cb.i_2.e("getName(...)", name);
                // Same order as kind 16, but with the "batt-rec-" prefix and the ".csv" ending.
                if (!kb.j.h0(name, "batt-rec-", false)) {
                    return false;
                }
                return org.maplibre.geojson.a_2.D(file, "getName(...)", ".csv");
            }
            case 18: {
                RawGnssRecorder rawGnssRecorder = RawGnssRecorder.INSTANCE;
                String name = file.getName();
                cb.i_2.e("getName(...)", name);
                // A log name is accepted only when RawGnssRecorder.isOpenFile also returns false
                // for the file.
                return RawGnssRecorder.isGnssLogName(name) && !RawGnssRecorder.isOpenFile(file);
            }
            case 19:
                return org.maplibre.geojson.a_2.D(file, "getName(...)", ".meta.json");
            case 20:
                return org.maplibre.geojson.a_2.D(file, "getName(...)", ".jsonl");
            case 21: {
                RawGnssRecorder rawGnssRecorder = RawGnssRecorder.INSTANCE;
                String name = file.getName();
                cb.i_2.e("getName(...)", name);
                // Zero-length files are rejected, and File.length also returns 0 for a file that
                // does not exist, so such entries are rejected too.
                return RawGnssRecorder.isGnssLogName(name) && file.length() > 0;
            }
            case 22:
                return org.maplibre.geojson.a_2.D(file, "getName(...)", ".meta.json");
            case 23:
                return org.maplibre.geojson.a_2.D(file, "getName(...)", ".meta.json");
            case 24: {
                RawGnssRecorder rawGnssRecorder = RawGnssRecorder.INSTANCE;
                String name = file.getName();
                cb.i_2.e("getName(...)", name);
                return RawGnssRecorder.isGnssLogName(name);
            }
            case 25:
                return org.maplibre.geojson.a_2.D(file, "getName(...)", ".jsonl");
            case 26:
                return org.maplibre.geojson.a_2.D(file, "getName(...)", ".json");
            case 27:
                return org.maplibre.geojson.a_2.D(file, "getName(...)", ".meta.json");
            default:
                // Any kind above 27 lands here: a_2.D must return true for ".json" and false for
                // ".sidecar.json", so both tests decide.
                return org.maplibre.geojson.a_2.D(file, "getName(...)", ".json")
                        && !org.maplibre.geojson.a_2.D(file, "getName(...)", ".sidecar.json");
        }
    }
}
