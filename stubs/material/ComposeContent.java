// Stand-in for a library class the callers do not name (unclear): ((ComposeContent) item).invoke(InteractionState, Modifier, ContentSlot, done, now, composer, flags) — app composable lambda in UploadRowContent.
// Only the members its callers use, as plain holders.
package material;

public class ComposeContent {
    public static Object invoke(Object p0, Object p1, Object p2, boolean p3, long p4, Object p5, Object p6) { return null; }
}
