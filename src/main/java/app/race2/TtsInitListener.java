/*
 * Applies the saved app language to a TextToSpeech engine once it has started. The status value 0
 * is TextToSpeech.SUCCESS. On success, a non-empty saved language tag is turned into a Locale and
 * set on the engine, and then ready is set. Any other status leaves ready and the language
 * untouched.
 */
package app.race2;

import app.core.ResultKt;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import cb.i_2;
import java.util.List;
import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TtsSpeaker owner;

    public TtsInitListener(TtsSpeaker ttsSpeaker) {
        this.owner = ttsSpeaker;
    }

    @Override
    public final void onInit(int i) {
        TtsSpeaker ttsSpeaker = this.owner;
        if (i == 0) {
            try {
                List list = LanguageSettings.SUPPORTED_LANGUAGES;
                Context context = ttsSpeaker.context;
                i_2.e("app", context);
                String savedLanguage = LanguageSettings.getSavedLanguage(PrefsStore.V0(context));
                // An empty saved language leaves the engine's own default language in place, and
                // setLanguage is not called.
                if (savedLanguage.length() <= 0) {
                    savedLanguage = null;
                }
                if (savedLanguage != null) {
                    Locale forLanguageTag = Locale.forLanguageTag(savedLanguage);
                    i_2.e("forLanguageTag(...)", forLanguageTag);
                    try {
                        ttsSpeaker.tts.setLanguage(forLanguageTag);
                    } catch (Throwable th) {
                        ResultKt.wrapException(th);
                    }
                }
            } catch (Throwable th2) {
                ResultKt.wrapException(th2);
            }
            // This is set only on status 0, after the language step.
            ttsSpeaker.ready = true;
        }
    }
}
