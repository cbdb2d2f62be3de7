package app.capture2;

import actions.SelectAction;
import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import java.util.Map;
import tasks.ContextAction;
import ui.BackAction;
import ui.SecondaryScreenKt;

public abstract class CaptureDashboardKt {
    public static final int INT_CONSTANT = 0;
    public static final long LONG_CONSTANT = 0L;

    /**
     * Casts without checking, so the state must hold a non-null Boolean; any other value throws
     * when read.
     */
    public static final boolean readBoolean(z1.r0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final Map readMap(z1.r0_2 state) {
        return (Map) state.getValue();
    }

    /**
     * Accepts any Number and truncates it through intValue, so a Long or Double held in the state
     * is narrowed.
     */
    public static final int readInt(z1.r0_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final List readList(z1.r0_2 state) {
        return (List) state.getValue();
    }

    /**
     * Same unchecked cast as readList; the separate name only marks which state is being read.
     */
    public static final List readOrderList(z1.r0_2 state) {
        return (List) state.getValue();
    }

    public static final List readHeroList(z1.r0_2 state) {
        return (List) state.getValue();
    }

    /**
     * Capture screen host. While the overlay, detail, settings or secondary flag is set, that screen
     * replaces the main content and back closes it.
     */
    public static final void CaptureScreen(boolean enabled, bb.a_2 onBack, bb.a_2 onOpen, bb.a_2 onStart, bb.a_2 onStop,
            bb.a_2 onStopLong, bb.c_2 onSelect, bb.a_2 onExtra, bb.a_2 onMore, bb.e_2 content, z1.n_2 composer,
            int changed, int defaults) {
        z1.m0_2 policy = z1.m0_2.T;
        composer.X(-379729282);
        int dirty;
        // Each parameter owns a 3-bit group in dirty: onOpen 0x380, start 0x1c00, stop 0xe000,
        // long stop 0x70000, extra 0x1c00000, more 0xe000000, content 0x70000000. For onOpen, i()
        // returning true sets 256, otherwise 128.
        if ((changed & 0x380) == 0) {
            dirty = (composer.i(onOpen) ? 256 : 128) | changed;
        } else {
            dirty = changed;
        }
        int defaultStart = defaults & 8;
        bb.a_2 startAction;
        // A defaulted parameter gets a fixed group value and i() is not called for it.
        if (defaultStart != 0) {
            dirty |= 0xc00;
            startAction = onStart;
        } else if ((changed & 0x1c00) == 0) {
            startAction = onStart;
            dirty |= composer.i(onStart) ? 2048 : 1024;
        } else {
            startAction = onStart;
        }
        int defaultStop = defaults & 0x10;
        bb.a_2 stopAction;
        if (defaultStop != 0) {
            dirty |= 0x6000;
            stopAction = onStop;
        } else if ((0xe000 & changed) == 0) {
            stopAction = onStop;
            dirty |= composer.i(onStop) ? 16384 : 8192;
        } else {
            stopAction = onStop;
        }
        bb.a_2 stopLongAction;
        if ((0x70000 & changed) == 0) {
            int stopLongBits;
            if ((defaults & 0x20) == 0) {
                stopLongAction = onStopLong;
                if (composer.i(onStopLong)) {
                    stopLongBits = 131072;
                } else {
                    stopLongBits = 65536;
                }
            } else {
                stopLongAction = onStopLong;
                stopLongBits = 65536;
            }
            dirty |= stopLongBits;
        } else {
            stopLongAction = onStopLong;
        }
        int defaultExtra = defaults & 0x80;
        bb.a_2 extraAction;
        if (defaultExtra != 0) {
            dirty |= 0xc00000;
            extraAction = onExtra;
        } else if ((0x1c00000 & changed) == 0) {
            extraAction = onExtra;
            dirty |= composer.i(onExtra) ? 8388608 : 4194304;
        } else {
            extraAction = onExtra;
        }
        int defaultMore = defaults & 0x100;
        bb.a_2 moreAction;
        if (defaultMore != 0) {
            dirty |= 0x6000000;
            moreAction = onMore;
        } else if ((changed & 0xe000000) == 0) {
            moreAction = onMore;
            dirty |= composer.i(onMore) ? 67108864 : 33554432;
        } else {
            moreAction = onMore;
        }
        int defaultContent = defaults & 0x200;
        if (defaultContent != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composer.i(content) ? 536870912 : 268435456;
        }
        bb.e_2 slotContent;
        // When this holds, no screen is built in this pass and the parameters go to the restart as
        // passed, so no default is resolved here.
        if ((dirty & 0x5b6db6db) == 306783378 && composer.E()) {
            composer.R();
            slotContent = content;
        } else {
            composer.T();
            // On this branch defaults are not reapplied. The long-stop group is cleared, but
            // stopLongAction keeps the value passed in rather than falling back to stopAction.
            if ((changed & 1) != 0 && !composer.C()) {
                composer.R();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                slotContent = content;
            } else {
                // stopAction is resolved before the long-stop fallback below, so when both are
                // defaulted the long stop also gets noopStop.
                if (defaultStart != 0) {
                    startAction = CaptureDefaults.noopStart;
                }
                if (defaultStop != 0) {
                    stopAction = CaptureDefaults.noopStop;
                }
                // The long-press stop action falls back to the stop action.
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                    stopLongAction = stopAction;
                }
                // Extra and more default to null rather than a no-op, so CaptureContent must
                // accept null for them.
                if (defaultExtra != 0) {
                    extraAction = null;
                }
                if (defaultMore != 0) {
                    moreAction = null;
                }
                if (defaultContent != 0) {
                    slotContent = CaptureComposables.emptyContent;
                } else {
                    slotContent = content;
                }
            }
            composer.t();
            composer.W(-1904218811);
            // Created only when the read value equals the empty marker and is then stored back, so
            // one state object serves every later pass. The actions built the same way below keep
            // the first instance.
            Object overlayValue = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            if (overlayValue == empty) {
                overlayValue = z1.o_2.L(Boolean.FALSE, policy);
                composer.i0(overlayValue);
            }
            z1.r0_2 overlayState = (z1.r0_2) overlayValue;
            composer.s(false);
            boolean overlayVisible = (Boolean) overlayState.getValue();
            composer.W(-1904215688);
            Object overlayBackValue = composer.M();
            if (overlayBackValue == empty) {
                overlayBackValue = new StateAction(overlayState, 10);
                composer.i0(overlayBackValue);
            }
            bb.a_2 overlayBack = (bb.a_2) overlayBackValue;
            composer.s(false);
            c0.t_2.a(overlayVisible, overlayBack, composer, 48, 0);
            composer.W(-1904214811);
            // The overlay replaces all other content and returns early. The restart gets tag 1
            // with the resolved actions, but with the original changed and defaults.
            if ((Boolean) overlayState.getValue()) {
                composer.W(-1904213736);
                Object overlayDismissValue = composer.M();
                if (overlayDismissValue == empty) {
                    overlayDismissValue = new StateAction(overlayState, 11);
                    composer.i0(overlayDismissValue);
                }
                bb.a_2 overlayDismiss = (bb.a_2) overlayDismissValue;
                composer.s(false);
                OverlayScreenKt.OverlayScreen(overlayDismiss, composer, 6);
                composer.s(false);
                z1.f1_2 scope = composer.w();
                if (scope != null) {
                    scope.d = new CaptureScreenRestart(enabled, onBack, onOpen, startAction, stopAction, stopLongAction,
                            onSelect, extraAction, moreAction, slotContent, changed, defaults, 1);
                    return;
                }
                return;
            }
            // Reached only when the overlay is closed. The detail flag follows the same pattern
            // and uses restart tag 2.
            Object detailValue = android.support.v4.media.session.a_2.g(-1904208827, composer, false);
            if (detailValue == empty) {
                detailValue = z1.o_2.L(Boolean.FALSE, policy);
                composer.i0(detailValue);
            }
            z1.r0_2 detailState = (z1.r0_2) detailValue;
            composer.s(false);
            boolean detailVisible = (Boolean) detailState.getValue();
            composer.W(-1904205803);
            Object detailBackValue = composer.M();
            if (detailBackValue == empty) {
                detailBackValue = new StateAction(detailState, 12);
                composer.i0(detailBackValue);
            }
            bb.a_2 detailBack = (bb.a_2) detailBackValue;
            composer.s(false);
            c0.t_2.a(detailVisible, detailBack, composer, 48, 0);
            composer.W(-1904205025);
            if ((Boolean) detailState.getValue()) {
                composer.W(-1904204043);
                Object detailDismissValue = composer.M();
                if (detailDismissValue == empty) {
                    detailDismissValue = new StateAction(detailState, 13);
                    composer.i0(detailDismissValue);
                }
                bb.a_2 detailDismiss = (bb.a_2) detailDismissValue;
                composer.s(false);
                DetailScreen(detailDismiss, composer, 6);
                composer.s(false);
                z1.f1_2 scope = composer.w();
                if (scope != null) {
                    scope.d = new CaptureScreenRestart(enabled, onBack, onOpen, startAction, stopAction, stopLongAction,
                            onSelect, extraAction, moreAction, slotContent, changed, defaults, 2);
                    return;
                }
                return;
            }
            composer.s(false);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            z1.r0_2 uiState = z1.o_2.x(CaptureStore.uiState, composer);
            // settingsOpen and secondaryOpen are created only after the overlay and detail checks
            // pass.
            z1.r0_2 settingsOpen = (z1.r0_2) d0.k_2.F(new Object[0], null, CaptureDefaults.settingsOpenInit, composer, 6);
            z1.r0_2 secondaryOpen = (z1.r0_2) d0.k_2.F(new Object[0], null, CaptureDefaults.secondaryOpenInit, composer, 6);
            // One back action covers both pages, so back is handled while either is open.
            boolean pageOpen = (Boolean) settingsOpen.getValue() || (Boolean) secondaryOpen.getValue();
            composer.W(-1904193618);
            boolean pageChanged = composer.g(settingsOpen) | composer.g(secondaryOpen);
            Object pageBackValue = composer.M();
            // Rebuilt whenever either page state changes, so the back action always refers to the
            // current state objects.
            if (pageChanged || pageBackValue == empty) {
                pageBackValue = new BackAction(settingsOpen, secondaryOpen, 6);
                composer.i0(pageBackValue);
            }
            bb.a_2 pageBack = (bb.a_2) pageBackValue;
            composer.s(false);
            c0.t_2.a(pageOpen, pageBack, composer, 0, 0);
            // When both page flags are true, settings is shown and secondary is not.
            if ((Boolean) settingsOpen.getValue()) {
                composer.W(-1904191080);
                CaptureUiState value = (CaptureUiState) uiState.getValue();
                composer.W(-1904190181);
                boolean settingsChanged = composer.g(settingsOpen);
                Object closeValue = composer.M();
                if (settingsChanged || closeValue == empty) {
                    closeValue = new StateAction(settingsOpen, 4);
                    composer.i0(closeValue);
                }
                bb.a_2 close = (bb.a_2) closeValue;
                composer.s(false);
                SettingsPage(value, close, composer, 8);
                composer.s(false);
            } else if ((Boolean) secondaryOpen.getValue()) {
                composer.W(-1904188316);
                composer.W(-1904187944);
                boolean secondaryChanged = composer.g(secondaryOpen);
                Object closeValue = composer.M();
                if (secondaryChanged || closeValue == empty) {
                    closeValue = new StateAction(secondaryOpen, 5);
                    composer.i0(closeValue);
                }
                bb.a_2 close = (bb.a_2) closeValue;
                composer.s(false);
                SecondaryScreenKt.SecondaryScreen(null, close, composer, 0, 1);
                composer.s(false);
            } else {
                composer.W(1099791181);
                CaptureUiState value = (CaptureUiState) uiState.getValue();
                composer.W(-1904183558);
                boolean settingsChanged = composer.g(settingsOpen);
                Object openSettingsValue = composer.M();
                if (settingsChanged || openSettingsValue == empty) {
                    openSettingsValue = new StateAction(settingsOpen, 6);
                    composer.i0(openSettingsValue);
                }
                bb.a_2 openSettings = (bb.a_2) openSettingsValue;
                // Stored only on the first pass, so these actions keep the onSelect given then.
                // Later onSelect values do not replace them.
                Object selectFirstValue = android.support.v4.media.session.a_2.g(-1904180618, composer, false);
                if (selectFirstValue == empty) {
                    selectFirstValue = new SelectAction(2, onSelect);
                    composer.i0(selectFirstValue);
                }
                bb.a_2 selectFirst = (bb.a_2) selectFirstValue;
                Object selectSecondValue = android.support.v4.media.session.a_2.g(-1904179177, composer, false);
                if (selectSecondValue == empty) {
                    selectSecondValue = new SelectAction(3, onSelect);
                    composer.i0(selectSecondValue);
                }
                bb.a_2 selectSecond = (bb.a_2) selectSecondValue;
                composer.s(false);
                composer.W(-1904177769);
                boolean secondaryChanged = composer.g(secondaryOpen);
                Object openSecondaryValue = composer.M();
                if (secondaryChanged || openSecondaryValue == empty) {
                    openSecondaryValue = new StateAction(secondaryOpen, 7);
                    composer.i0(openSecondaryValue);
                }
                bb.a_2 openSecondary = (bb.a_2) openSecondaryValue;
                composer.s(false);
                // Built anew on every pass rather than stored, so it always sees the current
                // context and uiState.
                ContextAction contextAction = new ContextAction(context, uiState, 7);
                composer.W(-1904150697);
                Object showOverlayValue = composer.M();
                if (showOverlayValue == empty) {
                    // The open actions for overlay and detail use the same state objects as the
                    // checks above. Setting them on a later pass makes those screens take over.
                    showOverlayValue = new StateAction(overlayState, 8);
                    composer.i0(showOverlayValue);
                }
                bb.a_2 showOverlay = (bb.a_2) showOverlayValue;
                Object showDetailValue = android.support.v4.media.session.a_2.g(-1904149260, composer, false);
                if (showDetailValue == empty) {
                    showDetailValue = new StateAction(detailState, 9);
                    composer.i0(showDetailValue);
                }
                bb.a_2 showDetail = (bb.a_2) showDetailValue;
                composer.s(false);
                // The shifts move the 3-bit groups into the positions CaptureContent expects. For
                // example, start 0x1c00 >> 9 = 0xe, content 0x70000000 >> 9 = 0x380000, more
                // 0xe000000 >> 15 = 0x1c00, and onOpen 0x380 << 18 = 0xe000000.
                int shifted = dirty >> 9;
                CaptureContent(value, enabled, openSettings, moreAction, selectFirst, selectSecond, openSecondary, onBack,
                        onOpen, contextAction, startAction, stopAction, stopLongAction, extraAction, showOverlay,
                        showDetail, slotContent, composer,
                        dirty >> 15 & 0x1c00 | 0xc00038 | dirty << 18 & 0xe000000,
                        shifted & 0xe | 0x36000 | shifted & 0x70 | shifted & 0x380 | dirty >> 12 & 0x1c00 | shifted & 0x380000);
                composer.s(false);
            }
        }
        // Reached by the main-content path and the skipped path; both register restart tag 0.
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new CaptureScreenRestart(enabled, onBack, onOpen, startAction, stopAction, stopLongAction, onSelect,
                    extraAction, moreAction, slotContent, changed, defaults, 0);
        }
    }
}
