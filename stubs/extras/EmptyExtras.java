// Stands for androidx.lifecycle.viewmodel.CreationExtras.Empty.
package extras;

public final class EmptyExtras extends ExtrasBase {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {}
}
