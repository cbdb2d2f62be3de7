// Stands for: unclear (node.layoutResult() -> PageLayout (TextLayoutResult); text node/state in key-input lambda)
// skeleton (generated from call sites)
package app.jobs;

@SuppressWarnings({"unchecked", "rawtypes"})
public class TextDrawState {
    public <T> T layoutResult() { return null; }
    public kc.HighlightPaint highlightPaint;
}
