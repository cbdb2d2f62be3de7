/*
 * Draws the app-update panel as a Compose body: a padded column with an optional installed-version
 * block, one status line picked by the string in statusState, a last-checked line and a row of
 * buttons. The state holders read here are the same objects handed to the button actions, so an
 * action that changes statusState, updateInfoState, progressState or lastCheckedState changes what
 * this body shows. When sailing, the upd_now button is replaced by a note and the second row
 * button is dropped.
 */
package app.race2;

import android.content.Context;

import app.ui2.ButtonsKt;
import coach.tack.app.R;
import lt.velroren.app.screens.AccountDeleteAction;
import lt.velroren.app.screens.ScreenActions;

public final class UpdateStatusContent extends cb.j implements bb.e_2 {
   public final boolean showAppVersion;
   public final String installedVersion;
   public final boolean sailing;
   public final z1.r0_2 statusState;
   public final z1.r0_2 updateInfoState;
   public final qb.e_2 onAction;
   public final Context context;
   public final z1.v0_2 progressState;
   public final z1.r0_2 lastCheckedState;

   /**
    * Stores the flags, the state holders, the action callback and the Context; nothing is read
    * until j runs.
    */
   public UpdateStatusContent(boolean showAppVersion, String installedVersion, boolean sailing, z1.r0_2 statusState, z1.r0_2 updateInfoState, qb.e_2 onAction, Context context, z1.v0_2 progressState, z1.r0_2 lastCheckedState) {
       super(2);
      this.showAppVersion = showAppVersion;
      this.installedVersion = installedVersion;
      this.sailing = sailing;
      this.statusState = statusState;
      this.updateInfoState = updateInfoState;
      this.onAction = onAction;
      this.context = context;
      this.progressState = progressState;
      this.lastCheckedState = lastCheckedState;
   }

   @Override
   public final Object j(Object composerArg, Object changedArg) {
      z1.n_2 composer = (z1.n_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      Integer zero = 0;
      // The body is skipped only when changed & 11 equals 2 and composer.E() is true; e.g. changed
      // 2 gives 2 & 11 = 2, while changed 3 gives 3 and always draws.
      if((changed & 11) == 2 && composer.E()) {
         composer.R();
      } else {
         // Pads the column by 14 and spaces its children 8 apart; the button row below reuses the
         // same 8.
         float padding = 14;
         l2.l_2 modifier = l2.l_2.a;
         l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, padding);
         float spacing = 8;
         k1.f_2 columnArrangement = k1.i_2.g(spacing);
         composer.W(-483455358);
         e3.i0_2 columnPolicy = k1.q_2.a(columnArrangement, l2.b_2.a0, composer);
         composer.W(-1323940314);
         int columnHash = composer.P;
         z1.b1_2 columnLocals = composer.o();
         g3.n_2 nodeFactory = g3.i_2.b;
         h2.b_2 columnContent = e3.a1_2.h(paddedModifier);
         composer.Z();
         // composer.O chooses between composer.n with nodeFactory and composer.l0; the row below
         // makes the same choice with the same factory.
         if(composer.O) {
            composer.n(nodeFactory);
         } else {
            composer.l0();
         }

         g3.h_2 setMeasurePolicy = g3.i_2.e;
         z1.o_2.T(setMeasurePolicy, columnPolicy, composer);
         g3.h_2 setLocals = g3.i_2.d;
         z1.o_2.T(setLocals, columnLocals, composer);
         g3.h_2 setHash = g3.i_2.f;
         // The hash is written only when composer.O is true or the value from composer.M() differs
         // from columnHash.
         if(composer.O || !cb.i_2.b(composer.M(), columnHash)) {
            android.support.v4.media.session.a_2.y(columnHash, composer, columnHash, setHash);
         }

         ComposeUtil.invokeContentGroup(composer, columnContent, composer, zero, 2058660585);
         composer.W(-1534991922);
         // With showAppVersion false neither version line appears, but the W call before and the
         // s(false) after run on both paths.
         if(this.showAppVersion) {
            String versionLabel = sc.l_2.P(R.string.upd_app_version, composer);
            long versionColor = TextDefaults.outlineColor();
            z1.a2_2 typographyLocal = w1.j6_2.a;
            o3.a0_2 versionStyle = ((w1.h6_2)composer.l(typographyLocal)).j;
            w1.g6_2.b(versionLabel, null, versionColor, 0L, t3.s_2.V, null, 0L, null, null, 0L, 0, false, 0, 0, null, versionStyle, composer, 196608, 0, 65498);
            w1.g6_2.b(sc.l_2.Q(R.string.upd_installed, new Object[]{this.installedVersion}, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2)composer.l(typographyLocal)).l, composer, 0, 0, 65530);
         }

         composer.s(false);
         String status = (String)this.statusState.getValue();
         // Dispatches on hashCode and then confirms with equals in each case. An unknown status,
         // or one whose hash matches but whose text differs, gets the same empty W/s(false) pair
         // as default and shows no status line.
         switch(status.hashCode()) {
         case -1548612125:
            if(!status.equals("offline")) {
               composer.W(-337821586);
               composer.s(false);
               break;
            }
            composer.W(-1534921734);
            w1.g6_2.b(sc.l_2.P(R.string.upd_offline, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2)composer.l(w1.j6_2.a)).l, composer, 0, 0, 65530);
            composer.s(false);
            break;
         case -1211129254: {
            if(!status.equals("downloading")) {
               composer.W(-337821586);
               composer.s(false);
               break;
            }
            composer.W(-338401472);
            // progressState.h() fills the upd_downloading text, and a full-width bar in the text
            // colour follows it.
            w1.g6_2.b(sc.l_2.Q(R.string.upd_downloading, new Object[]{this.progressState.h()}, composer), null, TextDefaults.outlineColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2)composer.l(w1.j6_2.a)).k, composer, 0, 0, 65530);
            long barColor = TextDefaults.textColor();
            l2.o_2 barModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
            composer.W(-1534931102);
            // The progress lambda is built once: when composer.M() returns z1.k_2.a, a new
            // ProgressFractionLambda2 over progressState is stored with composer.i0, and later
            // passes reuse that stored object.
            Object cached = composer.M();
            if(cached == z1.k_2.a) {
               cached = new ProgressFractionLambda2(1, this.progressState);
               composer.i0(cached);
            }

