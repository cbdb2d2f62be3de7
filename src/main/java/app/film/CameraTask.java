/*
 * Runs one of two jobs, chosen by the constructor used: mode 0 turns a completed camera future
 * into a bound preview, and mode 1 delivers one analyzed frame. In mode 0 it reads the camera out
 * of the future, builds a preview, connects it to the view's surface provider and binds it to the
 * lifecycle owner on the front or back lens. Any failure there is only logged. In mode 1 it wraps
 * the output frame with the source frame's tags and timestamp, crops it, hands it to the consumer
 * and settles the completer. The seven Object slots are shared by both modes and cast back in run.
 */
package app.film;

import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.lifecycle.LifecycleOwner;

import app.audio.capture.CameraFrame;
import z.n1_2;
import app.audio.capture.FrameAnalyzer;
import app.audio.capture.FrameInfo;
import app.audio.capture.FrameProxy;
import z.o_2;
import app.core.AppHelpers;
import app.race2.AppLog;
import app.race2.SessionBuffer;
import na.l_2;
import concurrent.ListenableTask;
import errors.DetachedException;
import callback.ScreenController;
import cb.i_2;
import cb.t_2;
import relay.FrameConsumer;
import state.EffectScope;
import video.PreviewBuilder;

// Mode 0 binds a camera preview to a lifecycle; mode 1 hands an analyzed frame on.
public final class CameraTask extends Object implements Runnable {

	/**
	 * The first constructor sets 0 and the second sets 1; run sends any value other than 0 down
	 * the frame path.
	 */
	public final int mode;

	/**
	 * The slot meaning depends on mode: in mode 0, rect holds the lifecycle owner, consumer holds
	 * the lens string and completer holds the view.
	 */
	public final Object owner;
	public final Object state;
	public final Object target;
	public final Object future;
	public final Object rect;
	public final Object consumer;
	public final Object completer;

	public CameraTask (EffectScope owner, t_2 state, ListenableTask future, t_2 target, LifecycleOwner lifecycleOwner, String src, z0.i_2 view) {
		this.mode = 0;
		this.owner = owner;
		this.state = state;
		this.future = future;
		this.target = target;
		this.rect = lifecycleOwner;
		this.consumer = src;
		this.completer = view;
	}

	public CameraTask (FrameAnalyzer settings, CameraFrame source, Matrix matrix, CameraFrame output, Rect rect, FrameConsumer consumer, ScreenController completer) {
		this.mode = 1;
		this.owner = settings;
		this.state = source;
		this.target = matrix;
		this.future = output;
		this.rect = rect;
		this.consumer = consumer;
		this.completer = completer;
	}

	@Override public void run() {

		switch (mode) {

			case 0 -> {

				var owner = (EffectScope) this.owner;
				var state = (t_2) this.state;
				var future = (ListenableTask) this.future;
				var target = (t_2) this.target;
				var lifecycleOwner = (LifecycleOwner) this.rect;
				var src = (String) this.consumer;
				var view = (z0.i_2) this.completer;

				i_2.checkNotNullParameter("$this_DisposableEffect", owner);
				i_2.checkNotNullParameter("$owner", lifecycleOwner);
				i_2.checkNotNullParameter("$src", src);
				i_2.checkNotNullParameter("$view", view);

				Object bindResult;

				try {

					// The camera is stored in state first because the bind below reads it back
					// from state.value.
					state.value = future.get();

					var preview = new PreviewBuilder(3).build();
					preview.connectSurface(view.getSurfaceProvider());
					// The preview goes into target before binding, since bind takes it from
					// target.value.
					target.value = preview;

					o0.e_2 camera = (o0.e_2) state.value;

					// Only "front" selects the front lens and any other string selects the back
					// one; a null camera skips binding and leaves bindResult null.
					bindResult = camera == null
							? null
							: camera.bind(lifecycleOwner, i_2.areEqual(src, "front") ? o_2.FRONT : o_2.BACK, (n1_2) target.value);

				} catch (Throwable t) {
					// Whatever get, build or bind throws is wrapped instead of rethrown, so run
					// returns normally and the check below sees the failure.
					bindResult = AppHelpers.wrapException(t);
				}

				Throwable failure = l_2.failureOf(bindResult);
				if (failure != null) {
					SessionBuffer buffer = AppLog.buffer;
					AppLog.warn("film", "preview " + src + " failed: " + failure.getMessage());
				}

			}

			default -> {

				var settings = (FrameAnalyzer) this.owner;
				var source = (CameraFrame) this.state;
				var matrix = (Matrix) this.target;
				var output = (CameraFrame) this.future;
				var rect = (Rect) this.rect;
				var consumer = (FrameConsumer) this.consumer;
				var completer = (ScreenController) this.completer;

				if (settings.attached) {

					var imageInfo = source.info().tags();
					var timestamp = source.info().timestamp();

					// The reported rotation is 0 when the analyzer already rotates its output,
					// otherwise settings.rotationDegrees.
					var frame = new FrameInfo(
							imageInfo,
							timestamp,
							settings.outputRotated ? 0 : settings.rotationDegrees,
							matrix
					);

					var packet = new FrameProxy(output, null, frame);

					// An empty rect means the full frame is delivered uncropped.
					if (!rect.isEmpty()) {
						packet.crop(rect);
					}

					consumer.accept(
							packet
					);

					// The completer is completed only after accept returns; if accept throws, run
					// exits before either completing or failing it.
					completer.complete(null);

				} else {
					completer.fail(new DetachedException("ImageAnalysis is detached"));
				}

			}

		}

	}

}
