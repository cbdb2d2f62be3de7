/*
 * Builds, once in the static initializer, one h2.b_2 wrapper for each shared RudderButtonContent,
 * so all callers share the same four objects. cameraLabel and usbLabel are the very same objects
 * as allowCameraButton and allowUsbButton, not copies.
 */
package app.camera;

/** Composable contents of the rudder screen's buttons. */
public abstract class RudderButtons {
    public static final h2.b_2 allowCameraButton;
    public static final h2.b_2 allowUsbButton;
    public static final h2.b_2 centredButton;
    public static final h2.b_2 zeroClearButton;
    /** allowCameraButton and allowUsbButton under the names the rudder card reads. */
    public static final h2.b_2 cameraLabel;
    public static final h2.b_2 usbLabel;

    static {
        // Reading these static fields triggers initialization of RudderButtonContent first, so its
        // instances exist before being wrapped.
        RudderButtonContent allowCamera = RudderButtonContent.allowCamera;
        allowCameraButton = new h2.b_2(-1795150117, allowCamera, false);
        RudderButtonContent allowUsb = RudderButtonContent.allowUsb;
        allowUsbButton = new h2.b_2(-1932977390, allowUsb, false);
        RudderButtonContent centred = RudderButtonContent.centred;
        centredButton = new h2.b_2(249378202, centred, false);
        RudderButtonContent zeroClear = RudderButtonContent.zeroClear;
        zeroClearButton = new h2.b_2(933320820, zeroClear, false);
        cameraLabel = allowCameraButton;
        usbLabel = allowUsbButton;
    }
}
