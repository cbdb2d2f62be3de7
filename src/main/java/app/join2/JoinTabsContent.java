package app.join2;

import java.util.List;

/**
 * Tabs of the join screen: one per (label, tag) entry; picking one sets the selected index. The
 * font scale is kept for the tab layout.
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

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        int selected = this.selectedTab.getIntValue();
        for (int i = 0; i < this.tabs.size(); i++) {
            na.i_2 tab = (na.i_2) this.tabs.get(i);
            String label = sc.l_2.P(((Number) tab.H).intValue(), composer);
            String tag = (String) tab.L;
            w1.l1_2.n(new Select(this.selectedTab, i), h3.l0_2.t(l2.l_2.a, tag), i != selected, null, null, null, null,
                    h2.g_2.b(composer, tag.hashCode(), new ComposableLambdas.TextLabel(label)), composer, 805306368, 504);
        }
        return na.q_2.a;
    }

    private static final class Select extends cb.j implements bb.a_2 {
        private final z1.v0_2 selectedTab;
        private final int index;

        Select(z1.v0_2 selectedTab, int index) {
            super(0);
            this.selectedTab = selectedTab;
            this.index = index;
        }

        @Override
        public final Object b() {
            this.selectedTab.setIntValue(this.index);
            return na.q_2.a;
        }
    }
}
