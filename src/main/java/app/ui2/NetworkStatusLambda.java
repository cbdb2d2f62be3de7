/*
 * Draws, inside the given scope, a status line whose text depends on online, then
 * TransportLineLabel, then a long send-failure text when both sendFailed and showLongMessage are
 * true, and last the wrapped content lambda.
 */
package app.ui2;

import app.race2.TextDefaults;
import app.survey2.SurveyUi;

import coach.tack.app.R;

/** Shows the network status line and an optional send-failure message before the content. */
public final class NetworkStatusLambda extends cb.j implements bb.f_2 {
  public final boolean online;
  public final boolean sendFailed;
  public final boolean showLongMessage;
  public final bb.f_2 content;

  public NetworkStatusLambda(boolean online, boolean sendFailed, boolean showLongMessage, bb.f_2 content) {
    super(3);
    this.online = online;
    this.sendFailed = sendFailed;
    this.showLongMessage = showLongMessage;
    this.content = content;
  }

  @Override
  public final Object i(Object p1, Object p2, Object p3) {
    k1.r_2 scope = (k1.r_2) p1;
    z1.n_2 composer = (z1.n_2) p2;
    int changedValue = ((Number) p3).intValue();
    cb.i_2.f("$this$$receiver", scope);
    // When the bits under mask 14 are empty they are filled from composer.g(scope), giving 4 if it
    // is true and 2 otherwise, so changedValue 0 with true becomes 4.
    int _changed = (changedValue & 14) == 0 ? changedValue | (composer.g(scope) ? 4 : 2) : changedValue;
    // A _changed of 18 masks with 91 to 18, so only composer.R() runs when composer.E() is true; a
    // _changed of 4 masks to 0 and everything is drawn.
    if ((_changed & 91) == 18 && composer.E()) {
      composer.R();
    } else {
      String format = SurveyUi.getStringRes(online ? R.string.led_net_online : R.string.led_net_offline, composer);
      z1.a2_2 typographyLocal = w1.j6_2.a;
      o3.a0_2 bodyStyle = ((w1.h6_2) composer.l(typographyLocal)).k;
      w1.g6_2.b(format, null, TextDefaults.outlineColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
      CoachScreensKt.TransportLineLabel(0, composer);
      composer.W(-250973805);
      if (sendFailed && showLongMessage) {
        String message = SurveyUi.getStringRes(R.string.join_send_fail_long, composer);
        o3.a0_2 labelStyle = ((w1.h6_2) composer.l(typographyLocal)).l;
        w1.g6_2.b(message, null, TextDefaults.backgroundColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
      }
      composer.s(false);
      // content receives only the scope bits of _changed, so 22 becomes 6.
      Integer contentChanged = _changed & 14;
      content.i(scope, composer, contentChanged);
    }
    return na.q_2.a;
  }
}
