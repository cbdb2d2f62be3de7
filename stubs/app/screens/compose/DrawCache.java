// Stands for: unclear (field 'measurePolicy' of ScaledPainterNode (painter draw node), never read in callers seen)
// skeleton (generated from call sites)
package app.screens.compose;

@SuppressWarnings({"unchecked", "rawtypes"})
public class DrawCache {
}
