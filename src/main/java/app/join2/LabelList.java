/*
 * Renders label content as Compose UI through one Function2 whose behaviour depends on $variant.
 * Variant 1 builds an outer layout node from the label size and the content padding. Inside it, a
 * start-arranged row tagged "label" hosts the caller's content. Variant 0 walks a list of key/text
 * pairs and emits one tab per entry, remembering a scale value and a selection callback for each
 * index against the shared selected-index state. Both variants skip their work when the composer
 * reports nothing changed, and both return the unit value.
 */
package app.join2;

import java.util.List;

import app.capture3.BoxPolicies;
import app.capture3.LabelSpacing;
import app.capture3.TabItems;
import app.race2.ComposeUtil;
import h3.l0_2;
import app.ui.layout.LayoutHelper;
import e3.i0_2;
import bb.a_2;
import bb.e_2;
import cb.i_2;
import cb.j;
import g3.ComposeNodeSetter;
import g3.NodeFactory;
import h2.b_2;
import h2.g_2;
import k1.d_2;
import k1.PaddingValues;
import k1.x0_2;
import l2.o_2;
import l2.l_2;
import l2.f_2;
import na.q_2;
import oa.ArrayUtils;
import z1.n_2;
import z1.k_2;
import z1.b1_2;
import z1.v0_2;
import z1.u0_2;

public final class LabelList extends j implements e_2 {
    // 0 renders the tab items of a list, 1 renders padded label content.
    public final int $variant;
    public final float $labelSize;
    /**
     * $contentPadding and $content are typed Object because each variant stores a different kind
     * of value in them.
     */
    public final Object $contentPadding;
    public final Object $content;

    /**
     * Variant 1 constructor: labelSize feeds the outer modifier, and content later runs inside the
     * label row.
     */
    public LabelList(float labelSize, PaddingValues contentPadding, long containerColor, e_2 content, long contentColor) {
        super(2);
        this.$variant = 1;
        this.$labelSize = labelSize;
        this.$contentPadding = contentPadding;
        this.$content = content;
    }

    /**
     * Variant 0 reuses the slots: $contentPadding holds the item list and $content holds the
     * selected-index state, so the casts in invoke must match the variant.
     */
    public LabelList(List items, float labelSize, v0_2 selectedIndex) {
        super(2);
        this.$variant = 0;
        this.$contentPadding = items;
        this.$labelSize = labelSize;
        this.$content = selectedIndex;
    }

