// Stand-in for androidx.compose.ui.text.input.TextInputServiceAndroid.
package u3;

public class y_2 {
    /** the view text input goes to */
    public android.view.View a;

    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;

    /** sends a text input command (StartInput, ShowKeyboard ..); there is no keyboard here */
    public void a(Object command) {}
}
