/*
 * Holds one of three single-argument behaviours, selected by variant. Variant 0 launches a capture
 * through AuthTokenStore.launchCapture, and variant 1 writes key/value settings onto an m3.i_2
 * receiver. Any other variant turns a time value into a score: a weighted mean of up to three
 * parts, namely a left/right median roll offset, a pitch steadiness measure and an agreement
 * between measured angles and target pairs. Each part is computed only when its inputs are large
 * enough. What captured and the four Object fields mean depends on the variant, so callers must
 * supply the types each branch casts to.
 */
package app.ui2;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.capture2.PanelLambda;
import app.capture2.VisionHelper;

public final class ScoreLambda extends cb.j implements bb.c_2 {

    public final int variant;
    /**
     * In the score branch this holds the left index list; in variant 0, the String passed last to
     * launchCapture; in variant 1, the m1.a0_2 key mapping.
     */
    public final Serializable captured;
    public final boolean flag;
    /**
     * For scoring, first is the right index list, second the sample index list, third a cb.t_2
     * whose H holds the target pairs, and fourth the PanelLambda whose l result, cast to double[],
     * feeds VisionHelper.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ScoreLambda(boolean flag, Serializable captured, Object first, Object second, Object third, Object fourth, int variant) {
        super(1);
        this.variant = variant;
        this.flag = flag;
        this.captured = captured;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Always selects variant 1 and stores its values in the generic fields: axisRange in first,
     * the two actions in second and third, and extra in fourth.
     */
    public ScoreLambda(m1.a0_2 keyMapping, boolean flag, m3.g_2 axisRange, h1.l1_2 startAction, d4.f_2 stopAction, m3.b_2 extra) {
        super(1);
        this.variant = 1;
        this.captured = keyMapping;
        this.flag = flag;
        this.first = axisRange;
        this.second = startAction;
        this.third = stopAction;
        this.fourth = extra;
    }

