/*
 * Builds Jetpack Compose UI for a survey result and a measurement panel from one class, with
 * stateIndex choosing the body that j draws. Branch 0 lays out a scrollable column: a title row,
 * the file's short name, a quality card summarising the PpkResult, and then either result details
 * with a track map or an upload button with progress and error text. Branch 1 registers a back
 * action and draws a fresh index-0 instance on a filled background. The default branch draws a
 * title that toggles expandedState; while expanded it shows scale chips, settling and measuring
 * progress, sample lines, a fit button and a status line. All branches share the same Object-typed
 * fields, and each casts them back to its own types.
 */
package app.survey;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.flags.StateFlags;
import app.join2.StateSetterAction;
import app.quality.QualityWidgets;
import app.race2.ComposeUtil;
import app.race2.PpkResult;
import app.race2.TackColors;
import app.race2.TrackMapView;
import app.ui2.CoachScreensKt;
import app.ui2.FlagToggleAction;
import app.ui2.PhaseResolution;
import app.ui2.PhoneLabelContent;
import app.ui2.ResetStateAction;
import app.ui2.ScaleSteps;

import coach.tack.app.R;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;
import app.capture3.x3_2;
import w1.z4_2;

import z1.a2_2;
import z1.z1_2;

/**
 * The class is also its own content: branch 1 builds an index-0 SurveyScreen from its fields and
 * passes it to h2.g_2.b as the body of z4_2.a.
 */
public final class SurveyScreen extends cb.j implements bb.e_2 {

	/**
	 * Fixed by the constructor used (0, 1 or 2) and never changed. The switch in j sends any value
	 * other than 0 or 1 to the panel branch.
	 */
	public final int stateIndex;

	/**
	 * Holds a java.io.File in branches 0 and 1, and the j2.u_2 sample lines in branch 2. It is
	 * cast back in each branch.
	 */
	public final Object file;

	/**
	 * Holds a PpkResult, which may be null, in branches 0 and 1, and the j2.u_2 label list in
	 * branch 2. Branch 2 reads only its size.
	 */
	public final Object surveyState;

	public final boolean tracking;

	/**
	 * In branches 0 and 1 it is only passed to StateSetterAction. In branch 2 its Boolean value
	 * picks the title text and decides whether the panel body is drawn.
	 */
	public final z1.r0_2 expandedState;

	/**
	 * Branch 0 reads it as the Boolean uploading flag. Branch 2 reads it as a nullable Double
	 * holding the selected scale step.
	 */
	public final z1.r0_2 uploadingState;

	/**
	 * Branch 0 reads it as an int percentage, where a negative value hides the progress bar.
	 * Branch 2 only passes it to ResetStateAction.
	 */
	public final z1.r0_2 uploadPercent;

	/**
	 * Branch 0 reads its value as a String and shows it when non-empty. Branch 2 reads it as an
	 * int count that drives the settling and measuring phases.
	 */
	public final z1.r0_2 settleCount;

	/**
	 * Holds the j2.x cache that branches 0 and 1 pass to SendAnalyseAction, and the measurements
	 * state in branch 2. There its Boolean value picks the status colour.
	 */
	public final Object listState;

	/**
	 * Branch 0 forwards it to SendAnalyseAction. Branch 2 shows its nullable String value as the
	 * status line at the bottom of the panel.
	 */
	public final z1.r0_2 errorMessage;

	/**
	 * Holds the lb.a0_2 coroutine scope in branches 0 and 1, and the measure label String in
	 * branch 2. It is cast per branch.
	 */
	public final Object label;

	/**
	 * Branch 0 forwards it to SendAnalyseAction. Branch 2 reads it as a Boolean that relabels and
	 * disables the fit button and starts the q0_2 work.
	 */
	public final z1.r0_2 fitting;

	public final android.content.Context context;

	public final String sessionId;

