// Stands for: androidx.compose.runtime.saveable.SaveableHolder (rememberSaveable's holder): saver, text = key,
// dispatch = registry, extra = value, args = inputs, pending = the registry entry; refresh() = register.
package app.ui;

public class RunSummary {
    public HttpClient saver;
    public String text;
    public Object dispatch;
    public Object extra;
    public Object[] args;
    public ClickAction pending;

    public RunSummary(HttpClient saver, Object registry, String key, Object value, Object[] inputs) {
        this.saver = saver;
        this.dispatch = registry;
        this.text = key;
        this.extra = value;
        this.args = inputs;
    }

    /** register: keeps the current value in the registry under the key. */
    public void refresh() {
        if (dispatch instanceof saveable.ScopeProvider && text != null) {
            saveable.ScopeProvider registry = (saveable.ScopeProvider) dispatch;
            registry.put(text, extra);
            String key = text;
            pending = () -> registry.consume(key);
        }
    }
}
