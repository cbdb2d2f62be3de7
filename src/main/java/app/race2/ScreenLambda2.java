/*
 * Function2 that draws ArmCoachScreen.ControlStatusCard for the held ReadyState and BackgroundJob,
 * taking p1 as the composer. All three caseIndex branches cast p1, read p2 as an int and pass the
 * composer with z1.o_2.U(9) to that same call, so the card is the same whichever case is picked.
 */
package app.race2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScreenLambda2 extends Lambda implements Function2 {
    public final ReadyState host;
    public final BackgroundJob state;
    public final int caseIndex;

    /**
     * outerTick becomes caseIndex, recorder the host and capture the state; super(2) gives the
     * lambda two parameters.
     */
    public ScreenLambda2(ReadyState recorder, BackgroundJob capture, int collisionTick, int outerTick) {
        super(2);
        this.caseIndex = outerTick; this.host = recorder; this.state = capture;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (caseIndex) {case 0:
                final z1.n_2 paneSection = (z1.n_2) p1;
                final int paneCollision = ((Number) p2).intValue();
                int sectionCollision = z1.o_2.U(9);
                ArmCoachScreen.ControlStatusCard(host, state, paneSection, sectionCollision);
                return Unit.INSTANCE;
            case 1:
                final z1.n_2 statsTile = (z1.n_2) p1;
                final int tileCollision = ((Number) p2).intValue();
                int placementCollision = z1.o_2.U(9);
                ArmCoachScreen.ControlStatusCard(host, state, statsTile, placementCollision);
                return Unit.INSTANCE;
            default:
                final z1.n_2 placementTile = (z1.n_2) p1;
                final int snapshotCollision = ((Number) p2).intValue();
                int lastCollision = z1.o_2.U(9);
                ArmCoachScreen.ControlStatusCard(host, state, placementTile, lastCollision);
                return Unit.INSTANCE;}
    }
}
