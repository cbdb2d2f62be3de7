// Stands for: unclear (item/profile param in screens.compose DispatchLambda, ButtonContentBuilder)
// skeleton (generated from call sites)
package app.ui2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class s3_2 {
}
