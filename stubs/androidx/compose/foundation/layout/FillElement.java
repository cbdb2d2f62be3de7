// Stands for: androidx.compose.foundation.layout.FillElement (fillMaxWidth / fillMaxHeight / fillMaxSize).
package androidx.compose.foundation.layout;

public class FillElement extends l2.o_2.El {
    public FillElement(String name, float fraction) { super(name, null, fraction); }
}
