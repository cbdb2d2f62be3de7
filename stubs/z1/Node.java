// Stands for: the emitted UI node of Compose (androidx.compose.ui.node.LayoutNode), reduced to a plain tree
// the stand-in composer builds: kind, text, test tag, enabled flag, value and callbacks. Nothing is measured or drawn.
package z1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class Node {
    public String kind, text, tag;
    public boolean enabled = true;
    public Object value;
    public Runnable onClick, onLongClick;
    public Consumer<Object> onValueChange;
    /** onFocusChanged: gets true when typing moves the focus here, false when it moves on. */
    public Consumer<Object> onFocusChanged;
    /** On the root: the test tag of the focused node (the tree is built again on each composition). */
    public String focusedTag;
    public Node parent;
    public List<Node> children = new ArrayList<>();
    /** The composition this node's tree belongs to (set on the root). */
    public Composition composition;

    public Node(String kind) { this.kind = kind; }

    public Node add(Node child) { child.parent = this; children.add(child); return child; }

    public String dump() { StringBuilder sb = new StringBuilder(); dump(sb, 0); return sb.toString(); }

    private void dump(StringBuilder sb, int depth) {
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(kind == null ? "node" : kind);
        if (text != null) sb.append(" \"").append(text).append('"');
        if (tag != null) sb.append(" #").append(tag);
        if (value != null && !(value instanceof CharSequence && value.toString().equals(text))) sb.append(" =").append(value);
        if (!enabled) sb.append(" (disabled)");
        if (onClick != null) sb.append(" [click]");
        if (onLongClick != null) sb.append(" [hold]");
        if (onValueChange != null) sb.append(" [input]");
        sb.append('\n');
        for (Node c : children) c.dump(sb, depth + 1);
    }

    /** Depth first: the first node whose text or tag equals {@code textOrTag}, or null. */
    public Node find(String textOrTag) {
        if (textOrTag == null) return null;
        if (textOrTag.equals(text) || textOrTag.equals(tag)) return this;
        for (Node c : children) { Node f = c.find(textOrTag); if (f != null) return f; }
        return null;
    }

    /** All nodes (depth first) whose text or tag equals {@code textOrTag}. */
    public List<Node> findAll(String textOrTag) { List<Node> out = new ArrayList<>(); collect(textOrTag, out); return out; }

    private void collect(String s, List<Node> out) {
        if (s != null && (s.equals(text) || s.equals(tag))) out.add(this);
        for (Node c : children) c.collect(s, out);
    }

    public Node root() { Node n = this; while (n.parent != null) n = n.parent; return n; }

    /** Runs the nearest onClick up the tree (this node first), then lets the composition catch up. */
    public void click() {
        for (Node n = this; n != null; n = n.parent) {
            if (n.onClick != null) {
                if (!n.enabled) throw new IllegalStateException("node is disabled: " + n.kind + " " + (n.text != null ? n.text : n.tag));
                n.onClick.run();
                settle();
                return;
            }
        }
        throw new IllegalStateException("nothing clickable at or above " + kind + " " + (text != null ? text : tag));
    }

    /** Runs the nearest onLongClick up the tree (a long press), then lets the composition catch up. */
    public void longClick() {
        for (Node n = this; n != null; n = n.parent) {
            if (n.onLongClick != null) {
                if (!n.enabled) throw new IllegalStateException("node is disabled: " + n.kind + " " + (n.text != null ? n.text : n.tag));
                n.onLongClick.run();
                settle();
                return;
            }
        }
        throw new IllegalStateException("nothing to hold at or above " + kind + " " + (text != null ? text : tag));
    }

    /** Hands {@code text} to the nearest onValueChange up the tree, then lets the composition catch up. */
    public void type(String text) {
        for (Node n = this; n != null; n = n.parent) {
            if (n.onValueChange != null) {
                if (!n.enabled) throw new IllegalStateException("node is disabled: " + n.kind);
                n.focus();
                n.onValueChange.accept(text);
                settle();
                return;
            }
        }
        throw new IllegalStateException("nothing takes text at or above " + kind + " " + (this.text != null ? this.text : tag));
    }

    /** Moves the focus here: the focused node before (looked up by its tag) hears it leave, this one that it came. */
    private void focus() {
        Node root = root();
        if (java.util.Objects.equals(root.focusedTag, tag)) return;
        Node before = root.focusedTag == null ? null : root.find(root.focusedTag);
        root.focusedTag = tag;
        if (before != null && before.onFocusChanged != null) {
            before.onFocusChanged.accept(Boolean.FALSE);
            settle();
        }
        if (onFocusChanged != null) onFocusChanged.accept(Boolean.TRUE);
    }

    private void settle() {
        Composition c = root().composition;
        if (c != null) c.flush();
    }

    @Override public String toString() { return (kind == null ? "node" : kind) + (text != null ? " \"" + text + "\"" : "") + (tag != null ? " #" + tag : ""); }
}
