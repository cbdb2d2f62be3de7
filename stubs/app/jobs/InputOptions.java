// Stands for: androidx.compose.foundation.text.KeyboardOptions (new InputOptions(3, 27) synthetic-ctor call in pair-code text field; unsure)
// skeleton (generated from call sites)
package app.jobs;

@SuppressWarnings({"unchecked", "rawtypes"})
public class InputOptions {
    public InputOptions() {}
    public InputOptions(Object p0, Object p1) {}
}
