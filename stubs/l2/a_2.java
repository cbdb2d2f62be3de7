// Stands for: androidx.compose.ui.ComposedModifierKt (b(modifier, factory)=composed, c(modifier, composer)=materialize)
// modifier factories: each adds a named element (nothing is drawn, measured or focused here)
// skeleton (generated from call sites)
package l2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class a_2 {
    public static l2.o_2 b(Object p0, Object p1) { return l2.Mods.el("a_2.b", p0, p1); }
    /** materialize(composer, modifier) / (modifier, composer): the modifier itself */
    public static l2.o_2 c(Object p0, Object p1) { return p0 instanceof l2.o_2 ? (l2.o_2) p0 : (l2.o_2) p1; }
    /** materialize(modifier, composer) under its readable name */
    public static l2.o_2 materialize(Object modifier, Object composer) { return c(modifier, composer); }
    /** composed(modifier, factory) under its readable name: the modifier, then the factory's element */
    public static l2.o_2 then(Object modifier, Object factory) { return b(modifier, factory); }
}
