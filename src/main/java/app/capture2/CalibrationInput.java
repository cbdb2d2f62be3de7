package app.capture2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Input of VisionHelper.solveOrientation, built by TiltCalibrator: the track samples, the indices
 * of slow samples, the straight-line ranges and their indices, the quiet samples used for the fit,
 * the fast samples, and the side (source) of each index. Each part is also reachable under the name
 * solveOrientation uses for it.
 */
public final class CalibrationInput {
    public final ArrayList samples;
    public final HashSet lowQuality;
    public final ArrayList ranges;
    public final HashSet rangeIndices;
    public final List quiet;
    public final ArrayList highIdx;
    public final HashMap indexToSource;

    public final ArrayList indexedSamples;
    public final HashSet stationaryIds;
    public final HashSet knownIds;
    public final List filteredIndices;
    public final List largestStationaryIndices;
    public final HashMap sideByIndex;

    public CalibrationInput(ArrayList samples, HashSet lowQuality, ArrayList ranges, HashSet rangeIndices, List quiet,
            ArrayList highIdx, HashMap indexToSource) {
        this.samples = samples;
        this.lowQuality = lowQuality;
        this.ranges = ranges;
        this.rangeIndices = rangeIndices;
        this.quiet = quiet;
        this.highIdx = highIdx;
        this.indexToSource = indexToSource;
        this.indexedSamples = samples;
        this.stationaryIds = lowQuality;
        this.knownIds = rangeIndices;
        this.filteredIndices = quiet;
        this.largestStationaryIndices = highIdx;
        this.sideByIndex = indexToSource;
    }
}
