// Stand-in for androidx.emoji2.viewsintegration.EmojiTextWatcher: a TextWatcher on the edit text (no emoji
// processing here: the text is left as typed).
package emoji;

public class EmojiTextWatcher implements android.text.TextWatcher {
    public final android.widget.EditText editText;

    public EmojiTextWatcher(android.widget.EditText editText) { this.editText = editText; }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override public void afterTextChanged(android.text.Editable s) {}
}
