// Stands for: androidx.compose.ui.text.TextLayoutResult (((LayoutHolder) x).current() in draw lambda; unsure, same as PageLayout)
// skeleton (generated from call sites)
package app.jobs;

@SuppressWarnings({"unchecked", "rawtypes"})
public class TextLayout {
    public java.util.List<geometry.Box> boxes = new java.util.ArrayList<>();
}