	/**
	 * Creates the index-0 body. The coroutine scope and cache go into the Object fields label and
	 * listState, so branch 0 must cast them back.
	 */
	public SurveyScreen(java.io.File file, PpkResult surveyState, boolean tracking, z1.r0_2 expandedState, z1.r0_2 uploadingState, z1.r0_2 uploadPercent, android.content.Context context, lb.a0_2 coroutineScope, z1.r0_2 settleCount, j2.x fileCache, z1.r0_2 errorMessage, z1.r0_2 fitting, String sessionId) {
		super(2);
		this.stateIndex = 0;
		this.file = file;
		this.surveyState = surveyState;
		this.tracking = tracking;
		this.expandedState = expandedState;
		this.uploadingState = uploadingState;
		this.uploadPercent = uploadPercent;
		this.context = context;
		this.label = coroutineScope;
		this.settleCount = settleCount;
		this.listState = fileCache;
		this.errorMessage = errorMessage;
		this.fitting = fitting;
		this.sessionId = sessionId;
	}

	/**
	 * Takes the same values as the index-0 constructor with expandedState moved first, and sets
	 * index 1. Branch 1 hands every field unchanged to a new index-0 instance.
	 */
	public SurveyScreen(z1.r0_2 expandedState, java.io.File file, PpkResult surveyState, boolean tracking, z1.r0_2 uploadingState, z1.r0_2 uploadPercent, android.content.Context context, lb.a0_2 coroutineScope, z1.r0_2 settleCount, j2.x fileCache, z1.r0_2 errorMessage, z1.r0_2 fitting, String sessionId) {
		super(2);
		this.stateIndex = 1;
		this.expandedState = expandedState;
		this.file = file;
		this.surveyState = surveyState;
		this.tracking = tracking;
		this.uploadingState = uploadingState;
		this.uploadPercent = uploadPercent;
		this.settleCount = settleCount;
		this.errorMessage = errorMessage;
		this.fitting = fitting;
		this.context = context;
		this.sessionId = sessionId;
		this.label = coroutineScope;
		this.listState = fileCache;
	}

	/**
	 * Creates the panel body. Samples, labels, measureLabel and measurements reuse the file,
	 * surveyState, label and listState fields.
	 */
	public SurveyScreen(boolean tracking, j2.u_2 samples, j2.u_2 labels, z1.r0_2 expandedState, z1.r0_2 uploadingState, z1.r0_2 uploadPercent, z1.r0_2 settleCount, z1.r0_2 errorMessage, z1.r0_2 fitting, android.content.Context context, String sessionId, String measureLabel, z1.r0_2 measurements) {
		super(2);
		this.stateIndex = 2;
		this.tracking = tracking;
		this.file = samples;
		this.surveyState = labels;
		this.expandedState = expandedState;
		this.uploadingState = uploadingState;
		this.uploadPercent = uploadPercent;
		this.settleCount = settleCount;
		this.errorMessage = errorMessage;
		this.fitting = fitting;
		this.context = context;
		this.sessionId = sessionId;
		this.label = measureLabel;
		this.listState = measurements;
	}

