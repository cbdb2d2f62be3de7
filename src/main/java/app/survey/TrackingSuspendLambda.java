/*
 * Runs a RaceApiClient request for label with two Double values as a suspend block. j makes a
 * fresh copy bound to the continuation through q and then runs that copy's s. caseIndex 0 and any
 * value other than 1 call requestLitposCache and return na.q_2.a, while 1 returns the result of
 * query.
 */
package app.survey;

import app.race2.RaceApiClient;

public final class TrackingSuspendLambda extends ta.i_2 implements bb.e_2 {
    public final int caseIndex;

    public final String label;

    public final Double firstValue;

    public final Double secondValue;

    public TrackingSuspendLambda(String label, Double firstValue, Double secondValue, ra.d_2 continuation,
            int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.label = label;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object j(Object scopeArg, Object continuationArg) {
        lb.a0_2 scope = (lb.a0_2) scopeArg;
        ra.d_2 continuation = (ra.d_2) continuationArg;
        switch (caseIndex) {
            case 0: {
                // Cases 0 and default discard what s returns and give unit; case 1 hands its
                // result back to the caller.
                TrackingSuspendLambda lambda = (TrackingSuspendLambda) q(scope, continuation);
                na.q_2 unit = na.q_2.a;
                lambda.s(unit);
                return unit;
            }
            case 1:
                return ((TrackingSuspendLambda) q(scope, continuation)).s(na.q_2.a);
            default: {
                TrackingSuspendLambda lambda = (TrackingSuspendLambda) q(scope, continuation);
                na.q_2 unit = na.q_2.a;
                lambda.s(unit);
                return unit;
            }
        }
    }

    @Override
    public final ra.d_2 q(Object scope, ra.d_2 continuation) {
        switch (caseIndex) {
            case 0:
                return new TrackingSuspendLambda(label, firstValue, secondValue, continuation, 0);
            case 1:
                return new TrackingSuspendLambda(label, firstValue, secondValue, continuation, 1);
            default:
                return new TrackingSuspendLambda(label, firstValue, secondValue, continuation, 2);
        }
    }

    @Override
    public final Object s(Object result) {
        na.q_2 unit = na.q_2.a;
        switch (caseIndex) {
            case 0:
                a.a_2.R(result);
                // A new RaceApiClient is built for each run from label, so nothing is kept from
                // one call to the next.
                new RaceApiClient(label).requestLitposCache(firstValue, secondValue);
                return unit;
            case 1:
                a.a_2.R(result);
                return new RaceApiClient(label).query(firstValue, secondValue);
            default:
                a.a_2.R(result);
                new RaceApiClient(label).requestLitposCache(firstValue, secondValue);
                return unit;
        }
    }
}
