// Stands for (R8-merged): androidx.compose.runtime.saveable.RememberSaveableKt (rememberSaveable) and a clickable
// card (material Card(onClick, modifier, content)) that its callers reach under the same class.
package saveable;

import z1.n_2;

@SuppressWarnings("rawtypes")
public final class SaveableHelpers {
    private SaveableHelpers() {}

    /**
     * rememberSaveable(inputs, saver, key?, init): remembered at its place; under a saveable state holder the value
     * is also kept in the holder's registry by its place, so it comes back when the same screen is shown again.
     * A change of inputs makes a fresh value.
     */
    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, n_2 composer, int changed) {
        return rememberSaveable(inputs, saver, null, init, composer, changed);
    }

    public static Object rememberSaveable(Object[] inputs, Object saver, String key, Object init, n_2 composer, int changed) {
        composer.W(441892779);
        String finalKey = key != null && !key.isEmpty() ? key : Integer.toString(composer.P, 36) + "/" + composer.slotPosition();
        ScopeProvider registry = (ScopeProvider) composer.l(LocalScope.Key);
        boolean inputsChanged = false;
        if (inputs != null) for (Object in : inputs) inputsChanged |= composer.g(in);
        Object v = composer.M();
        Object value;
        if (v instanceof Holder && !inputsChanged) {
            value = ((Holder) v).value;
        } else {
            if (!inputsChanged && registry != null && registry.has(finalKey)) value = registry.get(finalKey);
            else value = ((kotlin.jvm.functions.Function0) init).invoke();
            composer.i0(new Holder(value));
        }
        if (registry != null) registry.put(finalKey, value);
        composer.v();
        return value;
    }

    private static final class Holder {
        final Object value;

        Holder(Object value) { this.value = value; }
    }

    /** A clickable card: a "Card" node whose click runs onClick (a Function0), around its content. */
    public static void clickableCard(Object onClick, Object modifier, Object content, n_2 composer, int changed, int defaults) {
        composer.W(-1520138212);
        z1.Node node = composer.openNode("Card");
        if (onClick instanceof kotlin.jvm.functions.Function0) node.onClick = () -> ((kotlin.jvm.functions.Function0) onClick).invoke();
        if (modifier instanceof l2.o_2) ((l2.o_2) modifier).applyTo(node);
        if (content instanceof h2.b_2) ((h2.b_2) content).content(null, composer, 0);
        else if (content != null) n_2.invokeContent(content, composer);
        composer.closeNode();
        composer.v();
    }
}
