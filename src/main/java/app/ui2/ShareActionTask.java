/*
 * Does one of four things, chosen by variant, with the stored context and argument. It opens
 * WebLinks.privacyUrl for argument, opens a fixed session address with argument URL-encoded as
 * UTF-8, returns the formatted subject string, or builds a VisionIdentity. The result is na.q_2.a
 * for the first two, then a String or a VisionIdentity, so callers must cast it by variant.
 */
package app.ui2;

import android.content.Context;

import app.capture2.VisionIdentity;
import app.race2.AppGlobals;
import app.race2.DeviceIdentity;
import app.race2.SailConfig;
import app.race2.SailRecorder;
import app.race2.WebLinks;

import coach.tack.app.R;

import java.net.URLEncoder;
import java.util.Set;

/** Opens web links, formats the subject line or builds the identity data, depending on variant. */
public final class ShareActionTask extends cb.j implements bb.a_2 {
  public final int variant;
  public final Context context;
  public final String argument;

  public ShareActionTask(int variant, Context context, String argument) {
    super(0);
    this.variant = variant;
    this.context = context;
    this.argument = argument;
  }

  /** The action's result (the same as b), as the share action reads it. */
  public final Object invoke2() {
    return b();
  }

  @Override
  public final Object b() {
    try {
      switch (variant) {
        case 0: {
          Set languages = WebLinks.privacyLanguages;
          Context context = this.context;
          Object globals = AppGlobals.INSTANCE;
          WebLinks.openUrl(context, WebLinks.privacyUrl(argument));
          return na.q_2.a;
        }
        case 1: {
          Set languages = WebLinks.privacyLanguages;
          // URLEncoder.encode declares UnsupportedEncodingException, and the catch below passes
          // that and any other Throwable out unwrapped through rethrow.
          WebLinks.openUrl(context, "https://go.regatta.example/v1/?session=" + URLEncoder.encode(argument, "UTF-8"));
          return na.q_2.a;
        }
        case 2:
          return context.getString(R.string.scr_fp_subject, argument);
        default: {
          SailConfig config = SailRecorder.config;
          String deviceId = "";
          String sessionId;
          // sessionId becomes "" when there is no config or when its sessionId is null.
          if (config == null || (sessionId = config.sessionId) == null) {
            sessionId = "";
          }
          String boatId;
          if (config != null) {
            boatId = config.boatId;
            if (boatId != null) {
              // A boatId for which kb.j.w0 is true is treated as null, and every null case,
              // including a missing config, is filled from DeviceIdentity.resolve(context).
              if (kb.j.w0(boatId)) {
                boatId = null;
              }
              if (boatId == null) {
                String cachedId = DeviceIdentity.cachedFleetId;
                boatId = DeviceIdentity.resolve(context);
              }
            } else {
              String cachedId = DeviceIdentity.cachedFleetId;
              boatId = DeviceIdentity.resolve(context);
            }
          } else {
            String cachedId = DeviceIdentity.cachedFleetId;
            boatId = DeviceIdentity.resolve(context);
          }
          // deviceId stays "" unless the config read here has a non-null deviceId.
          SailConfig currentConfig = SailRecorder.config;
          if (currentConfig != null) {
            String configDeviceId = currentConfig.deviceId;
            if (configDeviceId != null) {
              deviceId = configDeviceId;
            }
          }
          String argument = this.argument;
          return new VisionIdentity(sessionId, boatId, deviceId, argument);
        }
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows checked exceptions (such as UnsupportedEncodingException) without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked exception leave b() without a throws clause; the declared
    // return type only satisfies the throw expression in b.
    throw (T) thrown;
  }
}
