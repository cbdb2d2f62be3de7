package remote;

import java.util.List;

import org.json.JSONObject;

import app.race2.AppLog;
import lt.velroren.app.capture.CaptureService;

/**
 * Runs the commands a capture heartbeat answer carries, in order: {"cmd":"start"} starts the
 * recording, {"cmd":"stop"} stops it, a coach's camera command (one with a "shot") goes to the
 * remote film (RemoteClipController); any other command is logged and skipped.
 */
public final class RemoteCommands {
    private RemoteCommands() {
    }

    public static void handle(CaptureService service, List commands, RemoteContext context) {
        for (Object item : commands) {
            String cmd = item instanceof JSONObject ? ((JSONObject) item).optString("cmd", "") : String.valueOf(item);
            if (item instanceof JSONObject && ((JSONObject) item).has("shot")) {
                app.film.RemoteClipController.onCommand(service, (JSONObject) item, service.serverUrl, service.boatId, service.isRecording());
                continue;
            }
            switch (cmd) {
                case "start":
                    context.startRecording.invoke();
                    break;
                case "stop":
                    context.stopRecording.invoke();
                    break;
                default:
                    AppLog.warn("capture", "unknown remote command: " + cmd);
                    break;
            }
        }
    }
}
