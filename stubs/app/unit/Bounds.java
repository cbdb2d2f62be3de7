// Stands for: unclear (viewContainer.bind((Bounds) payload) in EffectBlock)
// skeleton (generated from call sites)
package app.unit;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Bounds {
}
