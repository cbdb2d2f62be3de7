// Stand-in for androidx.emoji2.text.MetadataRepo.Node: children by code point and the emoji data ending here.
// put(data, start, end) adds the data's code points start..end below this node.
package emoji;

public class EmojiNode {
    public final android.util.SparseArray<EmojiNode> children;
    public EmojiData data;

    public EmojiNode(int defaultChildrenSize) { children = new android.util.SparseArray<>(defaultChildrenSize); }

    public EmojiNode() { this(1); }

    public EmojiNode get(int codePoint) { return children.get(codePoint); }

    public void put(EmojiData data, int start, int end) {
        int cp = data.getCodepointAt(start);
        EmojiNode node = get(cp);
        if (node == null) { node = new EmojiNode(); children.put(cp, node); }
        if (end > start) node.put(data, start + 1, end); else node.data = data;
    }
}
