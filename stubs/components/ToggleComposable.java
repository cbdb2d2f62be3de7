// Stand-in for androidx.activity.result.contract.ActivityResultContract (the members its callers use, as plain holders).
package components;

public class ToggleComposable {
}
