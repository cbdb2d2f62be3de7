/*
 * Reacts to UVC camera helper events for one UsbCameraSession. onDeviceOpen asks the helper to
 * open the camera. onCameraOpen then turns the helper's supported sizes into CameraMode entries,
 * takes the one with the lowest RudderScreens.scoreMode score and picks a frame rate of at least
 * 10. It applies that size, records the preview size and a readable label, routes frames to a
 * TaskRouter and starts the preview. onDetach posts an ActionTask to RudderCamera.mainHandler, and
 * the remaining events do nothing.
 */
package app.camera;

import android.hardware.usb.UsbDevice;

import app.camera.pipeline.TaskRouter;
import app.mesh.ActionTask;
import app.race2.AppLog;
import app.race2.ComposeUtil;

import com.herohan.uvcapp.CameraHelper;
import com.herohan.uvcapp.ICameraHelper;
import com.serenegiant.usb.Size;

import java.util.ArrayList;
import java.util.List;

/** UVC camera state callback: opens the camera, picks a preview mode and starts the preview. */
public final class CameraStateCallback implements ICameraHelper.StateCallback {
    /**
     * The session whose cameraHelper is driven here and whose previewWidth and previewHeight are
     * set on open. It is also handed to the TaskRouter that receives frames.
     */
    public final UsbCameraSession owner;

    public CameraStateCallback(UsbCameraSession owner) {
        this.owner = owner;
    }

    @Override
    public final void onAttach(UsbDevice device) {
    }

    @Override
    public final void onCameraClose(UsbDevice device) {
    }

