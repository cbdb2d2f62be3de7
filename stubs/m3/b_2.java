// Stands for: androidx.compose.ui.semantics.CollectionInfo (value set under SemanticsProperties.f (property 18) in lazy-layout semantics next to ScrollAxisRange and scroll actions)
// skeleton (generated from call sites)
package m3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class b_2 {
}
