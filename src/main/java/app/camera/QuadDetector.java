/*
 * Finds square markers built from dark pixels inside a frame region and returns at most one
 * RudderAngleSample per accepted id. A single detectQuads call does all the work from start to
 * end. It labels dark 8-connected pixels with a union-find held in parents. It then traces and
 * tests each component and decodes a 16-bit pattern through homographies from Markers. The pixel,
 * label and path arrays are instance buffers that detectQuads resizes and overwrites on every
 * call. failCounts keeps a running tally of rejection codes through countFailure across calls on
 * the same instance.
 */
package app.camera;

import app.audio.capture.Clamp;
import oa.k_2;
import oa.v_2;
import app.geometry.Cue;
import app.geometry.ValuePair;
import app.heartbeat.GrayFrame;
import math.MathKt;
import app.ranges.RangeIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

// =============================================================================
// Quad detection — adaptive threshold → connected components → polygon walk →
// corner select → sub-pixel edge fit → homography → 4×4 code read.
//
// Steps:
//   detectQuads → adaptive threshold (integral image) → connected components
//     → per-component boundary walk → corner selection with edge straightness
//     and convexity checks → sub-pixel edge refit → homography → 4×4 bit sampling
//     → keep only accepted marker ids, one sample per id
public final class QuadDetector {

    // Sub-sample offsets inside one grid cell, averaged by sampleAverage.
    public static final double[] sampleDx = {0.0, -0.22, 0.22, 0.0, 0.0 };
    /**
     * Index i pairs sampleDx[i] with sampleDy[i]: the cell centre plus four points 0.22 of a cell
     * to the left, right, above and below it.
     */
    public static final double[] sampleDy = {0.0,  0.0,  0.0, -0.22, 0.22};

    /**
     * Marker ids let into the result; a quad that decodes to any other id is dropped after it has
     * been fully decoded.
     */
    public final int[] allowedIds = {0, 1};
    /**
     * Scratch buffers replaced only when a call needs more room than they have, so they never
     * shrink; each call rewrites the part it uses before reading it.
     */
    public int[] integral = new int[0];
    public byte[] mask = new byte[0];
    public int[] labels = new int[0];
    /**
     * Union-find forest over component labels: parents[l] == l marks a root, and unionLabels makes
     * the smaller root the parent, so a root is the lowest label in its set.
     */
    public int[] parents = new int[0];
    public int[] counts = new int[0];
    public int[] minX = new int[0];
    public int[] maxX = new int[0];
    public int[] minY = new int[0];
    public int[] maxY = new int[0];
    /**
     * Index, in ROI raster order, of the first pixel seen for each root label, or -1. The scan is
     * row-major, so this is the leftmost pixel of the component's top row.
     */
    public int[] firstIndex = new int[0];
    /**
     * Boundary points of the component being traced, in ROI coordinates and walk order.
     */
    public int[] pathX = new int[0];
    public int[] pathY = new int[0];
    /**
     * One counter per rejection code 0..14 given to countFailure; nothing in this class resets
     * them, so they add up over calls.
     */
    public final int[] failCounts = new int[15];
    /**
     * Means of the ring of cells just outside the marker (row or column -1 or 6), 28 at most; NaN
     * cells are left out.
     */
    public final double[] centerScores = new double[28];
    /**
     * Means of the 20 cells on the marker's own border ring, row or column 0 or 5 within 0..5.
     */
    public final double[] crossScores = new double[20];
    /**
     * Means of the 16 inner code cells, rows and columns 1..4.
     */
    public final double[] edgeScores = new double[16];
    /**
     * Holds inner and outer-ring means together for the percentile, 16 + 28 = 44 at most.
     */
    public final double[] sortBuf = new double[44];

    /**
     * Eight neighbour steps, clockwise on screen with y growing downward: 0 east, 2 south, 4 west,
     * 6 north, odd indices the diagonals; (d + 4) & 7 is the opposite direction.
     */
    public final int[] dirX = {1, 1, 0, -1, -1, -1, 0, 1};
    public final int[] dirY = {0, 1, 1, 1, 0, -1, -1, -1};

    /** detectQuads under the name the frame tracker calls it by. */
    public final List detect(GrayFrame frame, Roi roi, double fovCropFactor) {
        return detectQuads(frame, roi, fovCropFactor);
    }

