// Stands for androidx.lifecycle.viewmodel.MutableCreationExtras: a copy of the initial extras that can grow.
package extras;

public class MutableExtras extends ExtrasBase {
    public MutableExtras(ExtrasBase initial) { if (initial != null) values.putAll(initial.values); }

    public MutableExtras() {}
}
