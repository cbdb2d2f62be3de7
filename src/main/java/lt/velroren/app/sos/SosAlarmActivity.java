package lt.velroren.app.sos;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import bb.a_2;

import d.m_2;

import distress.SosAlarmContent;
import distress.KeyguardDismissCallback;
import app.distress.ShellInfo;
import app.distress.SosManager;

import e.g_2;

import h2.b_2;

import app.race2.LanguageSettings;

/**
 * Full-screen activity that launches on top of the lock screen for an SOS
 * alert.
 */
public final class SosAlarmActivity extends m_2 {

  // Applies the in-app language before the content renders.
  @Override public final void attachBaseContext(Context newBase) {
    super.attachBaseContext(LanguageSettings.localizedContext(newBase));
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Above the lock screen + wake the display and keep it on.
    setShowWhenLocked(true);
    setTurnScreenOn(true);
    // The screen stays on only while this window is visible.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    SosManager.INSTANCE.startRefresh(this);
    Intent it = this.getIntent();
    ShellInfo info = null;
    if (it != null) {
      String id = it.getStringExtra("sos_alert_id");
      String name = it.getStringExtra("sos_alert_name");
      String why = it.getStringExtra("sos_alert_why");
      // Missing extras become empty strings, so ShellInfo never gets a null field. Without an
      // intent, info stays null.
      info = new ShellInfo(id != null ? id : "", name != null ? name : "", why != null ? why : "");
    }

    SosAlarmContent content = new SosAlarmContent(this, info, 1);

    g_2.a(this, new b_2(-92915812, content, true));
  }

  /** Dismiss the lock screen. Calls [onDismissed] after the system
      confirms the keyguard is gone, or immediately if there's no lock to
      dismiss. */
  public final void dismissKeyguard(a_2 onDismissed) {
    Object ks = this.getSystemService(Context.KEYGUARD_SERVICE);
    // A null service or one of another type counts as no lock, so the callback still runs.
    KeyguardManager km = ks instanceof KeyguardManager ? (KeyguardManager) ks : null;
    // When locked, the callback waits for the system's dismiss result. Otherwise it runs
    // synchronously on this thread.
    if (km != null && km.isKeyguardLocked()) {
      km.requestDismissKeyguard(this, new KeyguardDismissCallback(onDismissed));
    } else {
      onDismissed.b();
    }
  }
}
