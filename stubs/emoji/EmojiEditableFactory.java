// Stand-in for androidx.emoji2.viewsintegration.EmojiEditableFactory: an Editable.Factory (instance made once under
// LOCK; watcherClass = the span watcher class, none here).
package emoji;

public class EmojiEditableFactory extends android.text.Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile EmojiEditableFactory instance;
    public static Class<?> watcherClass;
}
