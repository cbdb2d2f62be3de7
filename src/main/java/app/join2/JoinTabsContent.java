package app.join2;

import java.util.List;

/**
 * Tabs of the join screen: one per (label, tag) entry; picking one sets the selected index. The
 * font scale sizes the labels. The first commit's body of this lambda is LabelList's variant 0.
 */
public final class JoinTabsContent extends cb.j implements bb.e_2 {
    public final List tabs;
    public final float fontScale;
    public final z1.v0_2 selectedTab;

    public JoinTabsContent(List tabs, float fontScale, z1.v0_2 selectedTab) {
        super(2);
        this.tabs = tabs;
        this.fontScale = fontScale;
        this.selectedTab = selectedTab;
    }

    /** The tab row's content is LabelList's (items, label size, selected index) variant. */
    @Override
    public final Object j(Object obj, Object obj2) {
        return new LabelList(this.tabs, this.fontScale, this.selectedTab).invoke(obj, obj2);
    }
}
