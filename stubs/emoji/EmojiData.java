// Stand-in for androidx.emoji2.text.TypefaceEmojiRasterizer: entry index of a metadata repo; flags caches the glyph
// check (1 missing, 2 present); tableEntry() / metadata() = its MetadataItem (read from the repo's MetadataList, the
// repo's field of that type).
package emoji;

public class EmojiData {
    public final Object repo;
    public final int index;
    public int flags;

    public EmojiData(Object repo, int index) { this.repo = repo; this.index = index; }

    public emojidata.FontTableEntry tableEntry() {
        emojidata.FontTable list = listOf(repo);
        emojidata.FontTableEntry e = new emojidata.FontTableEntry();
        return list == null ? e : list.list(e, index);
    }

    public emojidata.FontTableEntry metadata() { return tableEntry(); }

    public int getCodepointAt(int i) { return tableEntry().codepoint(i); }

    public int getCodepointsLength() { return tableEntry().codepointsLength(); }

    public boolean isDefaultEmoji() { return tableEntry().emojiStyle(); }

    static emojidata.FontTable listOf(Object repo) {
        if (repo instanceof emojidata.FontTable) return (emojidata.FontTable) repo;
        for (Class<?> c = repo == null ? null : repo.getClass(); c != null; c = c.getSuperclass()) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (emojidata.FontTable.class.isAssignableFrom(f.getType())) {
                    try { f.setAccessible(true); return (emojidata.FontTable) f.get(repo); } catch (IllegalAccessException e) { return null; }
                }
            }
        }
        return null;
    }
}