    @Override
    public final void onCameraOpen(UsbDevice device) {
        UsbCameraSession owner = this.owner;
        Object unit = na.q_2.a;
        Object emptyList = oa.v_2.H;
        CameraHelper cameraHelper = owner.cameraHelper;
        // Without a helper nothing can be configured, so the callback returns before touching the
        // label or the preview.
        if (cameraHelper == null) {
            return;
        }
        Object supportedSizeList;
        // Errors from getSupportedSizeList are kept as a value instead of being thrown, and a null
        // list becomes emptyList.
        try {
            supportedSizeList = cameraHelper.getSupportedSizeList();
            if (supportedSizeList == null) {
                supportedSizeList = emptyList;
            }
        } catch (Throwable e) {
            supportedSizeList = a.a_2.o(e);
        }
        // A result that is an na.k_2 is replaced by emptyList. The loop below therefore walks only
        // a real size list, and a failed query ends with no pick.
        List sizes = (List) (!(supportedSizeList instanceof na.k_2) ? supportedSizeList : emptyList);
        int capacity = oa.m_2.b0(sizes, 10);
        ArrayList modes = new ArrayList<>(capacity);
        for (Size size : (List<Size>) sizes) {
            int type = size.type;
            int width = size.width;
            int height = size.height;
            List fpsList = size.fpsList;
            // Sizes without an fps list get one built by eb.a_2.I from their single fps value, so
            // each CameraMode has rates to choose from.
            if (fpsList == null) {
                fpsList = eb.a_2.I(size.fps);
            }
            // modes gets exactly one entry per size, in the same order, which lets a mode index be
            // used directly on sizes further down.
            modes.add(new CameraMode(type, width, height, fpsList));
        }
        CameraPick pick;
        if (!modes.isEmpty()) {
            // Index of the mode with the lowest score.
            hb.d_2 indices = oa.m_2.T(modes).iterator();
            Object best;
            if (!indices.M) {
                best = null;
            } else {
                best = indices.next();
                if (indices.M) {
                    long bestScore = RudderScreens.scoreMode((CameraMode) modes.get(((Number) best).intValue()));
                    do {
                        Object candidate = indices.next();
                        long score = RudderScreens.scoreMode((CameraMode) modes.get(((Number) candidate).intValue()));
                        // Only a strictly lower score replaces the current best, so ties keep the
                        // earlier index. For example, scores 5, 3, 3 pick index 1.
                        if (bestScore > score) {
                            best = candidate;
                            bestScore = score;
                        }
                    } while (indices.M);
                }
            }
            Integer bestIndex = (Integer) best;
            if (bestIndex != null) {
                int index = bestIndex;
                CameraMode mode = (CameraMode) modes.get(index);
                Iterable rates = mode.fps;
                ArrayList usableRates = new ArrayList<>();
                for (Object rate : rates) {
                    // Rates below 10 fps are dropped, and the first remaining rate in list order
                    // wins: [5, 15, 30] gives 15. If none reach 10, oa.m_2.x0 of the full list is
                    // used, and 30 when that is null.
                    if (((Number) rate).intValue() >= 10) {
                        usableRates.add(rate);
                    }
                }
                Integer firstUsable = (Integer) oa.m_2.A0(usableRates);
                int fps;
                if (firstUsable != null) {
                    fps = firstUsable;
                } else {
                    Integer lastRate = (Integer) oa.m_2.x0(mode.fps);
                    fps = lastRate != null ? lastRate.intValue() : 30;
                }
                pick = new CameraPick(index, fps);
            } else {
                pick = null;
            }
        } else {
            pick = null;
        }
        if (pick != null) {
            Size size = (Size) sizes.get(pick.index);
            // The chosen rate is written onto the Size object itself, which is what setPreviewSize
            // then receives.
            size.fps = pick.fps;
            Object setSizeResult;
            try {
                cameraHelper.setPreviewSize(size);
                setSizeResult = unit;
            } catch (Throwable e) {
                setSizeResult = a.a_2.o(e);
            }
            Throwable setSizeError = na.l_2.a(setSizeResult);
            // A failed setPreviewSize is only logged. The code carries on with whatever preview
            // size the helper reports.
            if (setSizeError != null) {
                ComposeUtil.debugError("setPreviewSize failed: ", setSizeError.getMessage(), "rudder");
            }
        }
        // The helper's reported preview size, not the pick, decides the session dimensions. When
        // none is reported, 640×480 and type 0 are assumed.
        Size previewSize = cameraHelper.getPreviewSize();
        owner.previewWidth = previewSize != null ? previewSize.width : 640;
        owner.previewHeight = previewSize != null ? previewSize.height : 480;
        int type;
        if (previewSize != null) {
            type = previewSize.type;
        } else {
            type = 0;
        }
        // Type 5 is labelled YUYV and type 7 MJPEG; other types get text from
        // org.maplibre.geojson.a_2.l. For example, type 7 at 1280×720 with fps 30 gives "MJPEG
        // 1280×720 @30".
        String label = (type != 5 ? type != 7 ? org.maplibre.geojson.a_2.l("type", type) : "MJPEG" : "YUYV") + " "
                + owner.previewWidth + "\u00d7" + owner.previewHeight + " @" + (previewSize != null ? previewSize.fps : 0);
        RudderCamera.streamLabel = label;
        // Frame delivery is set up before startPreview is called, with the TaskRouter tied to this
        // session.
        cameraHelper.setFrameCallback(new TaskRouter(10, owner), 3);
        Object startResult = unit;
        try {
            cameraHelper.startPreview();
        } catch (Throwable e) {
            startResult = a.a_2.o(e);
        }
        Throwable startError = na.l_2.a(startResult);
        // A failed start is only logged, and the summary line below is still written.
        if (startError != null) {
            AppLog.error("rudder", "startPreview failed: " + startError.getMessage(), null);
        }
        // sizes.size() counts the supported modes. It is 0 when the query failed or returned
        // nothing.
        AppLog.info("rudder", "UVC stream " + RudderCamera.streamLabel + " (of " + sizes.size() + " modes)");
    }

    @Override
    public final void onCancel(UsbDevice device) {
    }

    @Override
    public final void onDetach(UsbDevice device) {
        // The detach work is posted to RudderCamera.mainHandler instead of running on the calling
        // thread.
        RudderCamera.mainHandler.post(new ActionTask(11));
    }

    @Override
    public final void onDeviceClose(UsbDevice device) {
    }

    @Override
    public final void onDeviceOpen(UsbDevice device, boolean createNew) {
        UsbCameraSession owner = this.owner;
        try {
            CameraHelper cameraHelper = owner.cameraHelper;
            // A missing helper skips the open silently. Failures from openCamera are logged, never
            // rethrown.
            if (cameraHelper != null) {
                cameraHelper.openCamera();
            }
            return;
        } catch (Throwable e) {
            // Errors from openCamera are caught and logged.
            a.a_2.o(e);
            AppLog.error("rudder", "openCamera failed: " + e.getMessage(), null);
            return;
        }
    }
}