    @Override
    public final Object l(Object input) {
        int variant = this.variant;
        na.q_2 unit = na.q_2.a;
        boolean flag = this.flag;
        switch (variant) {
            case 0: {
                // input is not read here. The Object fields are cast to the launchCapture
                // parameter types, so a construction with mismatched types fails with
                // ClassCastException only when l runs.
                AuthTokenStore.launchCapture(this.flag, (bb.a_2) this.first, (Context) this.second, (z1.r0_2) this.third, (z1.r0_2) this.fourth, (String) this.captured);
                return unit;
            }
            case 1: {
                m3.i_2 receiver = (m3.i_2) input;
                m3.g_2 axisRange = (m3.g_2) this.first;
                ib.c_2[] properties = m3.r_2.a;
                m3.s_2 enabledKey = m3.p_2.l;
                ib.c_2 enabledProperty = properties[6];
                enabledKey.a(receiver, Boolean.TRUE);
                m1.a0_2 keyMapping = (m1.a0_2) this.captured;
                receiver.c(m3.p_2.E, keyMapping);
                // flag chooses the key that receives axisRange, m3.p_2.p when true and m3.p_2.o
                // when false; only one of the two is written.
                if (flag) {
                    m3.s_2 trueKey = m3.p_2.p;
                    ib.c_2 trueProperty = properties[9];
                    trueKey.a(receiver, axisRange);
                } else {
                    m3.s_2 falseKey = m3.p_2.o;
                    ib.c_2 falseProperty = properties[8];
                    falseKey.a(receiver, axisRange);
                }
                bb.e_2 startAction = (bb.e_2) this.second;
                // Both actions are optional and a null one adds no entry, while extra is passed to
                // the m3.p_2.f key without any null check.
                if (startAction != null) {
                    receiver.c(m3.h_2.d, new m3.a_2(null, startAction));
                }
                bb.c_2 stopAction = (bb.c_2) this.third;
                if (stopAction != null) {
                    receiver.c(m3.h_2.e, new m3.a_2(null, stopAction));
                }
                m3.b_2 extra = (m3.b_2) this.fourth;
                m3.s_2 extraKey = m3.p_2.f;
                ib.c_2 extraProperty = properties[18];
                extraKey.a(receiver, extra);
                return unit;
            }
            default: {
                // input must be a Number; it is read as the time given to every rollAngle and
                // pitchAngle call below.
                double time = ((Number) input).doubleValue();
                List samples = (List) this.second;
                PanelLambda panel = (PanelLambda) this.fourth;
                cb.t_2 pairsRef = (cb.t_2) this.third;
                double totalWeight;
                double weightedScore;
                // Offset between the medians of two index groups, scaled to [-1, 1]
                if (flag) {
                    // Each index is boxed and passed to panel.l, and VisionHelper.rollAngle reads
                    // the resulting double[] at this time, giving one angle per index in list
                    // order.
                    ArrayList leftIndices = (ArrayList) this.captured;
                    ArrayList leftAngles = new ArrayList<>(oa.m_2.b0(leftIndices, 10));
                    int leftCount = leftIndices.size();
                    int leftPosition = 0;
                    while (leftPosition < leftCount) {
                        Object index = leftIndices.get(leftPosition);
                        leftPosition++;
                        leftAngles.add(Double.valueOf(VisionHelper.rollAngle((double[]) panel.l(Integer.valueOf(((Number) index).intValue())),
                                time)));
                    }
                    Double leftMedian;
                    // An empty index list leaves the median null, which later counts as 0.0 rather
                    // than dropping the offset part.
                    if (leftAngles.isEmpty()) {
                        leftMedian = null;
                    } else {
                        List sorted = oa.m_2.G0(leftAngles);
                        int size = sorted.size();
                        int remainder = size % 2;
                        int middle = size / 2;
                        // An odd count takes the middle element, so 5 values give position 2. An
                        // even count averages positions middle-1 and middle, so 4 values average
                        // positions 1 and 2.
                        if (remainder == 1) {
                            leftMedian = (Double) sorted.get(middle);
                        } else {
                            double lower = ((Number) sorted.get(middle - 1)).doubleValue();
                            leftMedian = (((Number) sorted.get(middle)).doubleValue() + lower) * 0.5;
                        }
                    }
                    double leftValue = leftMedian != null ? leftMedian.doubleValue() : 0.0;
                    ArrayList rightIndices = (ArrayList) this.first;
                    ArrayList rightAngles = new ArrayList<>(oa.m_2.b0(rightIndices, 10));
                    int rightCount = rightIndices.size();
                    int rightPosition = 0;
                    while (rightPosition < rightCount) {
                        Object index = rightIndices.get(rightPosition);
                        rightPosition++;
                        rightAngles.add(Double.valueOf(VisionHelper.rollAngle((double[]) panel.l(Integer.valueOf(((Number) index).intValue())),
                                time)));
                    }
                    Double rightMedian;
                    if (rightAngles.isEmpty()) {
                        rightMedian = null;
                    } else {
                        List sorted = oa.m_2.G0(rightAngles);
                        int size = sorted.size();
                        int remainder = size % 2;
                        int middle = size / 2;
                        if (remainder == 1) {
                            rightMedian = (Double) sorted.get(middle);
                        } else {
                            double lower = ((Number) sorted.get(middle - 1)).doubleValue();
                            rightMedian = (((Number) sorted.get(middle)).doubleValue() + lower) * 0.5;
                        }
                    }
                    // Worked case: a left median of 12 and a right median of 2 give (12 - 2) / 20
                    // = 0.5, passed to z.c_2.j with bounds -1 and 1.
                    double offset = z.c_2.j((leftValue - (rightMedian != null ? rightMedian.doubleValue() : 0.0)) / 20.0, -1.0, 1.0);
                    // With flag set, the offset part carries weight 0.6. With flag clear, both
                    // running sums start at zero and only the later parts count.
                    totalWeight = 0.6;
                    weightedScore = offset * 0.6 + 0.0;
                } else {
                    weightedScore = 0.0;
                    totalWeight = 0.0;
                }
                // Steadiness from the interquartile range of the pitch angles
                if (samples.size() >= 60) {
                    // Runs only with at least 60 sample indices, taking one pitch angle per sample
                    // index from panel.l at the same time value.
                    ArrayList pitches = new ArrayList<>(oa.m_2.b0(samples, 10));
                    Iterator iterator = samples.iterator();
                    while (iterator.hasNext()) {
                        pitches.add(Double.valueOf(VisionHelper.pitchAngle((double[]) panel.l(Integer.valueOf(((Number) iterator.next())
                                .intValue())), time)));
                    }
                    double spread;
                    if (pitches.size() < 4) {
                        spread = 0.0;
                    } else {
                        List sorted = oa.m_2.G0(pitches);
                        // The two picks are at positions size*3/4 and size/4 of the list from
                        // oa.m_2.G0; for 60 pitches these are 45 and 15.
                        spread = ((Number) sorted.get(sorted.size() * 3 / 4)).doubleValue()
                                - ((Number) sorted.get(sorted.size() / 4)).doubleValue();
                    }
                    // A spread of 5 gives 5 / 10 = 0.5 as the first argument to z.c_2.j with
                    // bounds 0 and 1, and steadiness is 1 minus its result.
                    double steadiness = 1.0 - z.c_2.j(spread / 10.0, 0.0, 1.0);
                    double steadyWeight;
                    // Steadiness weighs 0.3 without flag and 0.2 with it, so when every part runs
                    // the weights sum to 1.0 for either flag value (0.6 + 0.2 + 0.2, or 0.3 +
                    // 0.7).
                    if (!flag) {
                        steadyWeight = 0.3;
                    } else {
                        steadyWeight = 0.2;
                    }
                    weightedScore = steadiness * steadyWeight + weightedScore;
                    totalWeight += steadyWeight;
                }
                // Agreement between measured angles and the paired target values
                if (((List) pairsRef.H).size() >= 30) {
                    // Needs at least 30 target pairs in pairsRef.H. Each pair's H is passed to
                    // panel.l, and its L is read as a Number target.
                    double pairWeight;
                    if (!flag) {
                        pairWeight = 0.7;
                    } else {
                        pairWeight = 0.2;
                    }
                    double agreement;
                    if (flag) {
                        // Angles and targets are each built in one pass over the same list, so
                        // position i in both lists comes from the same pair.
                        Iterable anglePairs = (Iterable) pairsRef.H;
                        ArrayList angles = new ArrayList<>(oa.m_2.b0(anglePairs, 10));
                        for (na.i_2 pair : (Iterable<na.i_2>) anglePairs) {
                            angles.add(Double.valueOf(VisionHelper.rollAngle((double[]) panel.l(pair.H), time)));
                        }
                        Iterable targetPairs = (Iterable) pairsRef.H;
                        ArrayList targets = new ArrayList<>(oa.m_2.b0(targetPairs, 10));
                        for (na.i_2 pair : (Iterable<na.i_2>) targetPairs) {
                            targets.add(Double.valueOf(((Number) pair.L).doubleValue()));
                        }
                        int count = angles.size();
                        // Pearson correlation of angles and targets
                        if (count >= 8) {
                            double angleMean = oa.m_2.h0(angles);
                            double targetMean = oa.m_2.h0(targets);
                            double angleSquares = 0.0;
                            double covariance = 0.0;
                            double targetSquares = 0.0;
                            for (int position = 0; position < count; position++) {
                                double angleDelta = ((Number) angles.get(position)).doubleValue() - angleMean;
                                double targetDelta = ((Number) targets.get(position)).doubleValue() - targetMean;
                                covariance = angleDelta * targetDelta + covariance;
                                angleSquares = angleDelta * angleDelta + angleSquares;
                                targetSquares = targetDelta * targetDelta + targetSquares;
                            }
                            // The coefficient lies between -1 and 1. If all angles or all targets
                            // are equal, a sum of squares is 0 and agreement becomes 0 instead of
                            // dividing by zero.
                            if (angleSquares > 0.0 && targetSquares > 0.0) {
                                agreement = covariance / Math.sqrt(angleSquares * targetSquares);
                            } else {
                                agreement = 0.0;
                            }
                        } else {
                            agreement = 0.0;
                        }
                    } else {
                        // Without flag, agreement starts from the mean absolute roll error: a mean
                        // error of 4 gives 1 - 4/8 = 0.5, and a mean of 8 or more gives 0.
                        double errorSum = 0.0;
                        for (na.i_2 pair : (Iterable<na.i_2>) pairsRef.H) {
                            errorSum = Math.abs(VisionHelper.rollAngle((double[]) panel.l(pair.H), time)
                                    - ((Number) pair.L).doubleValue()) + errorSum;
                        }
                        agreement = 1.0 - Math.min(1.0, errorSum / ((List) pairsRef.H).size() / 8.0);
                        // Pairs are split by the sign of L, and pairs with L exactly 0 fall into
                        // neither group.
                        Iterable positiveSource = (Iterable) pairsRef.H;
                        ArrayList positivePairs = new ArrayList<>();
                        for (Object item : positiveSource) {
                            if (((Number) ((na.i_2) item).L).doubleValue() > 0.0) {
                                positivePairs.add(item);
                            }
                        }
                        ArrayList positivePitches = new ArrayList<>(oa.m_2.b0(positivePairs, 10));
                        int positiveCount = positivePairs.size();
                        int positivePosition = 0;
                        while (positivePosition < positiveCount) {
                            Object item = positivePairs.get(positivePosition);
                            positivePosition++;
                            // Pitch, not roll, is measured for the split groups, at the same time
                            // value.
                            positivePitches.add(Double.valueOf(VisionHelper.pitchAngle((double[]) panel.l(((na.i_2) item).H), time)));
                        }
                        Iterable negativeSource = (Iterable) pairsRef.H;
                        ArrayList negativePairs = new ArrayList<>();
                        for (Object item : negativeSource) {
                            if (((Number) ((na.i_2) item).L).doubleValue() < 0.0) {
                                negativePairs.add(item);
                            }
                        }
                        ArrayList negativePitches = new ArrayList<>(oa.m_2.b0(negativePairs, 10));
                        int negativeCount = negativePairs.size();
                        int negativePosition = 0;
                        while (negativePosition < negativeCount) {
                            Object item = negativePairs.get(negativePosition);
                            negativePosition++;
                            negativePitches.add(Double.valueOf(VisionHelper.pitchAngle((double[]) panel.l(((na.i_2) item).H), time)));
                        }
                        // The median correction applies only when both groups have at least 15
                        // pitches; otherwise the error-based agreement stands alone.
                        if (positivePitches.size() >= 15 && negativePitches.size() >= 15) {
                            double magnitudeSum = 0.0;
                            for (na.i_2 pair : (Iterable<na.i_2>) pairsRef.H) {
                                magnitudeSum += Math.abs(((Number) pair.L).doubleValue());
                            }
                            // The divisor is twice the mean |L| but never below 4: a mean of 1
                            // gives 4, and a mean of 5 gives 10.
                            double meanMagnitude = magnitudeSum / ((List) pairsRef.H).size();
                            Double positiveMedian = VisionHelper.median(positivePitches);
                            double positiveValue = positiveMedian != null ? positiveMedian.doubleValue() : 0.0;
                            Double negativeMedian = VisionHelper.median(negativePitches);
                            // A null median counts as 0.0. Medians of 3 and 1 with divisor 4 give
                            // 1 - 0.5 = 0.5, which is averaged half-and-half with the error-based
                            // agreement.
                            agreement = (1.0 - Math.min(1.0,
                                    Math.abs(positiveValue - (negativeMedian != null ? negativeMedian.doubleValue() : 0.0)) / Math.max(meanMagnitude * 2.0, 4.0)))
                                    * 0.5 + agreement * 0.5;
                        }
                    }
                    weightedScore += agreement * pairWeight;
                    totalWeight += pairWeight;
                }
                // Dividing by the summed weights rescales the score when parts are skipped. With
                // flag clear and only steadiness computed, the result equals the steadiness; with
                // no part computed, the result is null.
                return totalWeight > 0.0 ? Double.valueOf(weightedScore / totalWeight) : null;
            }
        }
    }
}
