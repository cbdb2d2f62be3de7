// Stands for androidx.lifecycle.ViewModelProvider.VIEW_MODEL_KEY (a CreationExtras key).
package modelkeys;

public final class ModelKey {
    public static final ModelKey INSTANCE = new ModelKey();

    private ModelKey() {}
}
