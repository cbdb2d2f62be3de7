package widgets;

/**
 * One entry that opens as a bottom sheet: its tag (the sheet is tagged tag + "_sheet"), its
 * status colour name, its title and the sheet's content.
 */
public final class SheetEntry {
    public final String tag;
    public final String color;
    public final String title;
    public final h2.b_2 content;

    public SheetEntry(String tag, String color, String title, h2.b_2 content) {
        this.tag = tag;
        this.color = color;
        this.title = title;
        this.content = content;
    }
}
