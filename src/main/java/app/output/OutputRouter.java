package app.output;

import app.control.StopFlag;
import app.horn.BoardType;
import app.horn.HornSession;
import app.mesh.SignalDispatcher;

import java.util.LinkedHashMap;

/**
 * Routes horn blasts to an output: the outputs by board type, the one the hornOutput setting
 * chooses (current), the phone speaker as the fallback when it fails, the dispatcher that waits
 * for each blast's time, and the hand-stop flag.
 */
public final class OutputRouter {
    public final LinkedHashMap<BoardType, HornSession> registry;
    public final bb.a_2 chosen;
    public final SignalDispatcher dispatcher;
    public final StopFlag stopFlag;
    public final HornSession fallback;

    /** stopFlag: a StopFlag, or the reference to the horn's stopped() that one is made of. */
    public OutputRouter(LinkedHashMap<BoardType, HornSession> registry, bb.a_2 chosen, SignalDispatcher dispatcher,
            Object stopFlag) {
        this.registry = registry;
        this.chosen = chosen;
        this.dispatcher = dispatcher;
        this.stopFlag = stopFlag instanceof StopFlag ? (StopFlag) stopFlag : new StopFlag(stopFlag);
        this.fallback = registry.get(BoardType.SPEAKER);
    }

    /** The output of the chosen board type; the fallback when there is none of that type. */
    public final HornSession getCurrent() {
        HornSession output = this.registry.get((BoardType) this.chosen.b());
        return output != null ? output : this.fallback;
    }
}
