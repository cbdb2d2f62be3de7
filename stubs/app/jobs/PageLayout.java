// Stands for: androidx.compose.ui.text.TextLayoutResult (node.layoutResult(), selectionState.pageLayout in text-field key handling; unsure)
// skeleton (generated from call sites)
package app.jobs;

@SuppressWarnings({"unchecked", "rawtypes"})
public class PageLayout {
    public o3.TextLayout layout;
}
