// Stands for: androidx.compose.foundation.text.TextDelegate (b = text, the AnnotatedString laid out)
package q1;

public class TextDelegate {
    /** text */
    public Object b;

    public TextDelegate(Object text) {
        this.b = text;
    }
}
