// Stands for: unclear (captured state, wrapped by TextFieldStateHolder; text-field state (foundation.text))
// skeleton (generated from call sites)
package foundation;

@SuppressWarnings({"unchecked", "rawtypes"})
public class TextFieldState {
}
