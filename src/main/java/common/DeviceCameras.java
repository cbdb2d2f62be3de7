package common;

/** Lists the phone cameras (id and facing) into CameraRegistry.instance. */
public final class DeviceCameras {
    public static java.util.List load(android.content.Context context) {
        java.util.List list = CameraRegistry.instance;
        if (list != null) {
            return list;
        }
        java.util.ArrayList cameras = new java.util.ArrayList();
        try {
            android.hardware.camera2.CameraManager manager = (android.hardware.camera2.CameraManager) context.getSystemService(android.content.Context.CAMERA_SERVICE);
            if (manager != null) {
                for (String id : manager.getCameraIdList()) {
                    Integer facing = manager.getCameraCharacteristics(id).get(android.hardware.camera2.CameraCharacteristics.LENS_FACING);
                    cameras.add(new na.i_2(id, facing));
                }
            }
        } catch (Exception e) {
            app.race2.AppLog.error("vision", "camera list failed", e);
            return cameras;
        }
        CameraRegistry.instance = cameras;
        return cameras;
    }
}
