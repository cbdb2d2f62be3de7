package paths;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Server path of one vision frame, as the frame geometry upload takes it (/v1/vision/geom): the
 * session, the boat (form-encoded), the camera device, the frame id as its time, and what the frame
 * is: the capture interval in seconds, its kind and whether it is important (safety and scene
 * frames). Frames sent later through the outbox carry "&relay=1".
 */
public final class VisionPaths {
    private VisionPaths() {
    }

    public static String framePath(String sessionId, String boatId, String device, long id, int interval,
            String kind, boolean important, boolean relayed) {
        cb.i_2.f("sessionId", sessionId);
        cb.i_2.f("boatId", boatId);
        cb.i_2.f("device", device);
        cb.i_2.f("kind", kind);
        String encodedBoat;
        try {
            encodedBoat = URLEncoder.encode(boatId, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder path = new StringBuilder("/v1/vision/geom?session=").append(sessionId)
                .append("&boat=").append(encodedBoat)
                .append("&cam=").append(device)
                .append("&t=").append(id)
                .append("&interval=").append(interval)
                .append("&kind=").append(kind);
        if (important) {
            path.append("&important=1");
        }
        if (relayed) {
            path.append("&relay=1");
        }
        return path.toString();
    }
}
