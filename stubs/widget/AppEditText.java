// Stand-in for androidx.appcompat.widget.AppCompatEditText: a platform EditText (text watchers, editable factory).
package widget;

public class AppEditText extends android.widget.EditText {
    public AppEditText(android.content.Context context) { super(context); }
}
