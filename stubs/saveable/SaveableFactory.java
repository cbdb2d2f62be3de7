// Stands for: the init lambda of rememberSaveableStateHolder (INIT: a new, empty holder app.ui.Envelope).
package saveable;

public final class SaveableFactory extends cb.j implements bb.a_2 {
    public static final SaveableFactory INIT = new SaveableFactory();

    private SaveableFactory() { super(0); }

    @Override
    public Object b() { return new app.ui.Envelope(new java.util.LinkedHashMap<>()); }
}
