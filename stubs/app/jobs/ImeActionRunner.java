// Stands for: androidx.compose.foundation.text.KeyboardActionRunner (imeActionHandler.host.imeActions in text-field key input lambda; unsure)
// skeleton (generated from call sites)
package app.jobs;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ImeActionRunner {
    public <T> T invoke(Object p0) { return null; }
}
