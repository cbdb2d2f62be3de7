// Stands for: androidx.compose.runtime.Composer (real name, for callers that use it); z1.n_2 is the stand-in composer.
package androidx.compose.runtime;

public interface Composer {
    void startReplaceableGroup(int key);
    Composer startRestartGroup(int key);
    void endReplaceableGroup();
    ScopeUpdateScope endRestartGroup();
    void createNode(Object factory);
    Object rememberedValue();
    void updateRememberedValue(Object value);
    boolean changed(Object value);
    boolean getSkipping();
    void skipToGroupEnd();
    boolean getInserting();
    CompositionLocalMap getCurrentCompositionLocalMap();
    boolean changedInstance(Object value);
    Object consume(Object local);
    void startDefaults();
    void endDefaults();
    boolean getDefaultsInvalid();
    void startReusableNode();
    void useNode();
    void endNode();
}
