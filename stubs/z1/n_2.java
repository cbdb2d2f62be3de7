// Stands for: androidx.compose.runtime.Composer / ComposerImpl (the composer), as a plain stand-in.
// Composing runs every body: getSkipping (E) is always false. Remembered values live in a slot table keyed by the
// group structure: a group is found again by its key (and data key) and its occurrence among its parent's children,
// a slot by its position in the group, so state survives a recomposition. Node groups (startNode ... end(true))
// open a z1.Node in the tree; z1.o_2.T (Updater.set) hands (node, value) to the setter.
package z1;

import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

@SuppressWarnings({"rawtypes", "unchecked"})
public class n_2 implements androidx.compose.runtime.Composer {
    /** inserting: the current group is new in this composition (Composer.inserting). */
    public boolean O;
    /** compound key hash of the current group (Composer.compoundKeyHash). */
    public int P;
    /** the same as O and P, under the names some callers read */
    public boolean inserting;
    public int compoundKeyHash, currentCompoundKeyHash, compositeKeyHash;
    public final Composition composition;
    public final Context context;

    static final class Group {
        final int key;
        Object dataKey;
        ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        HashMap<Object, List<Group>> index;

        Group(int key) { this.key = key; }

        Object identity() { return dataKey == null ? (Object) key : java.util.Arrays.asList(key, dataKey); }

        Group nth(Object id, int n) {
            if (index == null) {
                index = new HashMap<>();
                for (Group c : children) index.computeIfAbsent(c.identity(), k -> new ArrayList<>()).add(c);
            }
            List<Group> l = index.get(id);
            return l != null && n < l.size() ? l.get(n) : null;
        }
    }

    private static final class Frame {
        Group old, cur;
        boolean pendingRead;
        HashMap<Object, Integer> counts;
        Node openedNode;
        int savedHash;
        boolean savedInserting;
        b1_2 savedLocals;
    }

    private final ArrayList<Frame> stack = new ArrayList<>();
    private final Group newRoot = new Group(0);
    private final Node rootNode;
    private Node current;
    private b1_2 locals;

    n_2(Composition composition, Node root, Group oldTable) {
        this.composition = composition;
        this.context = composition.context;
        this.rootNode = root;
        this.current = root;
        this.locals = composition.rootLocals != null ? composition.rootLocals : b1_2.EMPTY;
        Frame f = new Frame();
        f.old = oldTable;
        f.cur = newRoot;
        f.savedLocals = locals;
        stack.add(f);
    }

    /** The composer composing on this thread now, or null. */
    public static n_2 current() { return CURRENT.get(); }

    private static final ThreadLocal<n_2> CURRENT = new ThreadLocal<>();

    void composeRoot(Object content) {
        n_2 outer = CURRENT.get();
        CURRENT.set(this);
        try {
            if (content != null) invokeContent(content, this);
        } finally {
            while (stack.size() > 1) closeGroup();
            CURRENT.set(outer);
        }
    }

    Group newTable() { return newRoot; }

    /** Calls a composable lambda (Function2 of composer and changed flags). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object invokeContent(Object content, n_2 composer) {
        return ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
    }

    // ---- the node tree ----

    /** Adds a child of {@code kind} to the current node, makes it current and returns it. */
    public Node openNode(String kind) {
        Node n = new Node(kind);
        current.add(n);
        current = n;
        return n;
    }

    public void closeNode() {
        if (current != rootNode && current.parent != null) current = current.parent;
    }

    public Node currentNode() { return current; }

    public Node rootNode() { return rootNode; }

    public Context getContext() { return context; }

    /** Composer.apply(value, block): calls block(current node, value). */
    public void apply(Object value, Object block) {
        if (block instanceof kotlin.jvm.functions.Function2) ((kotlin.jvm.functions.Function2) block).invoke(current, value);
    }

    final ArrayList<Object> sideEffects = new ArrayList<>();

    /** recordSideEffect: runs after this composition (a Function0 or Runnable). */
    public void sideEffect(Object effect) { sideEffects.add(effect); }

    // ---- groups ----

    private Frame top() { return stack.get(stack.size() - 1); }

