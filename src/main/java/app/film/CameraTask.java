package app.film;

import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.lifecycle.LifecycleOwner;

import app.audio.capture.CameraFrame;
import app.audio.capture.CameraUseCase;
import app.audio.capture.FrameAnalyzer;
import app.audio.capture.FrameInfo;
import app.audio.capture.FrameProxy;
import app.audio.capture.LensChoice;
import app.core.AppHelpers;
import app.race2.AppLog;
import app.race2.SessionBuffer;
import base.Result;
import camera.CameraBinder;
import concurrent.PendingFuture;
import errors.DetachedException;
import futures.FutureCompleter;
import lang.Intrinsics;
import lang.ValueRef;
import preview.PreviewPane;
import relay.FrameConsumer;
import state.EffectScope;
import video.PreviewBuilder;

// Mode 0 binds a camera preview to a lifecycle; mode 1 hands an analyzed frame on.
public final class CameraTask extends Object implements Runnable {

	/**
	 * Fixed by the constructor used. The shared fields hold different types per mode and are cast
	 * back in run.
	 */
	public final int mode;

	public final Object owner;
	public final Object state;
	public final Object target;
	public final Object future;
	public final Object rect;
	public final Object consumer;
	public final Object completer;

	public CameraTask (EffectScope owner, ValueRef state, PendingFuture future, ValueRef target, LifecycleOwner lifecycleOwner, String src, PreviewPane view) {
		this.mode = 0;
		this.owner = owner;
		this.state = state;
		this.future = future;
		this.target = target;
		// In mode 0, rect holds the lifecycle owner, consumer the lens name and completer the
		// preview view.
		this.rect = lifecycleOwner;
		this.consumer = src;
		this.completer = view;
	}

	public CameraTask (FrameAnalyzer settings, CameraFrame source, Matrix matrix, CameraFrame output, Rect rect, FrameConsumer consumer, FutureCompleter completer) {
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
				var state = (ValueRef) this.state;
				var future = (PendingFuture) this.future;
				var target = (ValueRef) this.target;
				var lifecycleOwner = (LifecycleOwner) this.rect;
				var src = (String) this.consumer;
				var view = (PreviewPane) this.completer;

				Intrinsics.checkNotNullParameter("$this_DisposableEffect", owner);
				Intrinsics.checkNotNullParameter("$owner", lifecycleOwner);
				Intrinsics.checkNotNullParameter("$src", src);
				Intrinsics.checkNotNullParameter("$view", view);

				Object bindResult;

				try {

					// Blocks until the future yields, and stores the result in state before the
					// preview is built.
					state.value = future.get();

					var preview = new PreviewBuilder(3).build();
					preview.connectSurface(view.getSurfaceProvider());
					target.value = preview;

					CameraBinder camera = (CameraBinder) state.value;

					// A null camera skips binding and counts as success. The lens is FRONT only
					// for exactly "front"; any other src binds BACK.
					bindResult = camera == null
							? null
							: camera.bind(lifecycleOwner, Intrinsics.areEqual(src, "front") ? LensChoice.FRONT : LensChoice.BACK, (CameraUseCase) target.value);

				} catch (Throwable t) {
					// Any throwable, including one from get(), becomes a failure result that is
					// logged below instead of propagating.
					bindResult = AppHelpers.wrapException(t);
				}

				Throwable failure = Result.failureOf(bindResult);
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
				var completer = (FutureCompleter) this.completer;

				// The completer is settled exactly once on either branch: completed after
				// delivery, or failed when detached.
				if (settings.attached) {

					var imageInfo = source.info().tags();
					var timestamp = source.info().timestamp();

					// Reports rotation 0 when the output is already rotated, so consumers do not
					// rotate it a second time.
					var frame = new FrameInfo(
							imageInfo,
							timestamp,
							settings.outputRotated ? 0 : settings.rotationDegrees,
							matrix
					);

					var packet = new FrameProxy(output, null, frame);

					// An empty rect means no crop; the whole frame is passed on.
					if (!rect.isEmpty()) {
						packet.crop(rect);
					}

					consumer.accept(
							packet
					);

					// Completes only after the consumer has returned.
					completer.complete(null);

				} else {
					completer.fail(new DetachedException("ImageAnalysis is detached"));
				}

			}

		}

	}

}
