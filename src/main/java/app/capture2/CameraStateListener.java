/*
 * Reacts to USB camera events for its owning UvcCameraSource. When the device opens, it opens the
 * camera. When the camera opens, it picks a preview size, installs the owner's frame callback,
 * starts preview and logs the size. Closing the camera or detaching the device clears the owner's
 * latestJpeg, and the other events only pass the device to i_2.f.
 */
package app.capture2;

import android.hardware.usb.UsbDevice;

import app.core.AppHelpers;
import app.race2.AppLog;
import app.race2.SessionBuffer;
import cb.i_2;
import com.herohan.uvcapp.CameraHelper;
import com.herohan.uvcapp.ICameraHelper;
import com.serenegiant.usb.Size;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CameraStateListener implements ICameraHelper.StateCallback {
    public final UvcCameraSource owner;

    public CameraStateListener(UvcCameraSource owner) {
        this.owner = owner;
    }

    @Override
    public void onAttach(UsbDevice usbDevice) {
        i_2.f("device", usbDevice);
    }

    @Override
    public void onCameraClose(UsbDevice usbDevice) {
        i_2.f("device", usbDevice);
        // Drops the last frame held by the owner so it is not kept after the camera closes.
        this.owner.latestJpeg = null;
    }

    @Override
    public void onCameraOpen(UsbDevice usbDevice) {
        Object emptyList = oa.v_2.H;
        i_2.f("device", usbDevice);
        UvcCameraSource cameraController = this.owner;
        CameraHelper cameraHelper = cameraController.cameraHelper;
        // Without a helper there is nothing to configure or start, so preview is skipped.
        if (cameraHelper == null) {
            return;
        }
        Object supported;
        try {
            supported = cameraHelper.getSupportedSizeList();
            if (supported == null) {
                supported = emptyList;
            }
        } catch (Throwable e) {
            // A thrown error becomes the value from createFailure; when the result is an na.k_2,
            // the empty list is used instead.
            supported = AppHelpers.createFailure(e);
        }
        List list = (List) (!(supported instanceof na.k_2) ? supported : emptyList);
        ArrayList matching = new ArrayList();
        for (Object candidate : list) {
            if (((Size) candidate).type == 1) {
                matching.add(candidate);
            }
        }
        // Sizes of type 1 are preferred; if none has that type, every supported size stays a
        // candidate.
        List candidates = matching.isEmpty() ? list : matching;
        Iterator iterator = candidates.iterator();
        Object closest;
        if (!iterator.hasNext()) {
            closest = null;
        } else {
            closest = iterator.next();
            if (iterator.hasNext()) {
                Size size = (Size) closest;
                // Prefer the size whose pixel count is nearest to 1280x720.
                long bestDistance = Math.abs((long) size.width * size.height - 921600L);
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    Size nextSize = (Size) next;
                    // Width times height is computed in long, because the cast applies before the
                    // multiply.
                    long distance = Math.abs((long) nextSize.width * nextSize.height - 921600L);
                    // Strict comparison keeps the earlier size on a tie. For example, 640x480 lies
                    // 614400 pixels from 921600 and 1920x1080 lies 1152000, so 640x480 wins.
                    if (bestDistance > distance) {
                        bestDistance = distance;
                        closest = next;
                    }
                }
            }
        }
        Size chosen = (Size) closest;
        if (chosen != null) {
            try {
                // A rejected size is swallowed, so preview still starts at whatever size the
                // helper already has.
                cameraHelper.setPreviewSize(chosen);
            } catch (Throwable e) {
                AppHelpers.createFailure(e);
            }
        }
        cameraHelper.setFrameCallback(cameraController.errorHandler, 3);
        cameraHelper.startPreview();
        SessionBuffer sessionBuffer = AppLog.buffer;
        // Each dimension comes from a fresh getPreviewSize call and prints as null when no size is
        // set.
        Size previewSize = cameraHelper.getPreviewSize();
        Integer numValueOf = previewSize != null ? Integer.valueOf(previewSize.width) : null;
        Size previewSize2 = cameraHelper.getPreviewSize();
        Integer numValueOf2 = previewSize2 != null ? Integer.valueOf(previewSize2.height) : null;
        AppLog.info("vision", "UVC webcam open (" + numValueOf + "x" + numValueOf2 + ")");
    }

    @Override
    public void onCancel(UsbDevice usbDevice) {
        i_2.f("device", usbDevice);
    }

    @Override
    public void onDetach(UsbDevice usbDevice) {
        i_2.f("device", usbDevice);
        this.owner.latestJpeg = null;
    }

    @Override
    public void onDeviceClose(UsbDevice usbDevice) {
        i_2.f("device", usbDevice);
    }

    @Override
    public void onDeviceOpen(UsbDevice usbDevice, boolean flag) {
        i_2.f("device", usbDevice);
        UvcCameraSource cameraController = this.owner;
        try {
            CameraHelper cameraHelper = cameraController.cameraHelper;
            if (cameraHelper != null) {
                cameraHelper.openCamera();
            }
        } catch (Throwable e) {
            // The failure is logged under vision with its message and is not rethrown.
            AppHelpers.createFailure(e);
            AppLog.error("vision", "UVC openCamera failed: " + e.getMessage(), null);
        }
    }
}