    /**
     * Searches roi, clipped to the frame. A positive fovCropFactor sets the threshold block from
     * the expected marker size; otherwise the frame size chooses it.
     */
    public final List detectQuads(GrayFrame frame, Roi roi, double fovCropFactor) {
        int xStart = Clamp.clamp(roi.left, 0, frame.width);
        int yStart = Clamp.clamp(roi.top, 0, frame.height);

        // Width and height are measured after clipping, so a ROI partly off the frame shrinks;
        // under 20 px either way ends the search at once.
        int width = Clamp.clamp(roi.right, 0, frame.width) - xStart;
        int height = Clamp.clamp(roi.bottom, 0, frame.height) - yStart;
        if (width < 20 || height < 20) return v_2.INSTANCE;

        int blockRadius;
        // Block radius example: fovCropFactor 60 gives 10 px cells, 0.6 × 10 = 6, so radius 6.
        // Without it, a 640×480 frame gives 640 / 80 = 8, inside the 4..12 clamp.
        if (fovCropFactor > 0.0) {
            double targetCellPx = fovCropFactor / 6.0;
            double blockSize = targetCellPx * 0.6;
            blockRadius = Clamp.clamp(MathKt.roundToInt(blockSize), 3, 24);
        } else {
            blockRadius = Clamp.clamp(Math.max(frame.width, frame.height) / 80, 4, 12);
        }

        // Summed-area table with one extra row and column: entry (y + 1, x + 1) holds the sum of
        // ROI pixels in rows 0..y and columns 0..x.
        int integralStride = width + 1;
        int requiredIntegral = (height + 1) * integralStride;
        if (integral.length < requiredIntegral) integral = new int[requiredIntegral];
        if (mask.length < width * height) mask = new byte[width * height];
        int[] sat = integral;

        // Row 0 and column 0 stay zero, so box sums at the ROI edge need no special case.
        for (int x = 0; x <= width; x++) {
            sat[x] = 0;
        }
        for (int y = 0; y < height; y++) {
            int sy = yStart + y;
            int rowOffset = (y + 1) * integralStride;
            sat[rowOffset] = 0;
            int cumulative = 0;
            for (int x = 0; x < width; x++) {
                int sx = xStart + x;
                // Frame bytes are unsigned grey levels; & 0xFF maps them to 0..255.
                int px = ((byte[]) frame.data)[sy * frame.stride + sx] & 0xFF;
                cumulative += px;
                // Running sum of this row plus the entry directly above gives the two-dimensional
                // prefix sum.
                sat[rowOffset + x + 1] = sat[rowOffset - integralStride + x + 1] + cumulative;
            }
        }

        int bias = 7;
        byte[] bin = mask;

        // A pixel is set when its 3×3 mean is darker than the block mean minus the bias.
        for (int y = 0; y < height; y++) {
            // Both windows are clipped to the ROI, so area and areaT shrink near the edges and the
            // means stay true averages; upper bounds sy1 and sx1 are exclusive.
            int sy0 = Math.max(0, y - blockRadius);
            int sy1 = Math.min(height, y + blockRadius + 1);
            int sy0t = Math.max(0, y - 1);
            int sy1t = Math.min(height, y + 2);
            for (int x = 0; x < width; x++) {
                int sx0 = Math.max(0, x - blockRadius);
                int sx1 = Math.min(width, x + blockRadius + 1);
                int area = (sy1 - sy0) * (sx1 - sx0);
                int sumAdapt = sat[sy1 * integralStride + sx1] - sat[sy0 * integralStride + sx1]
                        - sat[sy1 * integralStride + sx0] + sat[sy0 * integralStride + sx0];
                int sx0t = Math.max(0, x - 1);
                int sx1t = Math.min(width, x + 2);
                int areaT = (sy1t - sy0t) * (sx1t - sx0t);
                int sumThin = sat[sy1t * integralStride + sx1t] - sat[sy0t * integralStride + sx1t]
                        - sat[sy1t * integralStride + sx0t] + sat[sy0t * integralStride + sx0t];
                // This is sumThin/areaT < sumAdapt/area − bias multiplied through by area·areaT in
                // long, which avoids division. E.g. a 3×3 mean of 90 against a block mean of 100
                // gives 90 < 93, so the pixel is set.
                bin[y * width + x] = ((long) area * sumThin)
                        < ((long) (sumAdapt - area * bias) * areaT) ? (byte) 1 : (byte) 0;
            }
        }

        // One label per ROI pixel; label 0 means not set.
        if (labels.length < width * height) labels = new int[width * height];
        // Slot 0 is never used as a label, so labels start at 1.
        int maxLabels = (width * height) / 3 + 2;
        if (parents.length < maxLabels) {
            parents = new int[maxLabels];
            counts = new int[maxLabels];
            firstIndex = new int[maxLabels];
            minX = new int[maxLabels];
            maxX = new int[maxLabels];
            minY = new int[maxLabels];
            maxY = new int[maxLabels];
        }
        int[] lbl = labels;
        int nextLabel = 1;

        // First labelling pass: each set pixel takes the label of an already-labelled 8-neighbour
        // (left, upper-left, up or upper-right) and merges their sets, or gets a new label.
        for (int y = 0; y < height; y++) {
            int row = y * width;
            for (int x = 0; x < width; x++) {
                int idx = row + x;
                if (bin[idx] == 0) {
                    lbl[idx] = 0;
                    continue;
                }
                int neighbor = 0;
                // The left neighbour is read first and the upper ones are unioned into it, so a
                // pixel bridging two runs joins their sets.
                if (x > 0 && lbl[idx - 1] != 0) neighbor = lbl[idx - 1];
                if (y > 0) {
                    int above = idx - width;
                    if (x > 0 && lbl[above - 1] != 0) {
                        neighbor = unionLabels(neighbor, lbl[above - 1]);
                    }
                    if (lbl[above] != 0) {
                        neighbor = unionLabels(neighbor, lbl[above]);
                    }
                    if (x < width - 1 && lbl[above + 1] != 0) {
                        neighbor = unionLabels(neighbor, lbl[above + 1]);
                    }
                }
                if (neighbor == 0) {
                    // Out of label slots: give up on the whole frame.
                    if (nextLabel >= maxLabels) return v_2.INSTANCE;
                    neighbor = nextLabel;
                    // A new label starts as its own root.
                    parents[nextLabel] = nextLabel;
                    nextLabel++;
                }
                lbl[idx] = neighbor;
            }
        }

        // Only labels used in this call are reset; slots at or above nextLabel may hold data from
        // earlier calls and are never read.
        for (int i = 1; i < nextLabel; i++) {
            counts[i] = 0;
            firstIndex[i] = -1;
        }

        // Second pass: resolves every pixel to its root and gathers bounding boxes, pixel counts
        // and first pixels per root.
        for (int y = 0; y < height; y++) {
            int row = y * width;
            for (int x = 0; x < width; x++) {
                int idx = row + x;
                int label = lbl[idx];
                if (label == 0) continue;
                // Path halving: each step points the label at its grandparent and moves there,
                // shortening later finds.
                while (parents[label] != label) {
                    label = parents[label] = parents[parents[label]];
                }
                lbl[idx] = label;
                if (firstIndex[label] < 0) {
                    firstIndex[label] = idx;
                    minX[label] = x;
                    maxX[label] = x;
                    minY[label] = y;
                    maxY[label] = y;
                } else {
                    if (x < minX[label]) minX[label] = x;
                    if (x > maxX[label]) maxX[label] = x;
                    // Rows are scanned in increasing y, so the current row is always the largest
                    // yet and maxY needs no comparison.
                    maxY[label] = y;
                }
                counts[label]++;
            }
        }

        // One entry per accepted id, so with two allowed ids the list holds at most two samples.
        List<RudderAngleSample> existing = new ArrayList<>(2);
        int minSide = Math.min(width, height);

        // Each root is one component; labels merged into another are skipped.
        for (int l = 1; l < nextLabel; l++) {
            if (parents[l] != l) continue;
            int bwidth = maxX[l] - minX[l] + 1;
            int bheight = maxY[l] - minY[l] + 1;
            // The bounding box must be at least 16 px on each side, at most 1.5 times the smaller
            // ROI side, and no more than 4:1 in aspect.
            if (bwidth < 16 || bheight < 16) {
                continue;
            }
            if (bwidth > minSide * 1.5 || bheight > minSide * 1.5) {
                continue;
            }
            if (bwidth > bheight * 4 || bheight > bwidth * 4) {
                continue;
            }
            // A component needs at least bwidth + bheight set pixels, e.g. 80 for a 40×40 box.
            if (counts[l] < bwidth + bheight) {
                continue;
            }
            if (minX[l] == 0 || minY[l] == 0 || maxX[l] == width - 1 || maxY[l] == height - 1) {
                continue;
            }

            // Walk capacity is four times the box's width plus height, plus 64; a longer walk is
            // failure 1.
            int polyCapacity = (bwidth + bheight) * 4 + 64;
            if (pathX.length < polyCapacity) {
                pathX = new int[polyCapacity];
                pathY = new int[polyCapacity];
            }
            // The walk starts at the component's first raster pixel. Its west, north-west, north
            // and north-east neighbours all come earlier in raster order, so none of them is in
            // the component.
            int startIdx = firstIndex[l];
            int curX = startIdx % width;
            int curY = startIdx / width;
            int pathLen = 0;
            pathX[pathLen] = curX;
            pathY[pathLen] = curY;
            pathLen++;

            int startX = curX;
            int startY = curY;
            int startDir = -1;
            // backDir 4 (west) starts the first search at a direction known to lie outside the
            // component.
            int backDir = 4;
            boolean roundTripped = false;

            // Trace the component boundary until the first step repeats from the start pixel.
            while (true) {
                int foundDir = -1;
                // Neighbours are tried clockwise from backDir; the first one in this component is
                // the next boundary step.
                for (int k = 0; k < 8; k++) {
                    int d = (backDir + k) & 7;
                    int nx = curX + dirX[d];
                    int ny = curY + dirY[d];
                    if (nx < 0 || ny < 0 || nx >= width || ny >= height) continue;
                    if (lbl[ny * width + nx] != l) continue;
                    foundDir = d;
                    break;
                }
                if (foundDir < 0) {
                    countFailure(0);
                    break;
                }
                // The walk stops only on the start pixel when about to repeat the very first move.
                // A start pixel passed again through a one-pixel-wide neck therefore does not end
                // the walk early.
                if (curX == startX && curY == startY && startDir >= 0 && foundDir == startDir) {
                    // The start was appended again on arrival; dropping it leaves a closed loop
                    // with no repeated point.
                    if (pathLen > 1 && pathX[pathLen - 1] == startX && pathY[pathLen - 1] == startY) {
                        pathLen--;
                    }
                    // Loops of fewer than 32 points are rejected as failure 2.
                    roundTripped = pathLen >= 32;
                    if (!roundTripped) {
                        countFailure(2);
                    }
                    break;
                }
                if (startDir < 0) startDir = foundDir;
                curX += dirX[foundDir];
                curY += dirY[foundDir];
                if (pathLen >= polyCapacity) {
                    countFailure(1);
                    roundTripped = false;
                    break;
                }
                pathX[pathLen] = curX;
                pathY[pathLen] = curY;
                pathLen++;
                // The next search begins two steps counter-clockwise from the move just made.
                // After moving east (0), (0 + 6) & 7 = 6 starts it at north.
                backDir = (foundDir + 6) & 7;
            }
            if (!roundTripped) {
                continue;
            }

            // Centroid of the boundary points, not of the filled component.
            double meanX = 0.0;
            double meanY = 0.0;
            for (int i = 0; i < pathLen; i++) {
                meanX += pathX[i];
                meanY += pathY[i];
            }
            meanX /= pathLen;
            meanY /= pathLen;

            // topLeftIdx is the boundary point farthest from the centroid, one end of a diagonal,
            // wherever it lies in the image.
            int topLeftIdx = 0;
            double maxDist = -1.0;
            for (int i = 0; i < pathLen; i++) {
                double dist = (pathX[i] - meanX) * (pathX[i] - meanX)
                        + (pathY[i] - meanY) * (pathY[i] - meanY);
                if (dist > maxDist) {
                    maxDist = dist;
                    topLeftIdx = i;
                }
            }

            // The point farthest from that first corner is the opposite end of the diagonal.
            int bottomRightIdx = 0;
            maxDist = -1.0;
            for (int i = 0; i < pathLen; i++) {
                double dist = (pathX[i] - pathX[topLeftIdx]) * (pathX[i] - pathX[topLeftIdx])
                        + (pathY[i] - pathY[topLeftIdx]) * (pathY[i] - pathY[topLeftIdx]);
                if (dist > maxDist) {
                    maxDist = dist;
                    bottomRightIdx = i;
                }
            }

            double diagX = pathX[topLeftIdx];
            double diagY = pathY[topLeftIdx];
            double diagDx = pathX[bottomRightIdx] - diagX;
            double diagDy = pathY[bottomRightIdx] - diagY;
            double diagLen = Math.hypot(diagDx, diagDy);

            if (diagLen < 16) {
                countFailure(3);
                continue;
            }

            // Signed perpendicular distance from the diagonal; the farthest point on each side
            // gives the other two corners.
            double bestPosCross = 0.0;
            double bestNegCross = 0.0;
            int posIdx = -1;
            int negIdx = -1;
            for (int i = 0; i < pathLen; i++) {
                double cross = ((pathX[i] - diagX) * diagDy - (pathY[i] - diagY) * diagDx) / diagLen;
                if (cross > bestPosCross) {
                    bestPosCross = cross;
                    posIdx = i;
                }
                if (cross < bestNegCross) {
                    bestNegCross = cross;
                    negIdx = i;
                }
            }

            // Both side corners must lie at least a quarter of the diagonal away. For a 40 px
            // square the diagonal is about 56.6 and each side corner about 28.3 away, above the
            // 14.1 needed.
            if (posIdx < 0 || negIdx < 0 || bestPosCross < diagLen * 0.25 || -bestNegCross < diagLen * 0.25) {
                countFailure(4);
                continue;
            }

            // Sorting the indices puts the corners in walk order, so consecutive entries bound one
            // edge each; equal indices mean two picks coincide (failure 5).
            int[] corners = Arrays.copyOf(new int[]{topLeftIdx, posIdx, bottomRightIdx, negIdx}, 4);
            Arrays.sort(corners);
            if (corners[0] == corners[1] || corners[1] == corners[2] || corners[2] == corners[3]) {
                countFailure(5);
                continue;
            }

            double[] cx = new double[4];
            double[] cy = new double[4];
            for (int i = 0; i < 4; i++) {
                cx[i] = pathX[corners[i]];
                cy[i] = pathY[corners[i]];
            }

            // Every boundary point between two corners must lie close to their chord.
            boolean edgesStraight = true;
            for (int i = 0; i < 4; i++) {
                int from = corners[i];
                int next = (i + 1) % 4;
                int to = corners[next];
                double x0 = cx[i];
                double y0 = cy[i];
                double edgeDx = cx[next] - x0;
                double edgeDy = cy[next] - y0;
                double edgeLen = Math.hypot(edgeDx, edgeDy);
                // Edges shorter than 0.7 × 16 = 11.2 px reject the quad as failure 6.
                if (edgeLen < 0.7 * 16) {
                    countFailure(6);
                    edgesStraight = false;
                    break;
                }
                // The allowed deviation is 9% of the edge and at least 2 px, so a 40 px edge
                // allows 3.6 px.
                double tolerance = Math.max(2.0, edgeLen * 0.09);
                int idx = from;
                // Walks path indices from this corner to the next, wrapping from pathLen to 0 for
                // the edge that crosses the walk's start.
                while (idx != to) {
                    if (Math.abs((pathX[idx] - x0) * edgeDy - (pathY[idx] - y0) * edgeDx) / edgeLen
                            > tolerance) {
                        countFailure(7);
                        edgesStraight = false;
                        break;
                    }
                    idx++;
                    if (idx == pathLen) idx = 0;
                }
                if (!edgesStraight) break;
            }
            if (!edgesStraight) {
                continue;
            }

            // Convexity: the turn (cross product) at every corner must be non-zero and of one
            // shared sign; a zero turn counts as not convex.
            boolean convex = true;
            int orientation = 0;
            for (int i = 0; i < 4; i++) {
                int a = (i + 1) % 4;
                int b = (i + 2) % 4;
                double abx = cx[a] - cx[i];
                double aby = cy[a] - cy[i];
                double bcx = cx[b] - cx[a];
                double bcy = cy[b] - cy[a];
                double turn = abx * bcy - aby * bcx;
                int sign = turn > 0 ? 1 : (turn < 0 ? -1 : 0);
                if (sign != 0) {
                    if (orientation == 0) {
                        orientation = sign;
                        continue;
                    }
                    if (sign == orientation) {
                        continue;
                    }
                }
                convex = false;
                break;
            }
            if (!convex) {
                countFailure(8);
                continue;
            }

            // Twice the shoelace area. Its sign gives the winding order in image coordinates, and
            // a negative sum sends both arrays through k_2.reverse.
            double signedArea = 0.0;
            for (int i = 0; i < 4; i++) {
                int j = (i + 1) % 4;
                signedArea += cx[i] * cy[j] - cx[j] * cy[i];
            }
            if (signedArea < 0) {
                k_2.reverse(cx);
                k_2.reverse(cy);
            }

            // Corners move from ROI to frame coordinates here; every later step samples the frame
            // directly.
            for (int i = 0; i < 4; i++) {
                cx[i] += xStart;
                cy[i] += yStart;
            }

            Iterator sideIterator = Clamp.range(0, 4).iterator();
            // nominalSide becomes the mean of the four side lengths in frame pixels.
            double nominalSide = 0.0;
            while (true) {
                RangeIterator sides = (RangeIterator) sideIterator;
                if (!sides.hasNext) break;
                int i = sides.nextInt();
                int j = (i + 1) % 4;
                nominalSide += Math.hypot(cx[j] - cx[i], cy[j] - cy[i]);
            }
            nominalSide /= 4.0;
            // The normal search half-width is 45% of a sixth of the side, clamped to 2..10 px. A
            // 60 px side gives 4.5 px and profileLen 18: 19 samples from -4.5 to +4.5 in 0.5 px
            // steps.
            double maxRefit = Clamp.clamp(nominalSide / 6.0 * 0.45, 2.0, 10.0);
            double step = 0.5;
            int profileLen = (int) (2.0 * maxRefit / step);
            double[] a = new double[4];
            double[] b = new double[4];
            double[] c = new double[4];
            // Detected edge points for one side; 48 matches the upper clamp of sampleCount.
            double[] profileWorkX = new double[48];
            double[] profileWorkY = new double[48];
            double[] profile = new double[profileLen + 1];
            Cue refit = null;
            double totalVariance = 0.0;
            int totalWeight = 0;
            boolean edgesFitted = true;

            // Refit each edge as a line through the strongest gradient along its normal.
            for (int i = 0; i < 4; i++) {
                double x0 = cx[i];
                double y0 = cy[i];
                int j = (i + 1) % 4;
                double x1 = cx[j];
                double y1 = cy[j];
                double edgeX = x1 - x0;
                double edgeY = y1 - y0;
                double edgeLen = Math.hypot(edgeX, edgeY);
                // Unit normal (edgeY, -edgeX) / edgeLen; the profile runs along it from -maxRefit
                // to +maxRefit.
                double outwardX = edgeY / edgeLen;
                double outwardY = -edgeX / edgeLen;
                // About one sample per 2.5 px of edge, between 6 and 48.
                int sampleCount = Clamp.clamp((int) (edgeLen / 2.5), 6, 48);
                int validDetected = 0;

                for (int t = 0; t < sampleCount; t++) {
                    // Samples span 12% to 88% of the edge, away from the corners; sampleCount ≥ 6
                    // keeps the divisor positive.
                    double along = 0.12 + 0.76 * t / (sampleCount - 1);
                    // Anchors sit 0.5 px along the normal from the coarse edge.
                    double edgeAnchorX = x0 + along * edgeX + 0.5 * outwardX;
                    double edgeAnchorY = y0 + along * edgeY + 0.5 * outwardY;
                    boolean sampleValid = true;
                    for (int q = 0; q <= profileLen; q++) {
                        double alongNorm = -maxRefit + q * step;
                        double sx = edgeAnchorX + alongNorm * outwardX;
                        double sy = edgeAnchorY + alongNorm * outwardY;
                        double sample = frame.sample(sx, sy);
                        // A NaN from frame.sample throws away the whole profile at this position.
                        if (Double.isNaN(sample)) {
                            sampleValid = false;
                            break;
                        }
                        profile[q] = sample;
                    }
                    if (!sampleValid) continue;
                    // Only a central difference above 6 counts, and only a rise along the normal.
                    // The point found is therefore a dark-to-bright step in the normal's
                    // direction.
                    double maxGrad = 6.0;
                    int maxIdx = -1;
                    for (int p = 1; p < profileLen; p++) {
                        double grad = profile[p + 1] - profile[p - 1];
                        if (grad > maxGrad) {
                            maxGrad = grad;
                            maxIdx = p;
                        }
                    }
                    if (maxIdx < 0) continue;
                    double offset = 0.0;
                    // Parabolic refinement over the differences at maxIdx − 1, maxIdx and maxIdx +
                    // 1; it needs two samples each side and a concave peak. E.g. d0 = 10, maxGrad
                    // = 20, d1 = 14 give second = −16 and offset 0.125.
                    if (maxIdx >= 2 && maxIdx < profileLen - 1) {
                        double d0 = profile[maxIdx] - profile[maxIdx - 2];
                        double d1 = profile[maxIdx + 2] - profile[maxIdx];
                        double second = d0 - 2.0 * maxGrad + d1;
                        if (second < 0) {
                            offset = Clamp.clamp(0.5 * (d0 - d1) / second, -0.5, 0.5);
                        }
                    }
                    // Converts the refined profile index back to a distance along the normal.
                    double alongDet = -maxRefit + (maxIdx + offset) * step;
                    profileWorkX[validDetected] = edgeAnchorX + alongDet * outwardX;
                    profileWorkY[validDetected] = edgeAnchorY + alongDet * outwardY;
                    validDetected++;
                }

                // Fewer than four detections on any side ends the refit, and the coarse corners
                // are used instead.
                if (validDetected < 4) {
                    edgesFitted = false;
                    break;
                }
                double[] direct = fitLine(profileWorkX, profileWorkY, validDetected);
                if (direct == null) {
                    edgesFitted = false;
                    break;
                }

                double[] vis = new double[validDetected];
                double[] det = new double[validDetected];
                // Points within 2.5 × RMS + 0.4 px of the first line count as inliers.
                double threshold = 2.5 * direct[3] + 0.4;
                int visCount = 0;
                for (int k = 0; k < validDetected; k++) {
                    double distance = Math.abs(direct[0] * profileWorkX[k]
                            + direct[1] * profileWorkY[k] - direct[2]);
                    if (distance <= threshold) {
                        vis[visCount] = profileWorkX[k];
                        det[visCount] = profileWorkY[k];
                        visCount++;
                    }
                }

                double[] line = direct;
                // The line is refitted only when some points were dropped and at least four
                // remain; otherwise the first fit stands.
                if (visCount >= 4 && visCount < validDetected) {
                    double[] inlierLine = fitLine(vis, det, visCount);
                    if (inlierLine != null) {
                        line = inlierLine;
                    }
                }
                a[i] = line[0];
                b[i] = line[1];
                c[i] = line[2];
                // Squared RMS weighted by inlier count (at least 1), pooled so the final residual
                // is one RMS over all four edges.
                totalVariance += line[3] * line[3] * (visCount < 1 ? 1 : visCount);
                totalWeight += visCount < 1 ? 1 : visCount;
            }

            if (edgesFitted) {
                // Corners are the intersections of neighbouring refitted edge lines.
                double[] ix = new double[4];
                double[] iy = new double[4];
                boolean cornersValid = true;
                for (int i = 0; i < 4; i++) {
                    // Corner i lies on edge i − 1, which ends there, and edge i, which starts
                    // there; the two lines a·x + b·y = c are solved by Cramer's rule.
                    int prev = (i + 3) % 4;
                    double denom = a[prev] * b[i] - a[i] * b[prev];
                    // Near-parallel lines give no stable intersection, so the refit is dropped.
                    if (Math.abs(denom) < 1e-06) {
                        cornersValid = false;
                        break;
                    }
                    ix[i] = (c[prev] * b[i] - c[i] * b[prev]) / denom;
                    iy[i] = (a[prev] * c[i] - a[i] * c[prev]) / denom;
                    // A refitted corner may move at most 20% of the side plus 2 px from the coarse
                    // one, e.g. 14 px for a 60 px side.
                    if (Math.hypot(ix[i] - cx[i], iy[i] - cy[i]) > nominalSide * 0.2 + 2.0) {
                        cornersValid = false;
                        break;
                    }
                }
                if (cornersValid) {
                    refit = new Cue(ix, iy, Math.sqrt(totalVariance / totalWeight));
                }
            }

            // Without a valid refit, the coarse corners are used and the residual is set to 1.0.
            double[] mx = refit != null && refit.xs != null ? refit.xs : cx;
            double[] my = refit != null && refit.ys != null ? refit.ys : cy;
            double residual = refit != null ? ((Number) refit.residual).doubleValue() : 1.0;

            // sampleAverage uses H to map normalised marker coordinates, with six cells spanning
            // 0..1, to frame pixels.
            double[] H = Markers.solveHomography(mx, my);
            if (H == null) {
                countFailure(9);
                continue;
            }

            int centerCount = 0;
            int outsideCount = 0;
            int crossCount = 0;
            boolean gridValid = true;

            // Sample an 8×8 grid of cells: outer ring (-1/6), marker border (0/5) and the 4×4 code.
            gridLoop:
            for (int bgy = -1; bgy < 7; bgy++) {
                for (int bgx = -1; bgx < 7; bgx++) {
                    double mean = sampleAverage(frame, H, bgy, bgx);
                    // Cells in ring -1/6 lie outside the marker; NaN there is allowed and simply
                    // skipped.
                    if (bgy == -1 || bgx == -1 || bgy == 6 || bgx == 6) {
                        if (!Double.isNaN(mean)) {
                            centerScores[centerCount++] = mean;
                        }
                        continue;
                    }
                    // Every cell inside the marker must sample; one NaN rejects the quad as
                    // failure 10.
                    if (Double.isNaN(mean)) {
                        countFailure(10);
                        gridValid = false;
                        break gridLoop;
                    }
                    // Ring 0/5 cells go to crossScores (20 cells) and cells 1..4 to edgeScores (16
                    // cells).
                    if (bgy == 0 || bgx == 0 || bgy == 5 || bgx == 5) {
                        crossScores[crossCount++] = mean;
                    } else {
                        edgeScores[outsideCount++] = mean;
                    }
                }
            }
            if (!gridValid) continue;

            // Median of the border cells; with all 20 present it averages sorted entries 9 and 10.
            double[] sortedCross = Arrays.copyOf(crossScores, crossCount);
            Arrays.sort(sortedCross);
            double crossMedian = crossCount % 2 == 1
                    ? sortedCross[crossCount / 2]
                    : (sortedCross[crossCount / 2 - 1] + sortedCross[crossCount / 2]) / 2.0;

            for (int i = 0; i < outsideCount; i++) sortBuf[i] = edgeScores[i];
            for (int i = 0; i < centerCount; i++) sortBuf[outsideCount + i] = centerScores[i];
            Arrays.sort(sortBuf, 0, outsideCount + centerCount);
            // The 80th percentile of inner and outer cells together; with all 44 present that is
            // index (int)(0.8 × 43) = 34.
            double outsideHigh = sortBuf[(int) (0.8 * (outsideCount + centerCount - 1))];

            // The bright level must exceed the border median by at least 12 grey levels after
            // rounding (failure 11).
            if (MathKt.roundToInt(outsideHigh - crossMedian) < 12) {
                countFailure(11);
                continue;
            }

            // Threshold midway between the border and bright levels, e.g. 40 and 200 give 120.
            double discrimination = (crossMedian + outsideHigh) / 2.0;
            int insideMask = 0;
            for (int i = 0; i < crossCount; i++) {
                if (crossScores[i] < discrimination) insideMask++;
            }
            // At least 17 of the 20 border cells must be darker than the threshold (failure 12).
            if (insideMask < 17) {
                countFailure(12);
                continue;
            }

            int bestHamming = 99;
            int bestRot = -1;
            int bestHammingId = -1;
            double[] rotX = new double[4];
            double[] rotY = new double[4];

            // Each cyclic shift of the corners turns the grid a quarter turn; bits are read and
            // matched once for each shift.
            for (int rotation = 0; rotation < 4; rotation++) {
                for (int i = 0; i < 4; i++) {
                    rotX[i] = mx[(i + rotation) % 4];
                    rotY[i] = my[(i + rotation) % 4];
                }
                double[] hom = Markers.solveHomography(rotX, rotY);
                if (hom == null) continue;
                int scan = 0;
                // Cells (1,1)..(4,4) fill scan row by row from the top bit: (1,1) ends in bit 15
                // and (4,4) in bit 0. A cell brighter than the threshold gives 1.
                for (int ty = 1; ty < 5; ty++) {
                    for (int tx = 1; tx < 5; tx++) {
                        scan <<= 1;
                        if (sampleAverage(frame, hom, ty, tx) > discrimination) scan |= 1;
                    }
                }
                int best = 99;
                int id = -1;
                // Nearest of the first 50 codes by Hamming distance over 16 bits; ties keep the
                // lower id.
                for (int candidate = 0; candidate < 50; candidate++) {
                    int hd = Integer.bitCount((Markers.CODES[candidate] ^ scan) & 0xFFFF);
                    if (hd < best) {
                        best = hd;
                        id = candidate;
                    }
                }
                // Only a distance of 0 or 1 is accepted.
                ValuePair validated = best <= 1 ? new ValuePair(id, best) : null;
                if (validated == null) continue;
                Number distance = (Number) validated.second;
                // Strict < keeps the earliest rotation on ties.
                if (distance.intValue() < bestHamming) {
                    bestHamming = distance.intValue();
                    bestHammingId = ((Number) validated.first).intValue();
                    bestRot = rotation;
                }
            }

            if (bestRot < 0) {
                countFailure(13);
                continue;
            }

            // Corners reordered by the winning shift, so their order follows the decoded marker
            // orientation.
            double[] finalX = new double[4];
            double[] finalY = new double[4];
            for (int i = 0; i < 4; i++) {
                finalX[i] = mx[(i + bestRot) % 4];
                finalY[i] = my[(i + bestRot) % 4];
            }
            double[] finalH = Markers.solveHomography(finalX, finalY);
            if (finalH == null) {
                countFailure(14);
                continue;
            }

            Iterator finalSideIterator = Clamp.range(0, 4).iterator();
            // center is the mean side length of the final quad, the same measure as nominalSide.
            double center = 0.0;
            while (true) {
                RangeIterator sides = (RangeIterator) finalSideIterator;
                if (!sides.hasNext) break;
                int i = sides.nextInt();
                int n = (i + 1) % 4;
                center += Math.hypot(finalX[n] - finalX[i], finalY[n] - finalY[i]);
            }
            center /= 4.0;
            int markerId = bestHammingId;
            RudderAngleSample sample = new RudderAngleSample(
                    markerId, finalX, finalY, finalH, center, residual);

            boolean allowed = false;
            for (int allowedId : allowedIds) {
                if (allowedId == sample.index) {
                    allowed = true;
                    break;
                }
            }
            if (!allowed) continue;

            boolean replaced = false;
            // One sample per id: a later detection of the same id replaces the stored one only
            // when its centreX is larger.
            for (int i = 0; i < existing.size(); i++) {
                if (existing.get(i).index == sample.index) {
                    if (sample.centreX > existing.get(i).centreX) {
                        existing.set(i, sample);
                    }
                    replaced = true;
                    break;
                }
            }
            if (!replaced) existing.add(sample);
        }

        return existing;
    }

