/*
 * Wraps the OK and Cancel label lambdas and the notice title lambda in b_2 holders for the film
 * notice dialog.
 */
package app.film;

import h2.b_2;

public abstract class FilmDialogs {

    public static final b_2 OK_BUTTON_CONTENT = new b_2(516385269, TextButtonContent.OK_BUTTON, false);

    public static final b_2 CANCEL_BUTTON_CONTENT = new b_2(634826743, TextButtonContent.CANCEL_BUTTON, false);

    public static final b_2 NOTICE_TITLE_CONTENT = new b_2(1181338492, DialogContent.NOTICE_TITLE, false);
}
