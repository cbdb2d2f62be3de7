// Stands for: unclear (new TextFieldStateHolder(state) remembered)
// skeleton (generated from call sites)
package foundation;

@SuppressWarnings({"unchecked", "rawtypes"})
public class TextFieldStateHolder {
    public TextFieldStateHolder() {}
    public TextFieldStateHolder(Object p0) {}
}