    /**
     * Mean intensity of cell (row, col) in the six-by-six marker grid, from five points mapped
     * through the projective H; NaN if any point samples as NaN.
     */
    public static double sampleAverage(GrayFrame frame, double[] H, int row, int col) {
        double sum = 0.0;
        for (int i = 0; i < 5; i++) {
            // The cell centre is ((col + 0.5) / 6, (row + 0.5) / 6). E.g. col 2 gives u = 2.5 / 6
            // ≈ 0.417, and row −1 gives v = −0.5 / 6, outside the unit square.
            double u = (col + 0.5 + sampleDx[i]) / 6.0;
            double v = (row + 0.5 + sampleDy[i]) / 6.0;
            // H is a row-major 3×3 matrix; dividing by w applies the perspective.
            double w = H[6] * u + H[7] * v + H[8];
            double px = (H[0] * u + H[1] * v + H[2]) / w;
            double py = (H[3] * u + H[4] * v + H[5]) / w;
            double val = frame.sample(px, py);
            if (Double.isNaN(val)) return Double.NaN;
            sum += val;
        }
        return sum / 5.0;
    }

    // Total least squares line fit: returns {nx, ny, rho, rms distance} or null.
    public static double[] fitLine(double[] xs, double[] ys, int n) {
        double meanX = 0;
        double meanY = 0;
        for (int i = 0; i < n; i++) {
            meanX += xs[i];
            meanY += ys[i];
        }
        meanX /= n;
        meanY /= n;
        double scatterXX = 0;
        double scatterYY = 0;
        double scatterXY = 0;
        for (int i = 0; i < n; i++) {
            double dx = xs[i] - meanX;
            double dy = ys[i] - meanY;
            scatterXX += dx * dx;
            scatterYY += dy * dy;
            scatterXY += dx * dy;
        }
        // Angle of the main axis of the scatter matrix. The normal is perpendicular to it, so the
        // fit minimises perpendicular distances rather than vertical ones.
        double theta = 0.5 * Math.atan2(2.0 * scatterXY, scatterXX - scatterYY);
        double nx = -Math.sin(theta);
        double ny = Math.cos(theta);
        // NaN here comes from NaN input; the caller then gives up the refit.
        if (Double.isNaN(nx) || Double.isNaN(ny)) return null;
        // rho puts the line through the centroid as nx·x + ny·y = rho, the a·x + b·y = c form used
        // for the corner intersections.
        double rho = nx * meanX + ny * meanY;
        double sq = 0.0;
        for (int i = 0; i < n; i++) {
            double val = nx * xs[i] + ny * ys[i] - rho;
            sq += val * val;
        }
        // The fourth entry is the RMS perpendicular distance of the n points.
        return new double[]{nx, ny, rho, Math.sqrt(sq / n)};
    }

    public final void countFailure(int code) {
        // code must be 0..14, the size of failCounts.
        failCounts[code]++;
    }

    /**
     * Returns the root of the merged set; a == 0 means no labelled neighbour yet, so b comes back
     * unchanged.
     */
    public final int unionLabels(int a, int b) {
        if (a == 0) return b;
        while (parents[a] != a) a = parents[a] = parents[parents[a]];
        while (parents[b] != b) b = parents[b] = parents[parents[b]];
        // Attaching the larger root under the smaller keeps each root the lowest label in its set.
        if (a == b) return a;
        if (a < b) {
            parents[b] = a;
            return a;
        }
        parents[a] = b;
        return b;
    }
}
