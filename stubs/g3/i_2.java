// Stands for: androidx.compose.ui.node.ComposeUiNode.Companion: b = Constructor (node factory), c = SetModifier,
// d = SetResolvedCompositionLocals, e = SetMeasurePolicy, f = SetCompositeKeyHash (the setters are g3.h_2); a() = Constructor.
// The readable names the callers use stand for the same values.
package g3;

public final class i_2 {
    public static final n_2 b = new n_2();
    public static final h_2 c = new h_2(h_2.MODIFIER), d = new h_2(h_2.LOCALS), e = new h_2(h_2.MEASURE_POLICY),
            f = new h_2(h_2.KEY_HASH);
    public static final i_2 INSTANCE = new i_2();
    /** The companion under the short name some callers read (g3.i_2.I). */
    public static final i_2 I = INSTANCE;

    public static final i_2 COMPANION = INSTANCE;
    public static final n_2 CONSTRUCTOR = b;
    public static final i_2 Companion = INSTANCE, companion = INSTANCE;
    public static final n_2 Constructor = b;
    public static final i_2 Instance = INSTANCE;
    public static final h_2 SET_COMPOSITE_KEY_HASH = f;
    public static final h_2 SET_COMPOSITION_LOCALS = d;
    public static final h_2 SET_COMPOSITION_LOCAL_MAP = d;
    public static final h_2 SET_KEY_HASH = f;
    public static final h_2 SET_LOCALS = d;
    public static final h_2 SET_LOCAL_MAP = d;
    public static final h_2 SET_MEASURE_POLICY = e;
    public static final h_2 SetCompositeKeyHash = f;
    public static final h_2 SetCompositionLocalMap = d;
    public static final h_2 SetCompositionLocals = d;
    public static final h_2 SetDensity = new h_2(h_2.DENSITY);
    public static final h_2 SetLocalMap = d;
    public static final h_2 SetMeasurePolicy = e;
    public static final h_2 SetModifier = c;
    public static final h_2 SetResolvedCompositionLocals = d;
    public static final h_2 SetUpdate = new h_2(h_2.OTHER);
    public static final h_2 SetUpdater = new h_2(h_2.OTHER);
    public static final n_2 constructor = b;
    public static final n_2 constructorFactory = b;
    public static final n_2 factory = b;
    public static final i_2 instance = INSTANCE;
    public static final h_2 keyHashSetter = f;
    public static final h_2 localsSetter = d;
    public static final h_2 measurePolicySetter = e;
    public static final n_2 nodeFactory = b;
    public static final h_2 setCompositeKeyHash = f;
    public static final h_2 setCompositionLocalMap = d;
    public static final h_2 setKeyHash = f;
    public static final h_2 setLocalMap = d;
    public static final h_2 setLocals = d, localMapSetter = d, setCompositionLocals = d;
    public static final h_2 setMeasurePolicy = e;
    public static final h_2 setModifier = c;

    /** Constructor */
    public static n_2 a() { return b; }

    public static n_2 constructor() { return b; }
}
