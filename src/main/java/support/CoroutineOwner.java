package support;

import app.capture2.PayloadSender;
import app.capture2.PendingItem;
import app.capture2.ResumeWrapper;
import app.capture2.VisionIdentity;

/**
 * The resend of the capture's raw boat data that was not sent (NoteUploadCoroutine 1 keeps it with
 * PayloadSender.storePending in files/vision_pending): await takes the oldest kept item, sends it to
 * the identity's session and boat on the IO dispatcher and drops its files once the server took it.
 */
public class CoroutineOwner {
    public final PayloadSender sender;
    public final VisionIdentity vision;

    public CoroutineOwner(PayloadSender sender, VisionIdentity vision) {
        this.sender = sender;
        this.vision = vision;
    }

    /** Sends one kept item; true when one went. ResumeWrapper keeps the owner and the item across the send. */
    public Object await(ra.d_2 continuation) {
        ResumeWrapper frame;
        if (continuation instanceof ResumeWrapper && (((ResumeWrapper) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeWrapper) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeWrapper(this, continuation);
        }
        Object sent;
        if (frame.label == 0) {
            // Each kept item is named by its ".json" (time, trigger, recording); its bytes are the ".jpg" beside it.
            java.io.File[] kept = new java.io.File(this.sender.context.getFilesDir(), "vision_pending").listFiles(new app.mesh.DataFileFilter(26));
            if (kept == null || kept.length == 0) {
                return Boolean.FALSE;
            }
            java.util.Arrays.sort(kept);
            java.io.File jpeg = new java.io.File(kept[0].getParentFile(), kept[0].getName().replace(".json", ".jpg"));
            PendingItem item = new PendingItem(jpeg, jpeg.length());
            frame.spilledOwner = this;
            frame.spilledItem = item;
            frame.label = 1;
            sent = lb.d0_2.A(lb.l0_2.b, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> send(item), frame);
            if (sent == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return sent;
            }
        } else {
            kotlin.ResultKt.throwOnFailure(frame.result);
            sent = frame.result;
        }
        if (Boolean.TRUE.equals(sent)) {
            java.io.File file = frame.spilledItem.file;
            file.delete();
            new java.io.File(file.getParentFile(), file.getName().replace(".jpg", ".json")).delete();
        }
        return sent;
    }

    /** Posts the item's bytes as the boat's raw data, with the time and source it was kept with. */
    private Boolean send(PendingItem item) {
        try {
            String name = item.file.getName().replace(".jpg", ".json");
            org.json.JSONObject meta = new org.json.JSONObject(new String(java.nio.file.Files.readAllBytes(
                    new java.io.File(item.file.getParentFile(), name).toPath()), java.nio.charset.StandardCharsets.UTF_8));
            app.race2.RaceApiClient client = (app.race2.RaceApiClient) this.sender.clientProvider.b();
            return client != null && client.postRawBoatData(this.vision.primaryId, this.vision.secondaryId, meta.optString("trigger", "phone"),
                    meta.optLong("at_ms"), java.nio.file.Files.readAllBytes(item.file.toPath()));
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }
}
