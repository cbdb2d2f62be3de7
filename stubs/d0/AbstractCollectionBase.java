// Stands for: merged: kotlin.coroutines.CoroutineContext, androidx.compose.runtime.saveable.RememberSaveableKt, androidx.room.Room, androidx.compose.ui.unit.IntOffsetKt, androidx.compose.ui.window.AndroidDialog_androidKt, androidx.camera.core.impl.utils.executor.CameraXExecutors (readable name of the R8 merge d0.k_2: plus, packOffset, combine, databaseBuilder, rememberSaveable, LazyColumn, withFailure)
package d0;

@SuppressWarnings({"unchecked", "rawtypes"})
public class AbstractCollectionBase {
    public static kotlin.coroutines.CoroutineContext combine(Object a, Object b) { return d0.k_2.E(a, b); }
    public static <T> T databaseBuilder(Object p0, Object p1, Object p2) { return (T) new z5.DatabaseBuilder((android.content.Context) p0, (Class<?>) p1, (String) p2); }
    /**
     * withFailure(item, code, detail, nowMs, retryAfterS, onInit): the clip after a failed send. A 4xx other than
     * 401/403/408/429 is REFUSED (reason "http CODE"); anything else is RETRY one attempt later, due after the
     * server's Retry-After or else 1, 2, 4 .. 60 minutes. The upload id, bytes sent and sidecar state are kept.
     */
    public static <T> T withFailure(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        app.film.Item item = (app.film.Item) p0;
        int code = (Integer) p1;
        long now = (Long) p3, retryAfterS = (Long) p4;
        boolean refused = code >= 400 && code < 500 && code != 401 && code != 403 && code != 408 && code != 429;
        long backoffMs = retryAfterS > 0L ? retryAfterS * 1000L : Math.min(60_000L << Math.min(item.attempts, 6), 3_600_000L);
        return (T) app.film.Item.copy(item, 0L, refused ? app.film.UploadPhase.REFUSED : app.film.UploadPhase.RETRY, null, 0L,
                item.attempts + 1, refused ? 0L : now + backoffMs, code == 0 ? "network" : "http " + code, (String) p2, null, 0L,
                64 | 0x2000 | 0x4000 | 524288 | 1048576 | 2097152);
    }
}
