// Stands for: merged: kotlin.coroutines.CoroutineContext, androidx.compose.runtime.saveable.RememberSaveableKt, androidx.room.Room, androidx.compose.ui.unit.IntOffsetKt, androidx.compose.ui.window.AndroidDialog_androidKt, androidx.camera.core.impl.utils.executor.CameraXExecutors (readable name of the R8 merge d0.k_2: plus, packOffset, combine, databaseBuilder, rememberSaveable, LazyColumn, withFailure)
package d0;

@SuppressWarnings({"unchecked", "rawtypes"})
public class AbstractCollectionBase {
    public static kotlin.coroutines.CoroutineContext combine(Object a, Object b) { return d0.k_2.E(a, b); }
    public static <T> T databaseBuilder(Object p0, Object p1, Object p2) { return (T) new z5.DatabaseBuilder((android.content.Context) p0, (Class<?>) p1, (String) p2); }
    public static <T> T withFailure(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) { return null; }
}
