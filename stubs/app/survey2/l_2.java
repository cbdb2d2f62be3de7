// Stands for: androidx.compose.ui.res.StringResources_androidKt (and PluralStringResources): P / stringResource /
// string(id, composer), format(id, args, composer), pluralStringResource(id, count, args, composer), as sc.l_2.
package app.survey2;

public final class l_2 {
    public static String P(int id, Object composer) { return sc.l_2.P(id, composer); }

    public static String stringResource(int id, Object composer) { return sc.l_2.P(id, composer); }

    public static String string(int id, Object composer) { return sc.l_2.P(id, composer); }

    public static String format(int id, Object[] args, Object composer) { return sc.l_2.Q(id, args, composer); }

    public static String stringResource(int id, Object[] args, Object composer) { return sc.l_2.Q(id, args, composer); }

    public static String formattedStringResource(int id, Object[] args, Object composer) { return sc.l_2.Q(id, args, composer); }

    public static String pluralStringResource(int id, int count, Object[] args, Object composer) { return sc.l_2.K(id, count, args, composer); }
}
