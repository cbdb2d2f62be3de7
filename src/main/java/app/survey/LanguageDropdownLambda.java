/*
 * Builds the body of three composable slots, one for each constructor. Variant 0 fills a mark
 * dropdown with a none entry and one entry per GeoMark. Variant 1 lays out a content pane and a
 * clickable surface inside box constraints. Variant 2 fills a language menu with a phone entry
 * plus the supported languages. The four Object fields are shared storage whose types change with
 * variant, so a constructor and the matching switch branch must agree on which field holds what.
 * Each branch calls composer.R() instead of its body when the masked change bits match a set
 * pattern and composer.E() is true.
 */
package app.survey;

import android.content.Context;
import android.content.SharedPreferences;

import app.buoy.PairingAction;
import app.buoy.SurveyActionTask;
import app.capture2.StateSetAction;
import app.join2.HudMetricContent;
import app.panel.PanelComposables;
import app.race2.AlarmHelper;
import app.race2.GeoMark;
import app.race2.LanguageSettings;
import app.race2.SurveyMarks;
import app.ui.UiUpdateLambda;
import bb.a_2;
import bb.e_2;
import bb.f_2;
import cb.j;
import na.i_2;
import na.q_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LanguageDropdownLambda extends j implements f_2 {
    public final int variant;
    public final z1.r0_2 selected;
    /**
     * Holds SharedPreferences in variants 0 and 2 and the pane's String content in variant 1. The
     * other generic fields likewise change type by variant.
     */
    public final Object storage;
    public final Object dropdownState;
    public final Object onChange;
    public final Object languages;

    public LanguageDropdownLambda(SharedPreferences sharedPreferences, z1.r0_2 selected, z1.r0_2 dropdownState, z1.r0_2 onChange, z1.r0_2 languages) {
        super(3);
        this.variant = 0;
        this.storage = sharedPreferences;
        this.selected = selected;
        this.dropdownState = dropdownState;
        this.onChange = onChange;
        this.languages = languages;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Object languagesValue = this.languages;
        Object dropdownValue = this.dropdownState;
        Object changeValue = this.onChange;
        switch (variant) {
            case 0: {
                z1.r0_2 dropdown = (z1.r0_2) dropdownValue;
                k1.r_2 columnScope = (k1.r_2) scope;
                z1.n_2 composer = (z1.n_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                cb.i_2.f("$this$ExposedDropdownMenu", columnScope);
                // The body is skipped only when intValue & 81 equals 16 and composer.E() is true.
                // For example, intValue 16 gives 16 and defers to composer.E(), while 17 gives 17
                // and always draws.
                if ((intValue & 81) != 16 || !composer.E()) {
                    // The none entry goes first, ahead of any mark. It is built from the stored
                    // preferences, the selected and dropdown states, and the constant 2.
                    w1.l1_2.c(SurveyComposables.noneOption, new PairingAction((SharedPreferences) this.storage, this.selected, dropdown, 2), null, false, null, null, null, composer, 6, 508);
                    Iterable marks = SurveyMarks.marks;
                    SharedPreferences preferences = (SharedPreferences) this.storage;
                    z1.r0_2 selectedState = this.selected;
                    z1.r0_2 changeState = (z1.r0_2) changeValue;
                    z1.r0_2 languagesState = (z1.r0_2) languagesValue;
                    Iterator it = marks.iterator();
                    while (it.hasNext()) {
                        GeoMark geoMark = (GeoMark) it.next();
                        // One entry per mark, in the iteration order of SurveyMarks.marks. Each
                        // gets its own label lambda and a UiUpdateLambda capturing that mark with
                        // the preferences and all four states, so an empty marks collection leaves
                        // only the none entry.
                        w1.l1_2.c(h2.g_2.b(composer, -576180535, new app.buoy.ContentLambda(12, geoMark)), new UiUpdateLambda(geoMark, preferences, selectedState, changeState, languagesState, dropdown, 1), null, false, null, null, null, composer, 6, 508);
                    }
                } else {
                    composer.R();
                }
                return q_2.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.layout.c_2 boxScope = (androidx.compose.foundation.layout.c_2) scope;
                z1.n_2 composer = (z1.n_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                cb.i_2.f("$this$BoxWithConstraints", boxScope);
                // When none of the bits in 14 are set, 4 or 2 is added depending on
                // composer.g(boxScope). Starting from 0 with a false result this gives 2, and
                // since 2 & 91 is not 18, the body runs.
                if ((intValue & 14) == 0) {
                    intValue |= composer.g(boxScope) ? 4 : 2;
                }
                if ((intValue & 91) != 18 || !composer.E()) {
                    String content = (String) this.storage;
                    l2.l_2 modifier = l2.l_2.a;
                    // The pane fills the width and receives boxScope.b() cast to int, which drops
                    // any fraction, so 320.7 becomes 320.
                    AlarmHelper.ContentPane(content, androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), (int) boxScope.b(), (e_2) dropdownValue, (i_2) changeValue, (List) languagesValue, composer, 262192, 0);
                    long color = r2.b0_2.c(3423280938L);
                    p1.d_2 shape = p1.e_2.b(10);
                    l2.g_2 alignment = l2.b_2.M;
                    l2.o_2 buttonModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.b_2.a.a(modifier, alignment), 12);
                    composer.W(1953908718);
                    Object remembered = composer.M();
                    // A new StateSetAction is made and handed to composer.i0 only when composer.M()
                    // returns the z1.k_2.a marker. Otherwise the object it returns is reused as
                    // the click action.
                    if (remembered == z1.k_2.a) {
                        remembered = new StateSetAction(this.selected, 28);
                        composer.i0(remembered);
                    }
                    // The click action is a StateSetAction on the selected state. It is wrapped
                    // with the aligned, padded modifier and passed to w1.z4_2.a together with the
                    // shape, color and surface content.
                    a_2 onClick = (a_2) remembered;
                    composer.s(false);
                    w1.z4_2.a(androidx.compose.foundation.a_2.e(buttonModifier, false, null, null, onClick, 7), shape, color, 0L, 0.0F, 0.0F, null, PanelComposables.surfaceContent, composer, 12583296, 120);
                } else {
                    composer.R();
                }
                return q_2.INSTANCE;
            }
            default: {
                k1.r_2 columnScope = (k1.r_2) scope;
                z1.n_2 composer = (z1.n_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                cb.i_2.f("$this$DropdownMenu", columnScope);
                if ((intValue & 81) != 16 || !composer.E()) {
                    String phoneLabel = (String) dropdownValue;
                    // A pair of an empty code and phoneLabel is combined with SUPPORTED_LANGUAGES
                    // by oa.m_2.D0. Each element is then read back as a pair of code and label.
                    ArrayList languageOptions = oa.m_2.D0(eb.a_2.I(new i_2("", phoneLabel)), LanguageSettings.SUPPORTED_LANGUAGES);
                    String currentLanguage = (String) changeValue;
                    SharedPreferences preferences = (SharedPreferences) this.storage;
                    Context context = (Context) languagesValue;
                    int size = languageOptions.size();
                    for (int i = 0; i < size; i++) {
                        i_2 pair = (i_2) languageOptions.get(i);
                        String code = (String) pair.first;
                        String label = (String) pair.second;
                        h2.b_2 itemText = h2.g_2.b(composer, 590201693, new HudMetricContent(2, label, code, currentLanguage));
                        SurveyActionTask surveyActionTask = new SurveyActionTask(code, currentLanguage, preferences, context, this.selected, 16);
                        // The empty code becomes "phone" only after the item text and
                        // SurveyActionTask have captured it. They still see the empty code, while
                        // the string passed to h3.l0_2.t is "language_phone"; any other code c
                        // gives "language_c".
                        if (code.length() == 0) {
                            code = "phone";
                        }
                        w1.l1_2.c(itemText, surveyActionTask, h3.l0_2.t(l2.l_2.a, "language_".concat(code)), false, null, null, null, composer, 6, 504);
                    }
                } else {
                    composer.R();
                }
                return q_2.INSTANCE;
            }
        }
    }

    public LanguageDropdownLambda(e_2 content, String source, List items, i_2 range, z1.r0_2 selected) {
        super(3);
        this.variant = 1;
        this.storage = source;
        this.dropdownState = content;
        this.onChange = range;
        this.languages = items;
        this.selected = selected;
    }

    public LanguageDropdownLambda(String phoneLabel, String currentLanguage, SharedPreferences sharedPreferences, Context context, z1.r0_2 selected) {
        super(3);
        this.variant = 2;
        this.dropdownState = phoneLabel;
        this.onChange = currentLanguage;
        this.storage = sharedPreferences;
        this.languages = context;
        this.selected = selected;
    }
}
