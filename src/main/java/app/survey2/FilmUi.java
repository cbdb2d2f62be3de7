package app.survey2;

/** Steps of starting a clip of your own: camera permission, then microphone when sound is wanted, then the recording; and the small pieces of the film screen. */
public final class FilmUi {
    /** Text size in sp. */
    public static long sp(int size) {
        return sc.d_2.I(size);
    }

    /** The countdown ring of the record button, a canvas (ScreenEffectLambda 4): its fill drawn while the clip records. */
    public static void recordRing(app.film.UiState state, l2.o_2 modifier, z1.n_2 composer, int changed) {
        eb.a_2.b(modifier, new app.ui2.ScreenEffectLambda(state.phase == app.film.RecordPhase.RECORDING, state, 4), composer, 0);
    }

    /** The film screen: the camera preview with its stop button, status label and record ring (FilmScreenContent). */
    public static void filmScreen(app.film.UiState state, app.race2.i4_2 actions, z1.n_2 composer, int changed) {
        composer.startRestartGroup(-1108411237);
        new app.film.FilmScreenContent(state, actions).j(composer, changed);
        z1.f1_2 restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new app.film.FilmScreenContent(state, actions, changed);
        }
    }

    /**
     * Shows the film notice first until it was seen once (recordingState opens it; its OK, FilmStartAction 1, comes back
     * here), then asks for the camera (its answer continues in onFirstPermission / onSecondPermission).
     */
    public static void startFilmFlow(android.content.SharedPreferences prefs, android.content.Context context, e.j permissions,
            z1.r0_2 recordingState, z1.r0_2 noticeSeen, z1.z1_2 mediaSettings, e.j audioPermission, androidx.lifecycle.w_2 owner,
            String outputPath, String filmTitle, String fileName, z1.r0_2 onError) {
        if (!prefs.getBoolean("filmNoticeSeen", false)) {
            recordingState.setValue(Boolean.TRUE);
            return;
        }
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") != 0) {
            new app.camera.PermissionRequest(permissions, 4).b(); // the camera asked (its answer: onFirstPermission)
            return;
        }
        onFirstPermission(context, prefs, audioPermission, owner, outputPath, filmTitle, fileName, onError);
    }

    /** With the camera allowed: asks for the microphone when the clip should have sound. */
    public static void onFirstPermission(android.content.Context context, android.content.SharedPreferences prefs, e.j audioPermission,
            androidx.lifecycle.w_2 owner, String outputPath, String filmTitle, String fileName, z1.r0_2 onError) {
        if (prefs.getBoolean("filmSound", false)
                && androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") != 0) {
            audioPermission.C("android.permission.RECORD_AUDIO");
            return;
        }
        onSecondPermission(context, prefs, owner, outputPath, filmTitle, fileName, onError);
    }

    /** All permissions settled: the clip of the sail page's session starts (its server, session and boat), for the set clip length. */
    public static void onSecondPermission(android.content.Context context, android.content.SharedPreferences prefs, androidx.lifecycle.w_2 owner,
            String serverUrl, String sessionId, String boatId, z1.r0_2 onError) {
        onError.setValue(Boolean.FALSE);
        String name = "clip-" + System.currentTimeMillis() + ".mp4";
        app.race2.AppLog.info("film", "start " + name + " (" + sessionId + ")");
        app.film.FilmSession.start((android.app.Activity) context, owner, new app.film.Job(java.util.UUID.randomUUID().toString(), serverUrl,
                sessionId, boatId, name, System.currentTimeMillis(), false, new java.io.File(context.getFilesDir(), name)), film.FilmPrefs.read(prefs));
    }

    /**
     * The film card of the sail page (FilmUtils.FilmScreen): the Film tile with its camera and microphone asks
     * (FilmToggleHandler, FilmConfirmAction), the last clip's message and the clip upload queue (SurveyTuneScreen's film row).
     */
    public static void FilmScreen(String serverUrl, String sessionId, String boatId, z1.n_2 composer, int changed) {
        composer.startRestartGroup(-1459437146);
        android.content.Context context = sc.l_2.context(composer);
        android.content.SharedPreferences prefs = app.race2.PrefsStore.appPrefs(context);
        androidx.lifecycle.w_2 owner = (androidx.lifecycle.w_2) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        String token = app.race2.CredentialStore.getPrefs(context).getString("userToken", "");
        z1.r0_2 account = remembered(composer, -1459437100, token == null || token.isEmpty() ? new app.race2.NoAccountState("", "", "")
                : new app.race2.SignedIn(new app.race2.AuthResult(token, "", "", "", false, "")));
        z1.r0_2 noticeShown = remembered(composer, -1459437101, Boolean.FALSE);
        z1.r0_2 cameraDenied = remembered(composer, -1459437102, Boolean.FALSE);
        z1.r0_2 soundSilent = remembered(composer, -1459437103, Boolean.FALSE);
        z1.r0_2 deleteAfter = remembered(composer, -1459437104, Boolean.FALSE);
        z1.r0_2 film = z1.o_2.x(app.film.FilmSession.state, composer);
        z1.r0_2 clips = z1.o_2.x(app.film.FilmUploadQueue.queueStateAlias, composer);
        composer.W(-1459437105);
        e.j microphone = android.support.v4.media.session.b_2.T(new contracts.PermissionContract(1, false),
                new app.film.FilmConfirmAction(context, prefs, owner, serverUrl, sessionId, boatId, soundSilent), composer, 8);
        composer.s(false);
        composer.W(-1459437106);
        e.j camera = android.support.v4.media.session.b_2.T(new contracts.PermissionContract(1, false),
                new app.film.FilmToggleHandler(cameraDenied, context, prefs, microphone, owner, serverUrl, sessionId, boatId, soundSilent), composer, 8);
        composer.s(false);
        new app.survey.SurveyTuneScreen(account, prefs, context, camera, noticeShown, cameraDenied, film, microphone, owner, serverUrl, sessionId,
                boatId, soundSilent, clips, deleteAfter).j(composer, 0);
        // The film notice (its body SettingsContentLambda 9): OK marks it seen and films (FilmStartAction 1).
        if (Boolean.TRUE.equals(noticeShown.getValue())) {
            app.film.FilmStartAction ok = new app.film.FilmStartAction(prefs, noticeShown, context, camera, cameraDenied, film, microphone,
                    owner, serverUrl, sessionId, boatId, soundSilent);
            w1.w_2.a(new app.capture2.ActionRunner(noticeShown, 6), h2.g_2.b(composer, -1459437107,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                        w1.l1_2.n(ok, h3.l0_2.t(l2.l_2.a, "film_notice_ok"), false, null, null, null, null,
                                app.film.FilmDialogs.OK_BUTTON_CONTENT, c, 805306416, 508);
                        return na.q_2.a;
                    }), null, h2.g_2.b(composer, -1459437108, new app.race2.ScreenContentLambda(noticeShown, 21)), null,
                    app.film.FilmDialogs.NOTICE_TITLE_CONTENT, h2.g_2.b(composer, -1459437109, new app.ui2.SettingsContentLambda(prefs)),
                    null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 0, 0);
        }
        z1.f1_2 restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new app.join2.HudMetricContent(3, serverUrl, sessionId, boatId);
        }
    }

    private static z1.r0_2 remembered(z1.n_2 composer, int key, Object initial) {
        composer.W(key);
        Object value = composer.M();
        if (value == z1.k_2.a) {
            value = z1.o_2.M(initial);
            composer.i0(value);
        }
        composer.s(false);
        return (z1.r0_2) value;
    }

    /**
     * The clip upload queue in one line (sc.d_2.m on the film row; UploadJob redraws it): the clip sending now with its percentage
     * (Uploading), else the clips waiting, for Wi-Fi when mobile data is not allowed (Waiting), else the last clip the server
     * refused (Refused), else all sent (Done); nothing for an empty queue.
     */
    public static void FilmStatusLine(java.util.List items, boolean wifiOnly, boolean deleteAfter, z1.n_2 composer, int changed) {
        composer.startRestartGroup(-1306125140);
        Object status = filmStatus(items, wifiOnly);
        String text = null;
        if (status instanceof app.film.Uploading) {
            text = sc.l_2.Q(coach.tack.app.R.string.exp_uploading_pct, new Object[]{((app.film.Uploading) status).pct}, composer);
        } else if (status instanceof app.film.Waiting) {
            text = sc.l_2.P(coach.tack.app.R.string.last_mark_waiting, composer) + " (" + ((app.film.Waiting) status).n + ")"
                    + (((app.film.Waiting) status).forWifi ? " · " + sc.l_2.P(coach.tack.app.R.string.cap_rf_wifi, composer) : "");
        } else if (status instanceof app.film.Refused) {
            text = ((app.film.Refused) status).name + ": " + ((app.film.Refused) status).why;
        } else if (status instanceof app.film.DoneState) {
            text = sc.l_2.P(coach.tack.app.R.string.ui_all_uploaded, composer);
        }
        if (text != null) {
            w1.g6_2.b(text, h3.l0_2.t(l2.l_2.a, "film_upload_status"), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
        }
        z1.f1_2 restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new app.film.UploadJob(items, wifiOnly, deleteAfter, changed, 0);
        }
    }

    static Object filmStatus(java.util.List items, boolean wifiOnly) {
        app.film.Item sending = null;
        app.film.Item firstWaiting = null;
        app.film.Item refused = null;
        int waiting = 0;
        boolean done = false;
        for (Object o : items) {
            app.film.Item item = (app.film.Item) o;
            if (item.phase == app.film.UploadPhase.UPLOADING) {
                sending = item;
            } else if (item.phase == app.film.UploadPhase.WAITING || item.phase == app.film.UploadPhase.RETRY) {
                waiting++;
                firstWaiting = firstWaiting == null ? item : firstWaiting;
            } else if (item.phase == app.film.UploadPhase.REFUSED) {
                refused = item;
            } else {
                done = true;
            }
        }
        if (sending != null) {
            return new app.film.Uploading(sending.bytes > 0 ? (int) (sending.sentBytes * 100 / sending.bytes) : 0, waiting);
        }
        if (firstWaiting != null) {
            return new app.film.Waiting(waiting, firstWaiting.why, wifiOnly);
        }
        if (refused != null) {
            return new app.film.Refused(refused.name, refused.why);
        }
        return done ? app.film.DoneState.INSTANCE : null;
    }
}
