/*
 * Draws an upload's detail panel as one padded column. When both a report and a raw session id
 * exist, it shows the session title, time range, export status, progress bar, chunk and megabyte
 * counts, status details, an optional retry row and an optional open link. Otherwise it shows a
 * single "no raw" or "reading" message. It then always shows a bytes-sent line and a network line,
 * and, when there is a report, a line about what the server has confirmed. All inputs arrive
 * through the constructor and are only read. Byte counts appear as megabytes of 1,048,576 bytes
 * with one decimal, formatted in the US locale, and each conditional part opens and closes its own
 * composer group.
 */
package app.ui2;

import android.content.Context;

import coach.tack.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.race2.Report;
import app.race2.Res;
import app.race2.SailApps;
import app.race2.ServerConfirmation;
import app.race2.ServerSession;
import app.race2.Snapshot2;
import app.race2.TextDefaults;
import app.race2.TransferStats;
import app.race2.UiText;
import app.race2.UploadStatus;
import app.race2.UploadStatusView;
import collections.ArrayUtils;
import oa.m_2;
import oa.m_2;
import h2.b_2;
import na.q_2;
import t3.s_2;
import bb.a_2;
import bb.e_2;
import cb.i_2;
import cb.j;
import k1.f_2;
import app.capture3.x3_2;
import w1.g6_2;
import w1.j6_2;
import w1.h6_2;
import e3.a1_2;
import e3.i0_2;
import bb.a_2;
import bb.e_2;
import h3.l0_2;
import progress.UploadProgress;
import app.survey2.l_2;
import z1.k_2;
import z1.n_2;
import runtime.CompositionLocal;
import z1.b1_2;
import runtime.RuntimeHelpers;
import z1.n1_2;
import o3.a0_2;
import l2.o_2;

public final class UploadDetailContent extends j implements e_2 {
    public final Report upload;
    public final String rawSessionId;
    public final UploadScreenState screenState;
    /**
     * Stored as Object although the constructor takes a List; it is cast back to List when passed
     * to UploadStatus.describe.
     */
    public final Object sections;
    /**
     * Passed both to UploadStatus.describe and to UploadUtils.formatAge. This class does no
     * arithmetic with it.
     */
    public final long sizeLimit;
    public final Snapshot2 netState;
    public final String destination;
    public final Context context;
    public final TransferStats transferStats;

