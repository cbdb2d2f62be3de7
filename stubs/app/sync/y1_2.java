// Stands for: androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds (value of currentSemanticsNodes map get(id))
// skeleton (generated from call sites)
package app.sync;

@SuppressWarnings({"unchecked", "rawtypes"})
public class y1_2 {
    public m3.m_2 a;
}
