// Stands for: androidx.compose.ui.window.AndroidPopup_androidKt: a = LocalPopupTestTag (default "DEFAULT_TEST_TAG").
package e4;

public class h_2 {
    public static final z1.c0_2 a = new z1.c0_2((Object) "DEFAULT_TEST_TAG");
}