    public UploadDetailContent(Report upload, String rawSessionId, UploadScreenState screenState, List sections,
            long sizeLimit, Snapshot2 netState, String destination, Context context, TransferStats transferStats) {
        super(2);
        this.upload = upload;
        this.rawSessionId = rawSessionId;
        this.screenState = screenState;
        this.sections = sections;
        this.sizeLimit = sizeLimit;
        this.netState = netState;
        this.destination = destination;
        this.context = context;
        this.transferStats = transferStats;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        n_2 composer = (n_2) composerArg;
        // Same skip rule as the other drawn lambdas: changed & 0xb equal to 2 plus a skipping
        // composer leaves the previous output in place.
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Padding 14 surrounds the whole column and spacing 4 separates its rows. The same
            // spacing value is also passed to the open link's modifier.
            float padding = 14;
            l2.l_2 modifier = l2.l_2.INSTANCE;
            o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, padding);
            float spacing = 4;
            f_2 arrangement = k1.i_2.spacedBy(spacing);
            UploadScreenState state = screenState;
            // Both confirmation and serverSession may be null, and each null case below falls back
            // to a different line or value.
            ServerConfirmation confirmation = state.confirmation;
            ServerSession serverSession = state.serverSession;
            composer.startReplaceableGroup(-483455358);
            i0_2 measurePolicy = k1.q_2.columnMeasurePolicy(arrangement, l2.b_2.START, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            b1_2 localMap = composer.currentCompositionLocalMap();
            a_2 factory = g3.i_2.CONSTRUCTOR;
            b_2 skippableContent = a1_2.modifierMaterializerOf(paddedModifier);
            // Reuses the existing node unless the composer is inserting. It then sets the measure
            // policy and composition locals, and sets the key hash only when inserting or when the
            // remembered hash differs.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.setNodeValue(g3.i_2.SET_MEASURE_POLICY, measurePolicy, composer);
            RuntimeHelpers.setNodeValue(g3.i_2.SET_COMPOSITION_LOCALS, localMap, composer);
            e_2 setKeyHash = g3.i_2.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !i_2.areEqual(composer.rememberedValue(), keyHash)) {
                android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, skippableContent, new n1_2(composer), composer, 2058660585);
            // Kept null and placed in the bytes-line array when speed is not positive; that array
            // goes through ArrayUtils.filterNotNull before joining.
            String noSpeed = null;
            Report report = upload;
            String rawId = rawSessionId;
            long limit = sizeLimit;
            Snapshot2 net = netState;
            Report shownReport;
            // The full report view runs only when report and rawId are both non-null, and it
            // leaves through break content. Every other case falls through to the single message
            // after this if.
            content: {
                if (report != null) {
                    List chunks = report.chunks;
                    long startMs = report.startMs;
                    if (rawId != null) {
                        composer.startReplaceableGroup(1069853469);
                        String title = UploadUtils.sessionTitle(rawId, serverSession, state.boatName).resolve(8, composer);
                        long titleColor = TextDefaults.titleColor();
                        CompositionLocal typographyLocal = j6_2.LOCAL_TYPOGRAPHY;
                        a0_2 titleStyle = ((h6_2) composer.consume(typographyLocal)).titleMedium;
                        g6_2.text(title, l0_2.testTag(modifier, "upload_detail_title"), titleColor, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65528);
                        // A start time of zero or less counts as missing. The range then starts at
                        // the server session's start, or at 0 without a server session. The end is
                        // the later of endMs and startMs, so startMs 5000 with endMs 0 gives the
                        // range 5000 to 5000.
                        Long shownStart = startMs;
                        if (startMs <= 0L) {
                            shownStart = null;
                        }
                        g6_2.text(android.support.v4.media.session.a_2.l(UiText.formatTimeRange(shownStart != null
                                ? shownStart.longValue()
                                : serverSession != null ? serverSession.startMs : 0L, Math.max(report.endMs, startMs),
                                UploadUtils.TIME_FORMAT), " \u00b7 ",
                                l_2.stringResource(UiText.sessionKind(rawId).labelRes(), composer)), null,
                                TextDefaults.mutedColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((h6_2) composer.consume(typographyLocal)).bodySmall, composer, 0, 0, 65530);
                        int allExported;
                        // Counts as all exported only with no failures, the report uploaded, and
                        // either no confirmation or a complete one. A present but incomplete
                        // confirmation keeps the regular status.
                        if (!report.hasFailures() && report.isUploaded()
                                && (confirmation == null || confirmation.complete)) {
                            allExported = 1;
                        } else {
                            allExported = 0;
                        }
                        UploadFormatter formatter = UploadFormatter.DEFAULT;
                        // Built even when everything is exported, because its details are drawn
                        // further down in either case.
                        UploadStatusView statusView = UploadStatus.describe(report, (List) sections, limit, formatter);
                        String statusText;
                        // When all exported, a fixed label and the accent color replace the status
                        // view's label and its level color.
                        if (allExported != 0) {
                            statusText = org.maplibre.geojson.a_2.s(composer, -1212395164, R.string.ui_up_all_exported,
                                    composer, false);
                        } else {
                            composer.startReplaceableGroup(-1212393313);
                            statusText = statusView.label.resolve(8, composer);
                            composer.endGroup(false);
                        }
                        long statusColor = allExported != 0 ? TextDefaults.accentColor()
                                : UploadUtils.levelColor(statusView.level);
                        a0_2 statusStyle = ((h6_2) composer.consume(typographyLocal)).titleSmall;
                        s_2 weight = s_2.MEDIUM;
                        o_2 lineModifier = l0_2.testTag(modifier, "upload_detail_line");
                        Object[] hoursArgs = new Object[4];
                        Object[] totalArgs = new Object[1];
                        Object[] uploadedArgs = new Object[1];
                        g6_2.text(statusText, lineModifier, statusColor, 0L, weight, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, statusStyle, composer, 196656, 0, 65496);
                        long barColor = TextDefaults.accentColor();
                        o_2 barModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                        // shownReport is assigned inside the call argument and holds the same
                        // report. It stays set after leaving the block, so the server line can
                        // test it.
                        x3_2.linearProgressIndicator(new UploadProgress(shownReport = report, 1),
                                barModifier, barColor, 0L, composer, 48, 24);
                        // chunkCount picks the plural form. The four arguments are uploaded
                        // chunks, total chunks, uploaded megabytes and total megabytes. For
                        // example, 3,145,728 uploaded bytes divide to 3.0 and format as "3.0".
                        int chunkCount = chunks.size();
                        Integer uploadedCount = shownReport.uploadedChunkCount();
                        Integer totalCount = chunks.size();
                        long uploadedBytes = shownReport.uploadedBytes();
                        Locale locale = Locale.US;
                        uploadedArgs[0] = uploadedBytes / 1.048576E06;
                        String uploadedMb = String.format(locale, "%.1f", Arrays.copyOf(uploadedArgs, 1));
                        totalArgs[0] = shownReport.totalBytes() / 1.048576E06;
                        hoursArgs[0] = uploadedCount;
                        hoursArgs[1] = totalCount;
                        hoursArgs[2] = uploadedMb;
                        hoursArgs[3] = String.format(locale, "%.1f", Arrays.copyOf(totalArgs, 1));
                        g6_2.text(l_2.pluralStringResource(R.plurals.ui_up_hours_on_server, chunkCount,
                                hoursArgs, composer), null, TextDefaults.mutedColor(), 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, ((h6_2) composer.consume(typographyLocal)).bodySmall,
                                composer, 0, 0, 65530);
                        UploadUtils.statusDetails(statusView.details, composer, 8);
                        composer.startReplaceableGroup(-1212372856);
                        // The retry row appears only while not everything is exported, and its
                        // group is opened and closed either way.
                        if (allExported == 0) {
                            UploadUtils.retryRow(net, shownReport, rawId, destination, composer, 72);
                        }
                        composer.endGroup(false);
                        // The open link needs both a server session and SailApps.canOpen(rawId).
                        if (serverSession != null) {
                            if (SailApps.canOpen(rawId)) {
                                String openLabel = l_2.stringResource(R.string.sd_open_sail, composer);
                                long linkColor = TextDefaults.accentColor();
                                a0_2 linkStyle = ((h6_2) composer.consume(typographyLocal)).bodyMedium;
                                composer.startReplaceableGroup(-1212359727);
                                // A new TelemetryUrlAction is built only when rawId changes or
                                // nothing has been remembered yet, and it becomes the click
                                // handler on the link text.
                                boolean idChanged = composer.changed(rawId);
                                Object remembered = composer.rememberedValue();
                                if (idChanged || remembered == k_2.EMPTY) {
                                    remembered = new TelemetryUrlAction(rawId, 0);
                                    composer.updateRememberedValue(remembered);
                                }
                                a_2 onOpen = (a_2) remembered;
                                composer.endGroup(false);
                                g6_2.text(openLabel,
                                        l0_2.testTag(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(modifier,
                                        false, null, null, onOpen, 7), 0.0F, spacing, 1), "btn_upload_open_sail"),
                                        linkColor, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle,
                                        composer, 196608, 0, 65496);
                            }
                        }
                        // Closes the group opened for the title before leaving the labeled block.
                        composer.endGroup(false);
                        break content;
                    }
                }
                // Reached when report is null, or when a report exists but rawId is null. In the
                // second case shownReport holds that report, so the server line below still
                // appears.
                shownReport = report;
                composer.startReplaceableGroup(-1212356325);
                int groupKey;
                int messageRes;
                // A null rawId shows the no-raw message. A set rawId with no report shows the
                // reading message, and each message uses its own group key.
                if (rawId == null) {
                    groupKey = -1212355746;
                    messageRes = R.string.ui_up_no_raw;
                } else {
                    groupKey = -1212354369;
                    messageRes = R.string.ui_up_reading;
                }
                g6_2.text(org.maplibre.geojson.a_2.s(composer, groupKey, messageRes, composer, false), null,
                        TextDefaults.mutedColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((h6_2) composer.consume(j6_2.LOCAL_TYPOGRAPHY)).bodyMedium, composer, 0, 0, 65530);
                composer.endGroup(false);
            }
            Object[] sentArgs = new Object[2];
            Object[] rawArgs = new Object[1];
            Object[] gzipArgs = new Object[1];
            TransferStats stats = transferStats;
            long sentBytes = stats.sentBytes;
            Locale locale = Locale.US;
            // Sent bytes and raw bytes both become megabytes with one decimal; 524,288 sent bytes
            // give "0.5". The sent amount is the first format argument and the raw amount the
            // second.
            gzipArgs[0] = sentBytes / 1.048576E06;
            String sentMb = String.format(locale, "%.1f", Arrays.copyOf(gzipArgs, 1));
            rawArgs[0] = stats.rawBytes / 1.048576E06;
            sentArgs[0] = sentMb;
            sentArgs[1] = String.format(locale, "%.1f", Arrays.copyOf(rawArgs, 1));
            Context context = this.context;
            String sentText = context.getString(R.string.ui_up_sent_gzip, sentArgs);
            // Speed is divided by 1000 with integer division, so 12,345 bytes per second shows 12.
            // A speed of zero or less puts noSpeed in its slot, and the remaining parts are joined
            // with a middle dot.
            long speed = stats.bytesPerSecond;
            String bytesLine = m_2.joinToString(ArrayUtils.filterNotNull(new String[]{sentText,
                    speed > 0L ? context.getString(R.string.ui_up_speed, Long.valueOf(speed / 1000)) : noSpeed,
                    UploadUtils.describeTransferState(context, stats.state)}), " \u00b7 ", null, null, null, 62);
            long bytesColor = TextDefaults.titleColor();
            CompositionLocal typographyLocal = j6_2.LOCAL_TYPOGRAPHY;
            a0_2 bytesStyle = ((h6_2) composer.consume(typographyLocal)).bodySmall;
            g6_2.text(bytesLine, l0_2.testTag(modifier, "upload_detail_bytes"), bytesColor, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, bytesStyle, composer, 48, 0, 65528);
            // Paused wins over running, and idle is used when neither flag is set. The age shown
            // is measured from the later of the last transfer activity and the last network
            // change.
            String netLine = l_2.formattedStringResource(net.paused ? R.string.ui_up_net_paused
                    : net.running ? R.string.ui_up_net_running : R.string.ui_up_net_idle,
                    new Object[]{net.networkType, UploadUtils.formatAge(context,
                    Math.max(stats.lastActivityMs, net.lastChangeMs), limit)}, composer);
            long netColor = TextDefaults.mutedColor();
            a0_2 netStyle = ((h6_2) composer.consume(typographyLocal)).labelSmall;
            g6_2.text(netLine, l0_2.testTag(modifier, "upload_detail_net"), netColor, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, netStyle, composer, 48, 0, 65528);
            composer.startReplaceableGroup(-1212322560);
            // Shown whenever shownReport is non-null, including a report that has no rawId.
            if (shownReport != null) {
                String serverLine;
                // Without a server session, or with a blank coachId, this shows the not-coach
                // line. Otherwise a null confirmation shows the no-confirm line.
                if (serverSession != null && !kb.j.isBlank(serverSession.coachId)) {
                    if (confirmation == null) {
                        serverLine = org.maplibre.geojson.a_2.s(composer, -1212318430, R.string.ui_up_no_confirm,
                                composer, false);
                    } else {
                        String deviceName = confirmation.deviceName;
                        String deviceModel = confirmation.deviceModel;
                        String discardReason = confirmation.discardReason;
                        if (discardReason != null) {
                            composer.startReplaceableGroup(-1212314305);
                            // starter_undo and empty_session each map to their own message, and
                            // any other non-null reason maps to the deleted message.
                            int reasonRes = discardReason.equals("starter_undo") ? R.string.last_discarded_undo
                                    : discardReason.equals("empty_session") ? R.string.last_discarded_empty
                                    : R.string.last_discarded_deleted;
                            Object[] noArgs = new Object[0];
                            serverLine = UiText.resolve(new Res(ArrayUtils.toList(noArgs), reasonRes), composer);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1212312950);
                            // The line is built as the percent text, then a dot and the complete
                            // label when complete, then a dot and the this-phone text.
                            String percentText = l_2.formattedStringResource(R.string.ui_up_server_pct,
                                    new Object[]{confirmation.percent}, composer);
                            composer.startReplaceableGroup(-1212311518);
                            boolean complete = confirmation.complete;
                            String phoneText = "";
                            String completeText = complete
                                    ? org.maplibre.geojson.a_2.m(" \u00b7 ",
                                    l_2.stringResource(R.string.ui_up_complete, composer)) : "";
                            composer.endGroup(false);
                            // The phone part appears when either model or name is non-blank, and
                            // blank entries are dropped. With a model set and a blank name, only
                            // the model is listed.
                            if (!kb.j.isBlank(deviceModel) || !kb.j.isBlank(deviceName)) {
                                Iterable parts = m_2.listOf(new String[]{deviceModel, deviceName});
                                ArrayList nonBlank = new ArrayList<>();
                                for (Object part : parts) {
                                    if (!kb.j.isBlank((String) part)) {
                                        nonBlank.add(part);
                                    }
                                }
                                phoneText = org.maplibre.geojson.a_2.m(" \u00b7 ",
                                        l_2.formattedStringResource(R.string.ui_up_this_phone,
                                        new Object[]{m_2.joinToString(nonBlank, " \u00b7 ", null, null, null,
                                        62)}, composer));
                            }
                            serverLine = percentText + completeText + phoneText;
                            composer.endGroup(false);
                        }
                    }
                } else {
                    serverLine = org.maplibre.geojson.a_2.s(composer, -1212320735, R.string.ui_up_not_coach, composer,
                            false);
                }
                long serverColor = TextDefaults.mutedColor();
                a0_2 serverStyle = ((h6_2) composer.consume(j6_2.LOCAL_TYPOGRAPHY)).labelSmall;
                g6_2.text(serverLine, l0_2.testTag(modifier, "upload_server_line"), serverColor, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, serverStyle, composer, 48, 0, 65528);
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.endGroup(false);
        }
        return q_2.INSTANCE;
    }
}
