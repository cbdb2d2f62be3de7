package app.join2;

import android.content.Context;

/**
 * The join details card of the mesh tab: the pin, the club, the distance (km) when known and the
 * error text when there is one. The flags and the starting state are kept as given.
 */
public final class JoinDetailsCardContent extends cb.j implements bb.e_2 {
    public final String pin;
    public final String club;
    public final boolean multi;
    public final Double distance;
    public final z1.r0_2 errorState;
    public final z1.r0_2 startingState;
    public final boolean live;
    public final Context context;

    public JoinDetailsCardContent(String pin, String club, boolean multi, Double distance, z1.r0_2 errorState,
            z1.r0_2 startingState, boolean live, Context context) {
        super(2);
        this.pin = pin;
        this.club = club;
        this.multi = multi;
        this.distance = distance;
        this.errorState = errorState;
        this.startingState = startingState;
        this.live = live;
        this.context = context;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(androidx.compose.foundation.layout.a_2.i(l2.l_2.a, 12), "join_details"), k1.i_2.g(4));
        if (pin != null) {
            line(pin, "join_details_pin", 0L, composer);
        }
        if (club != null) {
            line(club, "join_details_club", 0L, composer);
        }
        if (distance != null) {
            line(String.format(java.util.Locale.US, "%.1f km", distance), "join_details_distance", 0L, composer);
        }
        Object error = errorState.getValue();
        if (error != null) {
            line(String.valueOf(error), "join_details_error", app.race2.TextDefaults.errorColor(), composer);
        }
        widgets.UploadUtils.closeColumn(composer);
        return na.q_2.a;
    }

    private static void line(String text, String tag, long color, z1.n_2 composer) {
        w1.g6_2.b(text, h3.l0_2.t(l2.l_2.a, tag), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, color == 0L ? 131068 : 131064);
    }
}
