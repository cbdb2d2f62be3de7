// Stands for: unclear (field flowRef in ResumeContinuationA (androidx.compose.foundation.interaction package))
// skeleton (generated from call sites)
package j1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class h_2 {
}
