/*
 * Variant 0 records url through SessionTracker.recordTag. Any other variant returns url, moved
 * onto FilmUtils.relayHost when that is set and kb.j.u0 returns a non-negative index for the
 * telemetry path.
 */
package app.ui2;

import app.survey2.FilmUtils;

/** Records a tag, or moves a telemetry URL onto the relay host when one is set. */
public final class TelemetryUrlAction extends cb.j implements bb.a_2 {
  public final int variant;
  public final String url;

  public TelemetryUrlAction(String url, int variant) {
    super(0);
    this.variant = variant;
    this.url = url;
  }

  @Override
  public final Object b() {
    switch (variant) {
      case 0: {
        String currentTrackLabel = SessionTracker.activeTag;
        SessionTracker.recordTag(url);
        return na.q_2.a;
      }
      case 1: {
        String _result = url;
        String relayHost = FilmUtils.relayHost;
        if (relayHost != null) {
          // For an index of 12 the first 12 characters are dropped and relayHost is put in front
          // of the rest. With a negative index, or when there is no relay host, url comes back
          // unchanged.
          int index = kb.j.u0(_result, "/v1/telemetry/", 0, false, 6);
          if (index >= 0) {
            String substring = _result.substring(index);
            cb.i_2.e("substring(...)", substring);
            _result = relayHost.concat(substring);
          }
        }
        return _result;
      }
      default: {
        String _result = url;
        // This is the only difference from variant 1: cb.i_2.f is called with "url" before the
        // rewrite.
        cb.i_2.f("url", _result);
        String relayHost = FilmUtils.relayHost;
        if (relayHost != null) {
          int index = kb.j.u0(_result, "/v1/telemetry/", 0, false, 6);
          if (index >= 0) {
            String substring = _result.substring(index);
            cb.i_2.e("substring(...)", substring);
            _result = relayHost.concat(substring);
          }
        }
        return _result;
      }
    }
  }
}
