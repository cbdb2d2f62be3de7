/*
 * Applies TrackAnalysisKt.fastestRun with a fixed scale: invoke casts its argument to ReplayInput
 * and returns fastestRun(input, scale). Any other argument type throws ClassCastException.
 */
package app.race2;

import bb.c_2;
import cb.i_2;
import cb.j;
import java.util.List;

public final class ScalingLambda extends j implements c_2 {
	public final double scale;

	public ScalingLambda(double scale) {
		super(1);
		this.scale = scale;
	}

	@Override
	public final Object invoke(Object o) {
		ReplayInput replayInput = (ReplayInput) o;
		i_2.f("it", replayInput);
		List items = TrackAnalysisKt.items;
		return TrackAnalysisKt.fastestRun(replayInput, this.scale);
	}
}
