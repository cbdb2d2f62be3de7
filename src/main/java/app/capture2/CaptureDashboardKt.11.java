package app.capture2;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.buoy.StatusBannerLambda;
import app.labels.StatusBannerLambda2;
import app.race2.ArmCoachScreen;
import app.race2.ComposeUtil;
import app.race2.ContentLambda2;
import app.race2.ScreenLambda;
import app.race2.TextDefaults;
import app.units.SpeedFormat;
import coach.tack.app.R;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

import w1.g6_2;

public abstract class CaptureDashboardKt {

    /**
     * Null gives an em dash. Below one metre the value is rounded to whole centimetres, otherwise
     * shown in metres with one decimal, e.g. 0.42 gives "±42 cm" and 3.46 gives "±3.5 m".
     */
    public static final String formatAccuracy(Double accuracy) {
        if (accuracy == null) {
            return "\u2014";
        }
        // Below one metre the accuracy is shown in centimetres
        if (accuracy < 1.0) {
            // The unit is chosen from the raw value before rounding, so 0.996 shows as "±100 cm"
            // rather than "±1.0 m".
            return org.maplibre.geojson.a_2.k((int) Math.round(accuracy.doubleValue() * 100), "\u00b1", " cm");
        }
        // String.format without a locale uses the default locale, so the decimal separator can be
        // a comma.
        return android.support.v4.media.session.a_2.D("\u00b1",
                String.format("%.1f", Arrays.copyOf(new Object[]{accuracy}, 1)), " m");
    }

