package uploads;

/** Queues a saved clip for upload: the queue item (waiting) and its sensor sidecar. */
public final class MathKt {
    public static Object uploadClip(android.content.Context context, String id, String serverUrl, String sessionId, String boatId, String name,
            boolean inGallery, android.net.Uri uri, Long trimStartMs, long startMs, app.film.ClipUploader sink,
            app.race2.Networking networking, boolean cmd, String cam) {
        long bytes = 0L;
        try (android.os.ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(uri, "r")) {
            if (fd != null) {
                bytes = fd.getStatSize();
            }
        } catch (Exception e) {
            app.race2.AppLog.error("film", "clip size unknown", e);
        }
        long t0 = startMs + (trimStartMs != null ? trimStartMs.longValue() : 0L);
        String sidecar = null;
        if (sink != null) {
            try {
                org.json.JSONObject side = new org.json.JSONObject().put("clock_offset_ns", sink.clockOffsetNs)
                        .put("rotation", sink.rotationSamples.size()).put("game_rotation", sink.gameRotationSamples.size())
                        .put("locations", sink.locationSamples.size());
                app.film.FrameSize frame = frameSize(context, uri);
                if (frame != null) {
                    side.put("width", frame.width).put("height", frame.height).put("hfov_deg", frame.hfovDeg);
                }
                java.io.File file = app.film.FilmUploadQueue.sidecarFile(context, id);
                java.nio.file.Files.write(file.toPath(), side.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
                sidecar = file.getName();
            } catch (Exception e) {
                app.race2.AppLog.error("film", "sidecar not written", e);
            }
        }
        app.film.Item item = new app.film.Item(id, serverUrl, sessionId, boatId, uri.toString(), name, bytes, t0, 0.0d, sidecar,
                System.currentTimeMillis(), inGallery, app.film.UploadPhase.WAITING, "", 0L, 0, 0L, "", "", null, false, 0L,
                cmd ? id : null, cam == null || cam.length() == 0 ? null : cam);
        app.film.FilmUploadQueue.INSTANCE.saveItem(context, item);
        app.film.FilmUploadQueue.logEvent(context, name + " queued", true, true);
        // The worker sends every due item of the queue; a queued run is kept (KEEP).
        k6.f0_2 builder = new k6.v_2(lt.velroren.app.film.FilmUploadWorker.class);
        builder.c.j = new k6.e_2(k6.t_2.CONNECTED, false, false, false, false, -1L, -1L, oa.m_2.Q0(new java.util.LinkedHashSet<>()));
        l6.p_2.T(context.getApplicationContext()).w("film-upload", k6.i_2.KEEP, (k6.w_2) builder.a());
        return item;
    }

    /** The clip's frame as recorded (its video width and height; the camera's field of view is not known here), or null. */
    static app.film.FrameSize frameSize(android.content.Context context, android.net.Uri uri) {
        android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            String width = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            return width == null || height == null ? null : new app.film.FrameSize(Integer.parseInt(width), Integer.parseInt(height), null);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                app.race2.AppLog.warn("film", "retriever not released: " + e.getMessage());
            }
        }
    }
}