    @Override // bb.Function2
    public final Object invoke(Object obj, Object changed) {
        // obj is the composer and changed is the change bitmask. Variant 1 skips through
        // composer.R() only when (changed & 3) equals 2 and composer.E() returns true; for example
        // changed 6 gives 6 & 3 = 2.
        switch ($variant) {
            case 1: {
                n_2 composer = (n_2) obj;
                int intValue = ((Number) changed).intValue();
                // This boxed zero is passed as the changed argument to both startContent calls and
                // to the content lambda.
                Integer i = 0;
                if ((intValue & 3) != 2 || !composer.E()) {
                    o_2 modifierB = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.d_2.b(0.0f, this.$labelSize, 1), (PaddingValues) this.$contentPadding);
                    e_2 function2 = (e_2) this.$content;
                    composer.W(-1323940314);
                    // The key hash and local extras are captured before the node is started so
                    // they can be written onto it below.
                    int opPointer = composer.P;
                    b1_2 opExtras = composer.o();
                    g3.i_2.COMPANION.getClass();
                    NodeFactory factory = g3.i_2.factory;
                    b_2 composable = LayoutHelper.modifierMaterializer(modifierB);
                    composer.Z();
                    // When composer.O is set, a new node is created from the factory; otherwise
                    // the existing node is reused through l0.
                    if (composer.O) {
                        composer.n(factory);
                    } else {
                        composer.l0();
                    }
                    ComposeNodeSetter policySetter = g3.i_2.measurePolicySetter;
                    ComposeNodeSetter extrasSetter = g3.i_2.localMapSetter;
                    ComposeNodeSetter intSetter = g3.i_2.keyHashSetter;
                    z1.o_2.T(policySetter, BoxPolicies.defaultPolicy, composer);
                    z1.o_2.T(extrasSetter, opExtras, composer);
                    // The key hash is written only on first insertion or when the value stored in
                    // the slot differs from the current one.
                    if (composer.O || !i_2.b(composer.M(), opPointer)) {
                        android.support.v4.media.session.a_2.y(opPointer, composer, opPointer, intSetter);
                    }
                    ComposeUtil.startContent(composer, composable, composer, i, 2058660585);
                    composer.W(651014582);
                    composer.s(false);
                    // The inner row's modifier carries the string "label" and LabelSpacing.value,
                    // and the row uses start arrangement with vertical alignment.
                    o_2 labelModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.ui.layout.a_2.c(l_2.INSTANCE, "label"), LabelSpacing.value, 0);
                    d_2 arrangement = k1.i_2.start;
                    f_2 verticalAlignment = l2.b_2.vertical;
                    composer.W(693286680);
                    // The row's measure policy is built from that arrangement and alignment, then
                    // written to the row node the same way as the outer policy.
                    i0_2 rowPolicy = x0_2.measurePolicy(arrangement, verticalAlignment, composer);
                    composer.W(-1323940314);
                    int rowKeyHash = composer.P;
                    b1_2 rowExtras = composer.o();
                    b_2 rowComposable = LayoutHelper.modifierMaterializer(labelModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.n(factory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(policySetter, rowPolicy, composer);
                    z1.o_2.T(extrasSetter, rowExtras, composer);
                    if (composer.O || !i_2.b(composer.M(), rowKeyHash)) {
                        android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, intSetter);
                    }
                    ComposeUtil.startContent(composer, rowComposable, composer, i, 2058660585);
                    // The caller's content is composed inside the row, so rowPolicy lays it out.
                    function2.invoke(composer, i);
                    // These calls close the groups and nodes opened above, innermost first, and
                    // must stay paired with the W and startContent calls.
                    composer.s(false);
                    composer.s(true);
                    composer.s(false);
                    composer.s(false);
                    composer.W(-313041276);
                    composer.s(false);
                    android.support.v4.media.session.a_2.B(composer, false, true, false);
                } else {
                    composer.R();
                }
                break;
            }
            default: {
                n_2 composer2 = (n_2) obj;
                // Variant 0 masks with 0xb: changed 6 gives 0110 & 1011 = 2, so it may skip just
                // like changed 2.
                if ((((Number) changed).intValue() & 0xb) != 2 || !composer2.E()) {
                    Iterable items = (List) this.$contentPadding;
                    v0_2 state = (v0_2) this.$content;
                    int lastReturn = 0;
                    // lastReturn is the zero-based index of the current item. It advances only at
                    // the end of the body, so IndexAction and TabLabel see their own tab's index.
                    for (Object cachedSelf : items) {
                        int selfIndex = lastReturn + 1;
                        // The index becomes negative only after int overflow, which aborts through
                        // throwIndexOverflow.
                        if (lastReturn < 0) {
                            ArrayUtils.throwIndexOverflow();
                            throw null;
                        }

                        na.i_2 currentTab = (na.i_2) cachedSelf;
                        // Each item is read as a pair: H holds the integer key and L holds the tab
                        // text.
                        int labelKey = ((Number) currentTab.H).intValue();
                        String labelText = (String) currentTab.L;
                        composer2.W(-1451743862);
                        boolean keyChanged = composer2.e(labelKey);
                        float baseFontSize = this.$labelSize;
                        boolean recomposing = keyChanged | composer2.d(baseFontSize);
                        Object memoizedScale = composer2.M();
                        z1.m0_2 never = k_2.EMPTY;
                        // The scale state starts at 1.0. It is rebuilt when the key or labelSize
                        // changed, or when nothing is stored yet (k_2.EMPTY).
                        if (recomposing || memoizedScale == never) {
                            memoizedScale = z1.o_2.I(1.0f);
                            composer2.i0(memoizedScale);
                        }

                        u0_2 scaleFactor = (u0_2) memoizedScale;
                        composer2.s(false);
                        // For example, with the state at 2, only the third item is selected.
                        boolean isSelected = state.getIntValue() == lastReturn;
                        composer2.W(-1451740858);
                        boolean recomposing2 = composer2.g(state) | composer2.e(lastReturn);
                        Object selectionCallback = composer2.M();
                        // The callback is recreated when the state object or the index changed, so
                        // each tab's IndexAction keeps its own index.
                        if (recomposing2 || selectionCallback == never) {
                            selectionCallback = new IndexAction(lastReturn, state);
                            composer2.i0(selectionCallback);
                        }

                        a_2 selectCallback = (a_2) selectionCallback;
                        composer2.s(false);
                        // The tab's modifier is tagged with its label text.
                        o_2 tabModifier = l0_2.withTag(l_2.INSTANCE, labelText);
                        // The tab body is a composable lambda built from TabLabel, which receives
                        // the key, index, base size, remembered scale and selection state.
                        TabItems.tab(isSelected, selectCallback, tabModifier, false, 0L, 0L, null,
                                g_2.composableLambda(composer2, -1650829584, new TabLabel(labelKey, lastReturn, baseFontSize, scaleFactor, state)),
                                composer2, 12582912);
                        lastReturn = selfIndex;
                    }
                } else {
                    composer2.R();
                }
                break;
            }
        }
        return q_2.INSTANCE;
    }
}
