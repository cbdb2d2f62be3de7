/*
 * Runs one cleanup routine when a() is called, chosen by mode and working on the three stored
 * objects. Mode 0 writes a CacheEntry back into its Envelope and drops third from
 * envelope.entries; modes 1 and 2 pass a ScreenObserver to first.h().f and then release a WebView
 * or a map view; mode 3 passes a ResumeTickObserver to f and calls e(null) on the job held in
 * third; any other mode invokes first and then calls f on second.
 */
package app.ui;

import android.webkit.WebView;

import androidx.lifecycle.w_2;
import androidx.lifecycle.y_2;

import app.observers.ScreenObserver;
import app.race2.ResumeTickObserver;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import lb.m1_2;

import lt.velroren.app.screens.OnboardingScreenKt;

import org.maplibre.android.maps.d0_2;

import z1.a0_2;
import z1.r0_2;

public final class DisposeAction implements a0_2 {
   public final int mode;
   public final Object first;
   public final Object second;
   public final Object third;

   public DisposeAction(Object first, Object second, Object third, int mode) {
      this.mode = mode;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void a() {
      switch (mode) {
         case 0: {
            CacheEntry entry = (CacheEntry)this.first;
            Envelope envelope = (Envelope)this.second;
            Map snapshot = envelope.snapshot;
            Object key = entry.key;
            // Only a dirty entry is written back; an empty value map removes the key rather than
            // storing an empty map, so key "a" with no values leaves the snapshot without "a".
            if(entry.dirty) {
               Map values = entry.values.get();
               if(values.isEmpty()) {
                  snapshot.remove(key);
               } else {
                  snapshot.put(key, values);
               }
            }

            // Runs whether or not the entry was dirty.
            envelope.entries.remove(this.third);
            return;
         }
         case 1: {
            ((w_2)this.first).h().f((ScreenObserver)this.second);
            WebView webView = (WebView)this.third;
            if (webView != null) {
               OnboardingScreenKt.releaseWebView(webView);
            }

            return;
         }
         case 2: {
            d0_2 mapView = (d0_2)this.third;
            ((w_2)this.first).h().f((ScreenObserver)this.second);
            // Any exception from c() or a() is dropped; if c() throws, a() is not called.
            try {
               mapView.c();
               mapView.a();
            } catch (Exception e) {
            }

            return;
         }
         case 3: {
            ((y_2) this.first).f((ResumeTickObserver) this.second);
            m1_2 job = (m1_2) ((r0_2) this.third).getValue();
            if (job != null) {
               job.e(null);
            }

            return;
         }
         default: {
            ((Function0) this.first).invoke();
            ((y_2) this.second).f((ScreenObserver) this.third);
            return;
         }
      }
   }
}