	@Override
	public final Object j(Object composerArg, Object changedArg) {
		try {

		int index = this.stateIndex;
		z1.r0_2 expanded = this.expandedState;
		boolean isTracking = this.tracking;
		Object listValue = this.listState;
		Object labelValue = this.label;
		Object stateValue = this.surveyState;
		Object fileValue = this.file;
		// Every slot check below compares composer.M() with this value. A handler is built and
		// passed to i0 only when the two match.
		z1.m0_2 empty = z1.k_2.a;
		na.q_2 unit = na.q_2.a;
		switch (index) {
			case 0: {
				z1.n_2 composer = (z1.n_2) composerArg;
				int changed = ((Number) changedArg).intValue();
				Integer zero = 0;
				// Skip test: with changed equal to 2, 2 & 0xb gives 2, so if composer.E() also
				// holds, R() runs and nothing is drawn. With changed equal to 3, the mask gives 3
				// and the body runs.
				if ((changed & 0xb) == 2 && composer.E()) {
					composer.R();
				} else {
					// The column fills the space with banner padding, adds 14 of padding, and
					// scrolls through a scroll state taken from QualityWidgets.rememberScroll.
					l2.o_2 scrollModifier = QualityWidgets.scrollable(androidx.compose.foundation.layout.a_2.i(CoachScreensKt.withBannerPadding(androidx.compose.foundation.layout.d_2.c), 14), QualityWidgets.rememberScroll(composer));
					k1.f_2 spacing = k1.i_2.g(8);
					File surveyFile = (File) fileValue;
					PpkResult result = (PpkResult) stateValue;
					lb.a0_2 scope = (lb.a0_2) labelValue;
					j2.x cache = (j2.x) listValue;
					// Column layout node
					composer.W(-483455358);
					e3.i0_2 columnPolicy = k1.q_2.a(spacing, l2.b_2.a0, composer);
					composer.W(-1323940314);
					// The hash is read from composer.P before the node starts. It is written
					// through setHash only when composer.O is true or composer.M() holds a
					// different value.
					int hash = composer.P;
					z1.b1_2 locals = composer.o();
					g3.j.I.getClass();
					g3.n_2 factory = g3.i_2.b;
					h2.b_2 content = e3.a1_2.h(scrollModifier);
					composer.Z();
					// composer.O chooses between n(factory) and l0. The policy, locals and hash
					// are then set in that fixed order for both the column and the row.
					if (composer.O) {
						composer.n(factory);
					} else {
						composer.l0();
					}
					g3.h_2 setPolicy = g3.i_2.e;
					z1.o_2.T(setPolicy, columnPolicy, composer);
					g3.h_2 setLocals = g3.i_2.d;
					z1.o_2.T(setLocals, locals, composer);
					g3.h_2 setHash = g3.i_2.f;
					if (composer.O || !cb.i_2.b(composer.M(), hash)) {
						android.support.v4.media.session.a_2.y(hash, composer, hash, setHash);
					}
					ComposeUtil.invokeContentGroup(composer, content, composer, zero, 2058660585);
					l2.l_2 modifier = l2.l_2.a;
					l2.o_2 rowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
					k1.c_2 rowArrangement = k1.i_2.e;
					l2.f_2 rowAlignment = l2.b_2.Y;
					// Header row
					composer.W(693286680);
					e3.i0_2 rowPolicy = k1.x0_2.a(rowArrangement, rowAlignment, composer);
					composer.W(-1323940314);
					int rowHash = composer.P;
					z1.b1_2 rowLocals = composer.o();
					h2.b_2 rowContent = e3.a1_2.h(rowModifier);
					composer.Z();
					if (composer.O) {
						composer.n(factory);
					} else {
						composer.l0();
					}
					z1.o_2.T(setPolicy, rowPolicy, composer);
					z1.o_2.T(setLocals, rowLocals, composer);
					if (composer.O || !cb.i_2.b(composer.M(), rowHash)) {
						android.support.v4.media.session.a_2.y(rowHash, composer, rowHash, setHash);
					}
					ComposeUtil.invokeContentGroup(composer, rowContent, composer, zero, 2058660585);
					int titleKey;
					int titleRes;
					// The tracking flag picks both the title string and its group key, so the two
					// choices stay paired.
					if (isTracking) {
						titleKey = 1219496384;
						titleRes = R.string.survey_sv_title;
					} else {
						titleKey = 1219497856;
						titleRes = R.string.survey_sv_track;
					}
					String title = org.maplibre.geojson.a_2.s(composer, titleKey, titleRes, composer, false);
					long titleColor = TackColors.textPrimary();
					a2_2 typographyLocal = j6_2.a;
					g6_2.b(title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
							((h6_2) composer.l(typographyLocal)).h, composer, 0, 0, 65530);
					composer.W(1219502542);
					// The close handler is built once, on the first pass where the slot is empty.
					// Later passes reuse the stored StateSetterAction bound to expandedState.
					Object closeAction = composer.M();
					if (closeAction == empty) {
						closeAction = new StateSetterAction(expanded, 22);
						composer.i0(closeAction);
					}
					bb.a_2 onClose = (bb.a_2) closeAction;
					composer.s(false);
					w1.l1_2.n(onClose, null, false, null, null, null, null, MapStyleKeys.LAMBDA_NEG_1602184594, composer, 805306374, 510);
					android.support.v4.media.session.a_2.C(composer, false, true, false, false);
					String name = surveyFile.getName();
					cb.i_2.e("getName(...)", name);
					// Strip the recorder prefix and file extensions for display
					String shortName = kb.j.D0(kb.j.D0(kb.j.C0(name, "gnss-"), ".csv"), ".nqs");
					long secondaryColor = TackColors.textSecondary();
					o3.a0_2 smallStyle = ((h6_2) composer.l(typographyLocal)).l;
					g6_2.b(shortName, null, secondaryColor, 0L, null, t3.i_2.M, 0L, null, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 0,
							0, 65466);
					// Level is 3 when result is ok with cmCount above 0, 2 when ok with only
					// dmCount above 0, and 1 otherwise, including a null or failed result. For
					// example, ok with cmCount 0 and dmCount 5 gives level 2.
					int level;
					if (result != null && result.ok) {
						if (result.cmCount > 0) {
							level = 3;
						} else if (result.dmCount > 0) {
							level = 2;
						} else {
							level = 1;
						}
					} else {
						level = 1;
					}
					String summary;
					// The summary string follows the same order as level: cm, then dm, then the m
					// count with the total. A null or not-ok result gets the got_none string.
					if (result != null) {
						int cmCount = result.cmCount;
						if (result.ok) {
							composer.W(-713242370);
							int total = result.total;
							int dmCount = result.dmCount;
							if (cmCount > 0) {
								composer.W(-1685574690);
								// With cmCount 4, dmCount 7 and total 20, the arguments are (4, 7,
								// 20). The dm and m variants drop the counts they do not need.
								summary = sc.l_2.Q(R.string.survey_sv_got_cm, new Object[]{cmCount, dmCount, total}, composer);
								composer.s(false);
							} else if (dmCount > 0) {
								composer.W(-1685570987);
								summary = sc.l_2.Q(R.string.survey_sv_got_dm, new Object[]{dmCount, total}, composer);
								composer.s(false);
							} else {
								composer.W(-1685568107);
								summary = sc.l_2.Q(R.string.survey_sv_got_m, new Object[]{result.mCount, total}, composer);
								composer.s(false);
							}
							composer.s(false);
						} else {
							summary = org.maplibre.geojson.a_2.s(composer, -1685565308, R.string.survey_sv_got_none, composer,
									false);
						}
					} else {
						summary = org.maplibre.geojson.a_2.s(composer, -1685565308, R.string.survey_sv_got_none, composer, false);
					}
					composer.W(-1685561087);
					// The send tip is present only when there is no usable result, and the cm tip
					// only when an ok result has zero cmCount. The cached tip is always passed.
					String sendTip = result != null && result.ok ? null : sc.l_2.P(R.string.survey_sv_tip_send, composer);
					composer.s(false);
					composer.W(-1685557937);
					String cmTip = result != null && result.ok && result.cmCount == 0 ? sc.l_2.P(R.string.survey_sv_tip_cm, composer)
							: null;
					composer.s(false);
					QualityWidgets.qualityCard(level, summary,
							oa.k_2.c0(new String[]{sendTip, cmTip, sc.l_2.P(R.string.survey_sv_tip_cached, composer)}), composer, 0);
					// This labelled block shows details only for an ok result, then breaks out. A
					// null or failed result falls through to the upload controls, so the send
					// button never appears beside result details.
					details: {
						if (result != null) {
							int cmCount = result.cmCount;
							if (result.ok) {
								composer.W(-712459775);
								String honestLabel = sc.l_2.P(R.string.survey_ppk_honest, composer);
								List track = result.track;
								double sigma = result.sigma;
								Double longitude = result.longitude;
								Double latitude = result.latitude;
								int candidates = result.candidateCmCount;
								CoachScreensKt.labelValueRow(honestLabel,
										sc.l_2.Q(R.string.survey_ppk_honest_val,
										new Object[]{cmCount, result.dmCount, result.mCount, result.total}, composer), composer, 0);
								composer.W(-1685545469);
								// Shown only when candidateCmCount is above cmCount. For example,
								// candidates 12 and cmCount 9 pass (3, 12).
								if (candidates > cmCount) {
									g6_2.b(sc.l_2.Q(R.string.survey_sv_conservative, new Object[]{candidates - cmCount, candidates},
											composer), null, TackColors.textSecondary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
											0, null, ((h6_2) composer.l(typographyLocal)).l, composer, 0, 0, 65530);
								}
								composer.s(false);
								CoachScreensKt.labelValueRow(sc.l_2.P(R.string.survey_sv_station_cap, composer), result.station, composer, 0);
								composer.W(-1685536266);
								// Coordinates print latitude first with seven decimals, using the
								// default locale. Sigma is shown only inside this check and only
								// when it is positive.
								if (latitude != null && longitude != null) {
									CoachScreensKt.labelValueRow(sc.l_2.P(R.string.survey_sv_point, composer),
											String.format("%.7f, %.7f", Arrays.copyOf(new Object[]{latitude, longitude}, 2)),
											composer, 0);
									if (sigma > 0.0) {
										CoachScreensKt.labelValueRow(sc.l_2.P(R.string.survey_sv_est_sigma, composer),
												String.format("\u00b1%.2f m",
												Arrays.copyOf(new Object[]{Double.valueOf(sigma)}, 1)), composer, 0);
									}
								}
								composer.s(false);
								// An empty track skips both the legend and the map, and no JSON is
								// built.
								if (!track.isEmpty()) {
									g6_2.b(sc.l_2.P(R.string.survey_sv_legend_line, composer), null, TackColors.textSecondary(), 0L, null,
											null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(typographyLocal)).l,
											composer, 0, 0, 65530);
									String fileName = surveyFile.getName();
									composer.W(-1685522075);
									// The JSON is rebuilt only when composer.g reports a changed
									// file name or the slot is empty. Otherwise the stored string
									// is reused across passes.
									boolean nameChanged = composer.g(fileName);
									Object cachedJson = composer.M();
									if (nameChanged || cachedJson == empty) {
										// Each track point is written as [first, second, quality]
										JSONArray points = new JSONArray();
										for (na.o_2 point : (List<na.o_2>) track) {
											points.put(new JSONArray().put(((Number) point.H).doubleValue())
													.put(((Number) point.L).doubleValue())
													.put(((Number) point.M).intValue()));
										}
										// The map receives a string shaped like
										// {"qtrack":[[x,y,q],...]}. JSONArray.put throws
										// JSONException for a NaN or infinite double.
										cachedJson = new JSONObject().put("qtrack", points).toString();
										cb.i_2.e("toString(...)", cachedJson);
										composer.i0(cachedJson);
									}
									String trackJson = (String) cachedJson;
									composer.s(false);
									TrackMapView.render(trackJson, androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), 380, null,
											null, null, composer, 432, 56);
								}
								composer.s(false);
								break details;
							}
						}
						// Reached when result is null or not ok. Shows the send button, an
						// optional progress bar and any error text.
						composer.W(-711383021);
						z1.r0_2 uploading = this.uploadingState;
						boolean isUploading = StateFlags.isSet(uploading);
						z1.r0_2 percent = this.uploadPercent;
						String sendText;
						// While uploading, the label carries the current percentage. Otherwise it
						// shows the plain send-and-analyse text.
						if (isUploading) {
							composer.W(-1685514633);
							sendText = sc.l_2.Q(R.string.survey_sv_uploading_pct,
									new Object[]{((Number) percent.getValue()).intValue()}, composer);
							composer.s(false);
						} else {
							sendText = org.maplibre.geojson.a_2.s(composer, -1685512472, R.string.survey_sv_send_analyse,
									composer, false);
						}
						l2.o_2 buttonModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
						// The button is disabled while the uploading flag is true, so a second
						// send cannot start during an upload.
						boolean sendEnabled = !(Boolean) uploading.getValue();
						z1.r0_2 errorState = this.settleCount;
						// A new SendAnalyseAction is built on every pass with the current file,
						// context, scope, states, cache and sessionId.
						SendAnalyseAction onSend = new SendAnalyseAction(surveyFile, this.context, scope, uploading, percent, errorState, cache, this.errorMessage,
								this.fitting, this.sessionId, 1);
						z1_2 errorText = errorState;
						CoachScreensKt.primaryButton(sendText, buttonModifier, sendEnabled, onSend, composer, 48, 0);
						composer.W(-1685507970);
						// The bar appears only while uploading with a percentage of 0 or more. A
						// negative percentage keeps it hidden even during an upload.
						if ((Boolean) uploading.getValue() && ((Number) percent.getValue()).intValue() >= 0) {
							composer.W(-1685505904);
							Object progressAction = composer.M();
							if (progressAction == empty) {
								progressAction = new StateSetterAction(percent, 23);
								composer.i0(progressAction);
							}
							bb.a_2 progress = (bb.a_2) progressAction;
							composer.s(false);
							x3_2.d(progress, androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), TackColors.accent(), TackColors.trackColor(), composer,
									54, 16);
						}
						composer.s(false);
						// Nothing is drawn for an empty string. Any non-empty value is shown in
						// the secondary colour.
						if (((String) errorText.getValue()).length() > 0) {
							g6_2.b((String) errorText.getValue(), null, TackColors.textSecondary(), 0L, null, null, 0L, null, null, 0L, 0,
									false, 0, 0, null, ((h6_2) composer.l(typographyLocal)).l, composer, 0, 0, 65530);
						}
						composer.s(false);
					}
					android.support.v4.media.session.a_2.C(composer, false, true, false, false);
				}
				return unit;
			}
			case 1: {
				z1.n_2 composer = (z1.n_2) composerArg;
				if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.E()) {
					composer.R();
				} else {
					composer.W(1698095057);
					// The back handler is built once when the slot is empty and bound to
					// expandedState. c0.t_2.a receives it with true as the first argument.
					Object backAction = composer.M();
					if (backAction == empty) {
						backAction = new StateSetterAction(expanded, 21);
						composer.i0(backAction);
					}
					bb.a_2 onBack = (bb.a_2) backAction;
					composer.s(false);
					c0.t_2.a(true, onBack, composer, 54, 0);
					long background = TackColors.background();
					FillElement fill = androidx.compose.foundation.layout.d_2.c;
					File surveyFile = (File) fileValue;
					PpkResult result = (PpkResult) stateValue;
					lb.a0_2 scope = (lb.a0_2) labelValue;
					j2.x cache = (j2.x) listValue;
					// The whole screen is an index-0 SurveyScreen drawn as the content of a
					// filling surface in the background colour. A new instance is built each pass.
					z4_2.a(fill, null, background, 0L, 0.0F, 0.0F, null,
							h2.g_2.b(composer, 1155655660,
							new SurveyScreen(surveyFile, result, isTracking, expanded, this.uploadingState, this.uploadPercent, this.context, scope,
									this.settleCount, cache, this.errorMessage, this.fitting, this.sessionId)), composer, 12582918,
							122);
				}
				return unit;
			}
			default: {
				z1.n_2 composer = (z1.n_2) composerArg;
				int changed = ((Number) changedArg).intValue();
				Integer zero = 0;
				if ((changed & 0xb) == 2 && composer.E()) {
					composer.R();
				} else {
					float padding = 12;
					l2.l_2 modifier = l2.l_2.a;
					l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, padding);
					k1.f_2 spacing = k1.i_2.g(6);
					// In this branch the reused fields hold samples, labels, the measure label and
					// the measurements state.
					j2.u_2 samples = (j2.u_2) fileValue;
					j2.u_2 labels = (j2.u_2) stateValue;
					String measureLabel = (String) labelValue;
					z1_2 measurements = (z1.r0_2) listValue;
					// Column layout node
					composer.W(-483455358);
					e3.i0_2 columnPolicy = k1.q_2.a(spacing, l2.b_2.a0, composer);
					composer.W(-1323940314);
					int hash = composer.P;
					z1.b1_2 locals = composer.o();
					g3.j.I.getClass();
					g3.n_2 factory = g3.i_2.b;
					h2.b_2 content = e3.a1_2.h(paddedModifier);
					composer.Z();
					if (composer.O) {
						composer.n(factory);
					} else {
						composer.l0();
					}
					g3.h_2 setPolicy = g3.i_2.e;
					z1.o_2.T(setPolicy, columnPolicy, composer);
					g3.h_2 setLocals = g3.i_2.d;
					z1.o_2.T(setLocals, locals, composer);
					g3.h_2 setHash = g3.i_2.f;
					if (composer.O || !cb.i_2.b(composer.M(), hash)) {
						android.support.v4.media.session.a_2.y(hash, composer, hash, setHash);
					}
					ComposeUtil.invokeContentGroup(composer, content, composer, zero, 2058660585);
					// The title text follows expandedState. Clicking it runs a FlagToggleAction on
					// that same state.
					String panelTitle = sc.l_2.P(((Boolean) expanded.getValue()).booleanValue() ? R.string.ui_pc_title_open
							: R.string.ui_pc_title_closed, composer);
					long titleColor = TackColors.textPrimary();
					long titleSize = sc.d_2.I(13);
					t3.s_2 titleWeight = t3.s_2.V;
					composer.W(1920670287);
					Object toggleAction = composer.M();
					if (toggleAction == empty) {
						toggleAction = new FlagToggleAction(expanded, 10);
						composer.i0(toggleAction);
					}
					bb.a_2 onToggle = (bb.a_2) toggleAction;
					composer.s(false);
					g6_2.b(panelTitle, androidx.compose.foundation.a_2.e(modifier, false, null, null, onToggle, 7), titleColor, titleSize, titleWeight,
							null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
					composer.W(1920674024);
					// Everything below the title, including chips, progress, samples, the fit
					// button and status, is drawn only while expandedState is true.
					if ((Boolean) expanded.getValue()) {
						g6_2.b(sc.l_2.Q(R.string.ui_pc_howto, new Object[]{40}, composer), null, TackColors.textSecondary(), sc.d_2.I(12),
								null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
						composer.W(1920676545);
						// The warning appears only when not tracking, which is also when every
						// chip is disabled.
						if (!isTracking) {
							g6_2.b(sc.l_2.P(R.string.ui_pc_start_first, composer), null, TackColors.warning(), sc.d_2.I(12), null,
									null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
						}
						composer.s(false);
						k1.f_2 chipSpacing = k1.i_2.g(8);
						// Row of scale chips
						composer.W(693286680);
						e3.i0_2 rowPolicy = k1.x0_2.a(chipSpacing, l2.b_2.X, composer);
						composer.W(-1323940314);
						int rowHash = composer.P;
						z1.b1_2 rowLocals = composer.o();
						h2.b_2 rowContent = e3.a1_2.h(modifier);
						composer.Z();
						if (composer.O) {
							composer.n(factory);
						} else {
							composer.l0();
						}
						z1.o_2.T(setPolicy, rowPolicy, composer);
						z1.o_2.T(setLocals, rowLocals, composer);
						if (composer.O || !cb.i_2.b(composer.M(), rowHash)) {
							android.support.v4.media.session.a_2.y(rowHash, composer, rowHash, setHash);
						}
						ComposeUtil.invokeContentGroup(composer, rowContent, composer, zero, 2058660585);
						composer.W(-448611836);
						Iterator stepIterator = ScaleSteps.steps.iterator();
						z1.r0_2 selected;
						z1.r0_2 count;
						z1.r0_2 message;
						// The three locals are set before the exit test, so they hold the field
						// values after the loop even when ScaleSteps.steps is empty.
						while (true) {
							boolean hasNext = stepIterator.hasNext();
							selected = this.uploadingState;
							count = this.settleCount;
							message = this.errorMessage;
							if (!hasNext) {
								break;
							}
							double step = ((Number) stepIterator.next()).doubleValue();
							boolean chipEnabled;
							// A chip is clickable only while tracking and while no scale is
							// selected. Once one is chosen, every chip is disabled until the
							// selection becomes null again.
							if (isTracking && (Double) selected.getValue() == null) {
								chipEnabled = true;
							} else {
								chipEnabled = false;
							}
							long chipColor;
							float alpha;
							// When cb.i_2.a matches the selected value to this step, the chip uses
							// the accent colour at alpha 0.3. Other chips use chipColor at alpha
							// 0.6.
							if (cb.i_2.a((Double) selected.getValue(), step)) {
								chipColor = TackColors.accent();
								alpha = 0.3F;
							} else {
								chipColor = TackColors.chipColor();
								alpha = 0.6F;
							}
							long chipBackground = r2.q_2.b(alpha, chipColor);
							p1.d_2 chipShape = p1.e_2.b(10);
							composer.W(2084701322);
							// The reset action is rebuilt when composer.c reports a different step
							// or the slot is empty. Each chip therefore keeps an action bound to
							// its own step.
							boolean stepChanged = composer.c(step);
							Object clickAction = composer.M();
							if (stepChanged || clickAction == empty) {
								ResetStateAction resetAction = new ResetStateAction(step, this.uploadPercent, count, selected, message);
								composer.i0(resetAction);
								clickAction = resetAction;
							}
							bb.a_2 onChipClick = (bb.a_2) clickAction;
							composer.s(false);
							z4_2.a(androidx.compose.foundation.a_2.e(modifier, chipEnabled, null, null, onChipClick, 6), chipShape, chipBackground, 0L,
									0.0F, 0.0F, null, h2.g_2.b(composer, -443088338, new PhoneLabelContent(step, chipEnabled, selected)),
									composer, 12582912, 120);
						}
						android.support.v4.media.session.a_2.C(composer, false, false, true, false);
						composer.s(false);
						// The buffer line is drawn only while a scale is selected. Its text
						// combines the scale with the current phase string.
						Number value = (Double) selected.getValue();
						composer.W(1920707901);
						if (value != null) {
							Double scale = value.doubleValue();
							composer.W(1920710345);
							List allSteps = ScaleSteps.steps;
							int settled = ((Number) count.getValue()).intValue();
							PhaseResolution phase;
							// With settled 3 the phase is settling with 7 left, and with 25 it is
							// measuring with 15 left. At 40 or more the phase is sending, with 0.
							if (settled < 10) {
								phase = new PhaseResolution(R.string.ui_pc_settling, 10 - settled);
							} else if (settled < 40) {
								phase = new PhaseResolution(R.string.ui_pc_measuring, 40 - settled);
							} else {
								phase = new PhaseResolution(R.string.ui_pc_sending, 0);
							}
							Object[] bufferArgs = new Object[2];
							bufferArgs[0] = scale;
							Object[] phaseArgs = {phase.secs};
							bufferArgs[1] = sc.l_2.Q(phase.res, phaseArgs, composer);
							composer.s(false);
							g6_2.b(sc.l_2.Q(R.string.ui_pc_in_buffer, bufferArgs, composer), null, TackColors.accent(), sc.d_2.I(12), null,
									null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
						}
						composer.s(false);
						composer.W(1920713714);
						// Every string returned by oa.m_2.I0(samples, 6) is drawn as a small muted
						// line.
						Iterator lineIterator = oa.m_2.I0(samples, 6).iterator();
						while (lineIterator.hasNext()) {
							g6_2.b((String) lineIterator.next(), null, TackColors.textMuted(), sc.d_2.I(11), null, null, 0L, null,
									null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
						}
						composer.s(false);
						composer.W(1920715917);
						int size = labels.size();
						z1.r0_2 fittingState = this.fitting;
						// The fit button appears only when there are at least 2 labels. While
						// fitting is true it shows the fitting text and is disabled.
						if (size >= 2) {
							String fitText;
							if ((Boolean) fittingState.getValue()) {
								fitText = org.maplibre.geojson.a_2.s(composer, 1920717221, R.string.ui_pc_fitting, composer,
										false);
							} else {
								composer.W(1920718639);
								fitText = sc.l_2.Q(R.string.ui_pc_fit_btn, new Object[]{labels.size()}, composer);
								composer.s(false);
							}
							boolean fitEnabled = !(Boolean) fittingState.getValue();
							composer.W(1920720877);
							Object fitAction = composer.M();
							if (fitAction == empty) {
								fitAction = new FlagToggleAction(fittingState, 11);
								composer.i0(fitAction);
							}
							bb.a_2 onFit = (bb.a_2) fitAction;
							composer.s(false);
							CoachScreensKt.primaryButton(fitText, null, fitEnabled, onFit, composer, 3072, 2);
						}
						// While the fitting flag reads true, z1.o_2.e is called with a q0_2 built
						// from context, sessionId, measureLabel, measurements, message and
						// fitting, and with unit as its second argument.
						if ((Boolean) ComposeUtil.readAfterGroup(composer, false, 1920723799, fittingState)) {
							z1.o_2.e(new androidx.lifecycle.q0_2(this.context, this.sessionId, measureLabel, measurements, message, fittingState, null, 6), unit,
									composer);
						}
						composer.s(false);
						String status = (String) message.getValue();
						if (status != null) {
							// A null status draws nothing. Otherwise the colour is accent when the
							// measurements value is true, and primary when it is false.
							g6_2.b(status, null, ((Boolean) measurements.getValue()).booleanValue() ? TackColors.accent() : TackColors.textPrimary(),
									sc.d_2.I(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
									composer, 3072, 0, 131058);
						}
					}
					android.support.v4.media.session.a_2.C(composer, false, false, true, false);
					composer.s(false);
				}
				return unit;
			}
		}
		} catch (Throwable throwable) {
			// Any throwable from the body passes up unchanged, such as a JSONException from a NaN
			// coordinate. rethrow never returns normally; the throw keyword only lets the method
			// end without a return value.
			throw rethrow(throwable);
		}
	}

	// Rethrows checked exceptions (such as JSONException) without wrapping them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred at the call site and erased, so this cast tests nothing and the same
		// throwable object is thrown whatever its class.
		throw (T) thrown;
	}
}