            bb.a_2 progress = (bb.a_2)cached;
            composer.s(false);
            app.capture3.x3_2.d(progress, barModifier, barColor, 0L, composer, 54, 24);
            composer.s(false);
            break;
         }
         case -733902135: {
            if(!status.equals("available")) {
               composer.W(-337821586);
               composer.s(false);
               break;
            }
            composer.W(-339456464);
            LatestRelease updateInfo = (LatestRelease)this.updateInfoState.getValue();
            // A null updateInfo still shows the label, with "" in place of the version name.
            String availableLabel = sc.l_2.Q(R.string.upd_available_name, new Object[]{updateInfo != null ? updateInfo.versionName : ""}, composer);
            long availableColor = TextDefaults.onSurfaceColor();
            z1.a2_2 typographyLocal = w1.j6_2.a;
            o3.a0_2 availableStyle = ((w1.h6_2)composer.l(typographyLocal)).k;
            w1.g6_2.b(availableLabel, null, availableColor, 0L, t3.s_2.V, null, 0L, null, null, 0L, 0, false, 0, 0, null, availableStyle, composer, 196608, 0, 65498);
            // While sailing, only the update_after_sail note appears. Otherwise a full-width
            // PrimaryButton tagged btn_update_now gets a SurveyActionTask built from onAction,
            // updateInfoState, context, statusState and progressState with the number 23.
            if(this.sailing) {
               composer.W(-1534964771);
               w1.g6_2.b(sc.l_2.P(R.string.update_after_sail, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2)composer.l(typographyLocal)).l, composer, 0, 0, 65530);
               composer.s(false);
            } else {
               composer.W(-1534959999);
               ButtonsKt.PrimaryButton(sc.l_2.P(R.string.upd_now, composer), h3.l0_2.t(androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), "btn_update_now"), false, new app.buoy.SurveyActionTask((Object)this.onAction, this.updateInfoState, (Object)this.context, this.statusState, (z1.r0_2)this.progressState, 23), composer, 48, 4);
               composer.s(false);
            }

            composer.s(false);
            break;
         }
         case 900450407:
            if(!status.equals("installing")) {
               composer.W(-337821586);
               composer.s(false);
               break;
            }
            composer.W(-1534927260);
            // upd_tap_install_unknown is filled with a fixed string argument, not with any state
            // value.
            w1.g6_2.b(sc.l_2.Q(R.string.upd_tap_install_unknown, new Object[]{"sailapp.example"}, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2)composer.l(w1.j6_2.a)).l, composer, 0, 0, 65530);
            composer.s(false);
            break;
         case 1536898522:
            if(!status.equals("checking")) {
               composer.W(-337821586);
               composer.s(false);
               break;
            }
            composer.W(-1534980232);
            w1.g6_2.b(sc.l_2.P(R.string.upd_checking, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2)composer.l(w1.j6_2.a)).l, composer, 0, 0, 65530);
            composer.s(false);
            break;
         case 1793111812:
            if(!status.equals("uptodate")) {
               composer.W(-337821586);
               composer.s(false);
               break;
            }
            composer.W(-1534976040);
            w1.g6_2.b(sc.l_2.P(R.string.upd_latest, composer), null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2)composer.l(w1.j6_2.a)).k, composer, 0, 0, 65530);
            composer.s(false);
            break;
         default:
            composer.W(-337821586);
            composer.s(false);
            break;
         }

         String lastCheckedLabel;
         // A lastCheckedState of 0 or less counts as never checked. A positive value is formatted
         // by Networking.formatDateTime with 30 and a null third argument, and fills
         // upd_last_checked.
         if(((Number)this.lastCheckedState.getValue()).longValue() > 0L) {
            composer.W(-1534916838);
            lastCheckedLabel = sc.l_2.Q(R.string.upd_last_checked, new Object[]{Networking.formatDateTime(30, ((Number)this.lastCheckedState.getValue()).longValue(), null)}, composer);
            composer.s(false);
         } else {
            lastCheckedLabel = org.maplibre.geojson.a_2.s(composer, -1534914434, R.string.upd_never_checked, composer, false);
         }

         long lastCheckedColor = TextDefaults.errorColor();
         o3.a0_2 lastCheckedStyle = ((w1.h6_2)composer.l(w1.j6_2.a)).o;
         w1.g6_2.b(lastCheckedLabel, h3.l0_2.t(modifier, "update_last_checked"), lastCheckedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, lastCheckedStyle, composer, 48, 0, 65528);
         k1.f_2 rowArrangement = k1.i_2.g(spacing);
         composer.W(693286680);
         // The row uses the same 8 spacing as the column, with the plain modifier and no padding.
         e3.i0_2 rowPolicy = k1.x0_2.a(rowArrangement, l2.b_2.X, composer);
         composer.W(-1323940314);
         int rowHash = composer.P;
         z1.b1_2 rowLocals = composer.o();
         h2.b_2 rowContent = e3.a1_2.h(modifier);
         composer.Z();
         if(composer.O) {
            composer.n(nodeFactory);
         } else {
            composer.l0();
         }

         z1.o_2.T(setMeasurePolicy, rowPolicy, composer);
         z1.o_2.T(setLocals, rowLocals, composer);
         if(composer.O || !cb.i_2.b(composer.M(), rowHash)) {
            android.support.v4.media.session.a_2.y(rowHash, composer, rowHash, setHash);
         }

         ComposeUtil.invokeContentGroup(composer, rowContent, composer, zero, 2058660585);
         String recheckLabel = sc.l_2.P(R.string.upd_recheck, composer);
         k1.y0_2 rowScope = k1.y0_2.a;
         // The recheck action receives onAction, context, statusState, updateInfoState and
         // lastCheckedState, the last of which drives the label above.
         ButtonsKt.SecondaryButton(recheckLabel, rowScope.a(1.0F, true), new AccountDeleteAction(this.onAction, this.context, this.statusState, this.updateInfoState, this.lastCheckedState), composer, 0, 0);
         composer.W(1971462976);
         // The upd_page button, backed by ScreenActions(context, 21), is left out while sailing,
         // so recheck stands alone in the row.
         if(!this.sailing) {
            ButtonsKt.SecondaryButton(sc.l_2.P(R.string.upd_page, composer), rowScope.a(1.0F, true), new ScreenActions(this.context, 21), composer, 0, 0);
         }

         // Two identical a_2.C calls follow the row and column content, then one last
         // composer.s(false); keep this tail in step if a layout is added or removed above.
         android.support.v4.media.session.a_2.C(composer, false, false, true, false);
         android.support.v4.media.session.a_2.C(composer, false, false, true, false);
         composer.s(false);
      }

      return na.q_2.a;
   }
}
