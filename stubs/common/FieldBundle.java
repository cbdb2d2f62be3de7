// Stands for: unclear (FieldBundle() builder, .third (EmojiNode) in ComponentBridge.kt (emoji2-like))
// skeleton (generated from call sites)
package common;

@SuppressWarnings({"unchecked", "rawtypes"})
public class FieldBundle {
    public FieldBundle() {}
}