    public static final void speedTile(Record record, MountUi mount, String speedUnit, z1.n_2 $composer, int $changed) {
        $composer.X(-1503188599);
        if (((($composer.g(mount) ? 32 : 16) | $changed | ($composer.g(speedUnit) ? 256 : 128)) & 0x2db) == 146
                && $composer.E()) {
            $composer.R();
        } else {
            Number speed;
            Double knots;
            // Knots stays null when there is no record or no speed, e.g. 5 m/s × 1.94384 = 9.72
            // kn.
            if (record != null && (speed = record.speed) != null) {
                // m/s to knots
                knots = speed.floatValue() * 1.94384;
            } else {
                knots = null;
            }
            boolean boatMode = ArmCoachScreen.isBoatMode($composer);
            long backgroundColor = TextDefaults.getTertiaryColor();
            p1.d_2 shape = TextDefaults.getSpacing(16);
            h1.o_2 border = TextDefaults.getAccentBrush();
            w1.z4_2.a(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), shape, backgroundColor, 0L, 0.0F, 0.0F,
                    border, h2.g_2.b($composer, -642410290, new MetricsPanelContent(boatMode, mount, record, knots, speedUnit)),
                    $composer, 12582918, 56);
        }
        z1.f1_2 recomposeScope = $composer.w();
        if (recomposeScope != null) {
            // The stored lambda carries the same record, mount, speedUnit and $changed this call
            // received.
            recomposeScope.d = new ContentLambda2(record, mount, speedUnit, $changed);
        }
    }

    public static final void usbStatusBanner(CaptureUiState captureUiState, bb.a_2 onCalibrateClick, z1.n_2 $composer,
            int $changed) {
        $composer.X(1416420015);
        int $dirty;
        if (($changed & 0xe) == 0) {
            $dirty = ($composer.g(captureUiState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (((($changed & 0x70) == 0 ? $dirty | ($composer.i(onCalibrateClick) ? 32 : 16) : $dirty) & 0x5b) == 18
                && $composer.E()) {
            $composer.R();
        } else {
            Context context = (Context) $composer.l(AndroidCompositionLocals_androidKt.b);
            long colorValue = TextDefaults.getTextColor();
            // A missing "arduino" entry leaves health null, which is neither ReadyState nor
            // Degraded, so the banner falls through to the "off" case.
            WaterBase health = (WaterBase) captureUiState.collectorHealth.get("arduino");
            List arduinoSensors = captureUiState.arduinoSensors;
            z1.z1_2 lastSeenState = z1.o_2.x(SerialProtocolKt.lastSeenFlow, $composer);
            // Banner color, title and body for the current USB collector state
            na.o_2 cue;
            // Detected Arduino sensors take priority over every health state. The title gets the
            // sensor count and the body the joined sensor names.
            if (!arduinoSensors.isEmpty()) {
                $composer.W(-1833434466);
                r2.q_2 color = new r2.q_2(colorValue);
                String title = sc.l_2.Q(R.string.cap_sb_found_title, new Object[]{arduinoSensors.size()}, $composer);
                String body = sc.l_2.Q(R.string.cap_sb_found_body,
                        new Object[]{oa.m_2.u0(arduinoSensors, ", ", null, null, new StatusBannerLambda2(context, 9), 30)},
                        $composer);
                cue = new na.o_2(color, title, body);
                $composer.s(false);
            } else {
                boolean ready = health instanceof ReadyState;
                // A ready collector whose last-seen value is exactly 0 gets the silent banner. Any
                // other value is passed into the flowing body text.
                if (ready && ((Number) lastSeenState.getValue()).longValue() == 0L) {
                    $composer.W(-1833426587);
                    long onSurfaceColor = TextDefaults.getOnSurfaceColor();
                    r2.q_2 color = new r2.q_2(onSurfaceColor);
                    String title = sc.l_2.P(R.string.cap_sb_silent_title, $composer);
                    String body = sc.l_2.P(R.string.cap_sb_silent_body, $composer);
                    cue = new na.o_2(color, title, body);
                    $composer.s(false);
                } else if (ready) {
                    $composer.W(-1833422030);
                    r2.q_2 color = new r2.q_2(colorValue);
                    String title = sc.l_2.P(R.string.cap_sb_flowing_title, $composer);
                    String body = sc.l_2.Q(R.string.cap_sb_flowing_body,
                            new Object[]{((Number) lastSeenState.getValue()).longValue()}, $composer);
                    cue = new na.o_2(color, title, body);
                    $composer.s(false);
                } else {
                    boolean degraded = health instanceof Degraded;
                    // Reasons are matched in this order: awaiting permission, permission denied,
                    // no device. A reason containing more than one phrase takes the first matching
                    // branch. Any other Degraded reason is shown verbatim in the problem body.
                    if (degraded && kb.j.l0(((Degraded) health).reason, "awaiting usb permission", false)) {
                        $composer.W(-1833415357);
                        long onSurfaceColor = TextDefaults.getOnSurfaceColor();
                        r2.q_2 color = new r2.q_2(onSurfaceColor);
                        String title = sc.l_2.P(R.string.cap_sb_allow_title, $composer);
                        String body = sc.l_2.P(R.string.cap_sb_allow_body, $composer);
                        cue = new na.o_2(color, title, body);
                        $composer.s(false);
                    } else if (degraded && kb.j.l0(((Degraded) health).reason, "permission denied", false)) {
                        $composer.W(-1833409335);
                        long onSurfaceColor = TextDefaults.getOnSurfaceColor();
                        r2.q_2 color = new r2.q_2(onSurfaceColor);
                        String title = sc.l_2.P(R.string.cap_sb_declined_title, $composer);
                        String body = sc.l_2.P(R.string.cap_sb_declined_body, $composer);
                        cue = new na.o_2(color, title, body);
                        $composer.s(false);
                    } else if (degraded && kb.j.l0(((Degraded) health).reason, "no usb serial device", false)) {
                        $composer.W(-1833403034);
                        long errorColor = TextDefaults.getErrorColor();
                        r2.q_2 color = new r2.q_2(errorColor);
                        String title = sc.l_2.P(R.string.cap_sb_connect_title, $composer);
                        String body = sc.l_2.P(R.string.cap_sb_connect_body, $composer);
                        cue = new na.o_2(color, title, body);
                        $composer.s(false);
                    } else if (degraded) {
                        $composer.W(-1833398255);
                        long onSurfaceColor = TextDefaults.getOnSurfaceColor();
                        r2.q_2 color = new r2.q_2(onSurfaceColor);
                        String title = sc.l_2.P(R.string.cap_sb_problem_title, $composer);
                        String body = sc.l_2.Q(R.string.cap_sb_problem_body, new Object[]{((Degraded) health).reason},
                                $composer);
                        cue = new na.o_2(color, title, body);
                        $composer.s(false);
                    } else {
                        $composer.W(-1833393666);
                        long errorColor = TextDefaults.getErrorColor();
                        r2.q_2 color = new r2.q_2(errorColor);
                        String title = sc.l_2.P(R.string.cap_sb_off_title, $composer);
                        String body = sc.l_2.P(R.string.cap_sb_off_body, $composer);
                        cue = new na.o_2(color, title, body);
                        $composer.s(false);
                    }
                }
            }
            long color = ((r2.q_2) cue.H).a;
            String title = (String) cue.L;
            String body = (String) cue.M;
            // Background is a translucent tint of the status color
            long tint = r2.q_2.c(color, colorValue) ? r2.q_2.b(0.1F, colorValue)
                    : r2.q_2.c(color, TextDefaults.getOnSurfaceColor()) ? r2.q_2.b(0.14F, TextDefaults.getOnSurfaceColor())
                    : TextDefaults.getTertiaryColor();
            p1.d_2 shape = TextDefaults.getSpacing(14);
            w1.z4_2.a(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), shape, tint, 0L, 0.0F, 0.0F, null,
                    h2.g_2.b($composer, -1464415990,
                            new MountStatusContent(color, title, body, onCalibrateClick, arduinoSensors, health, colorValue)),
                    $composer, 12582918, 120);
        }
        z1.f1_2 recomposeScope = $composer.w();
        if (recomposeScope != null) {
            recomposeScope.d = new StatusBannerLambda(captureUiState, onCalibrateClick, $changed, 13);
        }
    }

    public static final void sensorTiles(Record record, String speedUnit, z1.n_2 $composer, int $changed) {
        Integer zero = 0;
        $composer.X(-1217610477);
        if ((($changed | ($composer.g(speedUnit) ? 32 : 16)) & 0x5b) != 18 || !$composer.E()) {
            BatterySample battery = null;
            BatterySample batterySample;
            Number temperature;
            // Battery temperature first, forecast temperature otherwise
            if (record == null || (batterySample = record.battery) == null || (temperature = batterySample.tempC) == null) {
                if (record != null) {
                    WeatherSample weatherSample = record.weather;
                    if (weatherSample != null) {
                        temperature = weatherSample.wt;
                    } else {
                        temperature = null;
                    }
                } else {
                    temperature = null;
                }
            }
            String wifi;
            if (record != null) {
                NetworkSample networkSample = record.network;
                if (networkSample != null) {
                    // The dBm reading is preferred. The 0–4 level is used only when dBm is absent,
                    // e.g. -67 gives "-67 dBm" and level 3 gives "3/4".
                    Number dbmNum = networkSample.wifiDbm;
                    if (dbmNum == null || (wifi = org.maplibre.geojson.a_2.j(dbmNum.intValue(), " dBm")) == null) {
                        Number levelNum = networkSample.wifiLevel;
                        if (levelNum != null) {
                            wifi = org.maplibre.geojson.a_2.j(levelNum.intValue(), "/4");
                        } else {
                            wifi = null;
                        }
                    }
                } else {
                    wifi = null;
                }
            } else {
                wifi = null;
            }
            String cell;
            if (record != null) {
                NetworkSample networkSample = record.network;
                if (networkSample != null) {
                    // The cell value follows the same dBm-then-level order as Wi-Fi.
                    Number dbmNum = networkSample.cellDbm;
                    if (dbmNum == null || (cell = org.maplibre.geojson.a_2.j(dbmNum.intValue(), " dBm")) == null) {
                        Number levelNum = networkSample.cellLevel;
                        if (levelNum != null) {
                            cell = org.maplibre.geojson.a_2.j(levelNum.intValue(), "/4");
                        } else {
                            cell = null;
                        }
                    }
                } else {
                    cell = null;
                }
            } else {
                cell = null;
            }
            $composer.W(-2075993067);
            // Tile order is GPS, motion, baro, temperature, Wi-Fi and cell, always present.
            // Forecast wind and battery follow only when their data exists, so there are six to
            // eight tiles.
            pa.b_2 tiles = eb.a_2.s();
            String label1 = sc.l_2.P(R.string.cap_tile_gps, $composer);
            String missing = "\u2014";
            Number accuracy;
            String value1;
            if (record != null && (accuracy = record.accuracy) != null) {
                // Accuracy is rounded to whole metres here, e.g. 3.6 gives "±4 m", unlike
                // formatAccuracy.
                value1 = String.format("\u00b1%.0f m", Arrays.copyOf(new Object[]{Float.valueOf(accuracy.floatValue())}, 1));
            } else {
                value1 = "\u2014";
            }
            // GPS availability follows the location, not the accuracy, so the tile can show a
            // value while marked unavailable, or the reverse.
            Boolean available = (record != null ? record.location : null) != null;
            tiles.add(new na.o_2(label1, value1, available));
            boolean boatMode = ArmCoachScreen.isBoatMode($composer);
            String label2 = SensorLabels.motion($composer);
            String imuStr;
            if (record != null) {
                ImuSample imuSample = record.imu;
                if (imuSample != null) {
                    Number heading = imuSample.heading;
                    if (heading != null) {
                        // In boat mode the heading is dropped, so the motion tile shows the live
                        // label whenever IMU data exists. Otherwise it shows e.g. "271°" for
                        // 271.4.
                        if (boatMode) {
                            heading = null;
                        }
                        if (heading != null) {
                            imuStr = String.format("%.0f\u00b0",
                                    Arrays.copyOf(new Object[]{Float.valueOf(heading.floatValue())}, 1));
                        } else {
                            imuStr = null;
                        }
                    } else {
                        imuStr = null;
                    }
                } else {
                    imuStr = null;
                }
            } else {
                imuStr = null;
            }
            $composer.W(-2075984664);
            if (imuStr == null) {
                if ((record != null ? record.imu : null) != null) {
                    imuStr = sc.l_2.P(R.string.cap_tile_live, $composer);
                } else {
                    imuStr = "\u2014";
                }
            }
            $composer.s(false);
            Boolean availableImu = (record != null ? record.imu : null) != null;
            tiles.add(new na.o_2(label2, imuStr, availableImu));
            String label3 = sc.l_2.P(R.string.cap_tile_baro, $composer);
            Number pressure;
            String value3;
            if (record != null && (pressure = record.pressure) != null) {
                // Pressure is rounded to whole hPa, e.g. 1013.25 gives "1013 hPa".
                value3 = String.format("%.0f hPa", Arrays.copyOf(new Object[]{Float.valueOf(pressure.floatValue())}, 1));
            } else {
                value3 = "\u2014";
            }
            Boolean available3 = (record != null ? record.pressure : null) != null;
            tiles.add(new na.o_2(label3, value3, available3));
            String label4 = sc.l_2.P(R.string.cap_tile_temp, $composer);
            String value4 = temperature != null
                    ? String.format("%.0f\u00b0C", Arrays.copyOf(new Object[]{Float.valueOf(temperature.floatValue())}, 1))
                    : "\u2014";
            Boolean available4 = temperature != null;
            tiles.add(new na.o_2(label4, value4, available4));
            tiles.add(new na.o_2(sc.l_2.P(R.string.cap_tile_wifi, $composer), wifi == null ? "\u2014" : wifi,
                    Boolean.valueOf(wifi != null)));
            tiles.add(new na.o_2(sc.l_2.P(R.string.cap_tile_cell, $composer), cell != null ? cell : missing,
                    Boolean.valueOf(cell != null)));
            WeatherSample weatherSample;
            Number windMps;
            if (record != null && (weatherSample = record.weather) != null) {
                windMps = weatherSample.wind;
            } else {
                windMps = null;
            }
            $composer.W(-2075959231);
            if (windMps != null) {
                float windValue = windMps.floatValue();
                String label6 = sc.l_2.P(R.string.cap_tile_wind_forecast, $composer);
                // m/s to knots, then shown in the selected speed unit
                na.i_2 wind = SpeedFormat.formatSpeed(windValue / 0.514444, speedUnit, false);
                String value6 = android.support.v4.media.session.a_2.l((String) wind.H, " ", (String) wind.L);
                Boolean available6 = Boolean.TRUE;
                tiles.add(new na.o_2(label6, value6, available6));
            }
            $composer.s(false);
            if (record != null) {
                battery = record.battery;
            }
            $composer.W(-2075953641);
            if (battery != null) {
                tiles.add(new na.o_2(sc.l_2.P(R.string.cap_tile_battery, $composer),
                        org.maplibre.geojson.a_2.j(battery.pct, "%"), Boolean.TRUE));
            }
            $composer.s(false);
            pa.b_2 pairs = eb.a_2.j(tiles);
            $composer.s(false);
            // The same 8 spacing is used between column children and on both axes of the tile row.
            float spacing = 8;
            k1.f_2 columnArrangement = k1.i_2.g(spacing);
            $composer.W(-483455358);
            e3.i0_2 measurePolicy = k1.q_2.a(columnArrangement, l2.b_2.a0, $composer);
            $composer.W(-1323940314);
            int cc = $composer.P;
            z1.b1_2 compositionLocalMap = $composer.o();
            g3.n_2 nodeFactory = g3.i_2.b;
            l2.l_2 modifier = l2.l_2.a;
            h2.b_2 columnContent = e3.a1_2.h(modifier);
            $composer.Z();
            if ($composer.O) {
                $composer.n(nodeFactory);
            } else {
                $composer.l0();
            }
            g3.h_2 setMeasurePolicy = g3.i_2.e;
            z1.o_2.T(setMeasurePolicy, measurePolicy, $composer);
            g3.h_2 setLocalMap = g3.i_2.d;
            z1.o_2.T(setLocalMap, compositionLocalMap, $composer);
            g3.h_2 setCompositeKeyHash = g3.i_2.f;
            if ($composer.O || !cb.i_2.b($composer.M(), cc)) {
                android.support.v4.media.session.a_2.y(cc, $composer, cc, setCompositeKeyHash);
            }
            ComposeUtil.applyContent($composer, columnContent, $composer, zero, 2058660585);
            g6_2.b(sc.l_2.P(R.string.cap_phone_sensors, $composer), null, TextDefaults.getOnSurfaceColor(), sc.d_2.I(11),
                    t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 131026);
            k1.f_2 rowHorizontal = k1.i_2.g(spacing);
            k1.f_2 rowVertical = k1.i_2.g(spacing);
            $composer.W(1098475987);
            k1.b0_2 rowMeasurePolicy = k1.z_2.b(rowHorizontal, rowVertical, $composer);
            $composer.W(-1323940314);
            int cc2 = $composer.P;
            z1.b1_2 compositionLocalMap2 = $composer.o();
            h2.b_2 rowContent = e3.a1_2.h(modifier);
            $composer.Z();
            if ($composer.O) {
                $composer.n(nodeFactory);
            } else {
                $composer.l0();
            }
            z1.o_2.T(setMeasurePolicy, rowMeasurePolicy, $composer);
            z1.o_2.T(setLocalMap, compositionLocalMap2, $composer);
            if ($composer.O || !cb.i_2.b($composer.M(), cc2)) {
                android.support.v4.media.session.a_2.y(cc2, $composer, cc2, setCompositeKeyHash);
            }
            ComposeUtil.applyContent($composer, rowContent, $composer, zero, 2058660585);
            $composer.W(829392805);
            ListIterator iterator = pairs.listIterator(0);
            while (true) {
                g3.q_2 tileIterator = (g3.q_2) iterator;
                if (!tileIterator.hasNext()) {
                    break;
                }
                na.o_2 tile = (na.o_2) tileIterator.next();
                // Each tile is passed as label, value and availability flag, in the order the list
                // was built.
                showBanner(0, (String) tile.H, (String) tile.L, $composer, (Boolean) tile.M);
            }
            android.support.v4.media.session.a_2.C($composer, false, false, true, false);
            android.support.v4.media.session.a_2.C($composer, false, false, true, false);
            $composer.s(false);
        } else {
            $composer.R();
        }
        z1.f1_2 recomposeScope = $composer.w();
        if (recomposeScope != null) {
            recomposeScope.d = new ScreenLambda(record, speedUnit, $changed, 5);
        }
    }
}