    private void startGroup(int key, Object dataKey) {
        Frame parent = top();
        parent.pendingRead = false;
        Group g = new Group(key);
        g.dataKey = dataKey;
        Object id = g.identity();
        if (parent.counts == null) parent.counts = new HashMap<>();
        Integer n = parent.counts.get(id);
        parent.counts.put(id, n == null ? 1 : n + 1);
        Group old = parent.old == null ? null : parent.old.nth(id, n == null ? 0 : n);
        parent.cur.children.add(g);
        Frame f = new Frame();
        f.old = old;
        f.cur = g;
        f.savedHash = P;
        f.savedInserting = O;
        f.savedLocals = locals;
        stack.add(f);
        P = Integer.rotateLeft(P, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        O = old == null;
        sync();
    }

    private void sync() {
        inserting = O;
        compoundKeyHash = currentCompoundKeyHash = compositeKeyHash = P;
    }

    private void closeGroup() {
        if (stack.size() <= 1) return;
        Frame f = stack.remove(stack.size() - 1);
        if (f.openedNode != null) current = f.openedNode.parent != null ? f.openedNode.parent : rootNode;
        P = f.savedHash;
        O = f.savedInserting;
        locals = f.savedLocals;
        sync();
        top().pendingRead = false;
    }

    /** startReplaceableGroup */
    public void W(int key) { startGroup(key, null); }

    /** startRestartGroup */
    public n_2 X(int key) { startGroup(key, null); return this; }

    /** end(isNode) */
    public void s(boolean isNode) { closeGroup(); }

    /** endReplaceableGroup */
    public void v() { closeGroup(); }

    /** endNode */
    public void u() { closeGroup(); }

    /** endRestartGroup: the scope whose block (d) the caller may set; recomposition here is always whole-tree. */
    public f1_2 w() { closeGroup(); return new f1_2(); }

    /** startReusableNode / startNode: a node group with a fresh layout node. */
    public void Z() {
        startGroup(125, null);
        top().openedNode = openNode("layout");
    }

    /** createNode(factory): the node was opened by startNode. */
    public void n(Object factory) {}

    /** useNode */
    public void l0() {}

    /** getInserting */
    public boolean D() { return O; }

    /** getSkipping: never, every body runs. */
    public boolean E() { return false; }

    /** getDefaultsInvalid: always, so defaults are computed. */
    public boolean C() { return true; }

    /** startDefaults */
    public void T() { startGroup(-127, null); }

    /** endDefaults */
    public void t() { closeGroup(); }

    /** skipToGroupEnd: keeps the group's slots and children as they were. */
    public void R() {
        Frame f = top();
        if (f.old != null) {
            f.cur.slots = new ArrayList<>(f.old.slots);
            f.cur.children = new ArrayList<>(f.old.children);
            f.cur.index = null;
        }
        f.pendingRead = false;
    }

    // ---- slots ----

    /** rememberedValue / nextSlot: the value at the next slot of this group, or z1.k_2.a when there is none. */
    public Object M() {
        Frame f = top();
        int i = f.cur.slots.size();
        Object v = f.old != null && i < f.old.slots.size() ? f.old.slots.get(i) : k_2.a;
        f.cur.slots.add(v);
        f.pendingRead = true;
        return v;
    }

    /** updateRememberedValue: replaces the slot just read, or appends one. */
    public void i0(Object value) {
        Frame f = top();
        if (f.pendingRead && !f.cur.slots.isEmpty()) f.cur.slots.set(f.cur.slots.size() - 1, value);
        else f.cur.slots.add(value);
        f.pendingRead = false;
    }

    private boolean changedValue(Object value, boolean identity) {
        Object prev = M();
        boolean changed = prev == k_2.a || (identity ? prev != value : !Objects.equals(prev, value));
        if (changed) i0(value);
        top().pendingRead = false;
        return changed;
    }

    /** changed(Object) */
    public boolean g(Object value) { return changedValue(value, false); }

    /** changed(boolean) */
    public boolean h(boolean value) { return changedValue(value, false); }

    /** changedInstance */
    public boolean i(Object value) { return changedValue(value, true); }

    /** changed(int) */
    public boolean e(int value) { return changedValue(value, false); }

    /** changed(long) */
    public boolean f(long value) { return changedValue(value, false); }

    /** changed(float) */
    public boolean d(float value) { return changedValue(value, false); }

    /** changed(double) */
    public boolean c(double value) { return changedValue(value, false); }

    // ---- composition locals ----

    /** consume(local) */
    public Object l(Object local) {
        if (locals.containsKey(local)) return locals.get(local);
        return local instanceof d1_2 ? ((d1_2) local).defaultValue() : null;
    }

    /** currentCompositionLocalMap */
    public b1_2 o() { return locals; }

    public b1_2 A() { return locals; }

    /** startProviders: a group in which {@code values} are provided to the content. */
    public void startProviders(e1_2[] values) {
        startGroup(201, null);
        locals = locals.plus(values);
    }

    public void endProviders() { closeGroup(); }

    public void provide(e1_2 value) { startProviders(new e1_2[] {value}); }

    // ---- readable names used by the app's Java ----

    @Override public void startReplaceableGroup(int key) { W(key); }
    @Override public n_2 startRestartGroup(int key) { return X(key); }
    public void startReplaceGroup(int key) { W(key); }
    public void startMovableGroup(int key, Object dataKey) { startGroup(key, dataKey); }
    public void startReusableGroup(int key, Object dataKey) { startGroup(key, dataKey); }
    public void startGroup(int key) { W(key); }
    @Override public void endReplaceableGroup() { v(); }
    public void endReplaceGroup() { v(); }
    public void endReplaceGroup(boolean isNode) { v(); }
    public void endMovableGroup() { v(); }
    public void endReusableGroup() { v(); }
    public void endGroup() { v(); }
    public void end(boolean isNode) { s(isNode); }
    @Override public f1_2 endRestartGroup() { return w(); }
    public void startNode() { Z(); }
    @Override public void startReusableNode() { Z(); }
    @Override public void endNode() { u(); }
    @Override public void createNode(Object factory) { n(factory); }
    @Override public void useNode() { l0(); }
    @Override public Object rememberedValue() { return M(); }
    public Object nextSlot() { return M(); }
    @Override public void updateRememberedValue(Object value) { i0(value); }
    @Override public boolean changed(Object value) { return g(value); }
    public boolean changed(boolean value) { return h(value); }
    public boolean changed(int value) { return e(value); }
    public boolean changed(long value) { return f(value); }
    public boolean changed(float value) { return d(value); }
    public boolean changed(double value) { return c(value); }
    @Override public boolean changedInstance(Object value) { return i(value); }
    public boolean changedInt(int value) { return e(value); }
    public boolean changedBoolean(boolean value) { return h(value); }
    @Override public boolean getSkipping() { return E(); }
    public boolean isSkipping() { return E(); }
    public boolean skipping() { return E(); }
    public boolean canSkip() { return E(); }
    @Override public void skipToGroupEnd() { R(); }
    @Override public boolean getInserting() { return D(); }
    @Override public boolean getDefaultsInvalid() { return C(); }
    @Override public void startDefaults() { T(); }
    @Override public void endDefaults() { t(); }
    @Override public Object consume(Object local) { return l(local); }
    @Override public b1_2 getCurrentCompositionLocalMap() { return o(); }
    public b1_2 currentCompositionLocalMap() { return o(); }
    public b1_2 currentLocals() { return o(); }
    public b1_2 getCurrentLocalMap() { return o(); }
    public b1_2 getLocalMap() { return o(); }
    public b1_2 currentCompositionLocalScope() { return o(); }
    public int getCompoundKeyHash() { return P; }
    /** the index of the next slot in the current group */
    public int slotPosition() { return top().cur.slots.size(); }
    public void endReplaceableGroup(boolean isNode) { s(isNode); }
    public void endGroup(boolean isNode) { s(isNode); }
    /** startReusableGroup(207, value) as the app names it. */
    public void recordBooleanState(Object value) { startGroup(207, value); }
    /** deactivateToEndGroup: the hidden content is simply not emitted. */
    public void deactivateToEndGroup(boolean changed) {}
    public void endSection() { v(); }
}
