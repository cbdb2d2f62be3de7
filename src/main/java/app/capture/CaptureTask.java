package app.capture;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.LinkProperties;
import android.net.Network;
import android.net.RouteInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Surface;

import androidx.camera.core.impl.i1_2;
import androidx.camera.core.impl.r1_2;
import androidx.camera.core.impl.x1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.work.impl.WorkDatabase;

import coach.tack.app.R;

import app.film.AlertMode;
import app.film.ClipUploader;
import app.film.FilmQuality;
import app.film.FilmQualityLookup;
import app.film.FilmSession;
import app.film.Job;
import app.film.RecordEventListener;
import app.film.RecordPhase;
import app.film.UiState;

import http.HttpResult;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.SocketFactory;

import k6.a0_2;
import k6.e0_2;
import k6.g0_2;
import k6.x;

import l6.p_2;

import lt.velroren.app.capture.CaptureService;

import videorec.VideoRecorder;
import p0.o0_2;
import p0.q0_2;
import p0.q_2;
import p0.r_2;
import p0.s0_2;
import p0.s_2;

import app.survey2.FilmUtils;

import sailing.AppPrefs;
import app.race2.AppLog;
import app.race2.LanguageSettings;
import app.race2.RawFlushResult;
import app.race2.SailingHelpersKt;
import app.race2.SessionBuffer;
import sailing.StatusSnapshot;
import app.race2.UploadManager;

import t6.o_2;

import app.audio.capture.a1_2;
import app.audio.capture.Request;

public final class CaptureTask implements Runnable {
    public final int kind;
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;

    public CaptureTask(Object obj, Context context, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.second = obj;
        this.first = context;
        this.third = obj2;
        this.fourth = obj3;
    }

    public CaptureTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    public CaptureTask(CaptureService captureService, String rec, UploadManager session, List list, Context context) {
        this.kind = 4;
        this.second = rec;
        this.third = session;
        this.fourth = list;
        this.first = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0: {
                // Looks for the relay on the network's gateway and loads its handshake.
                int gatewayIp = 0;
                Context context = (Context) first;
                ConnectivityManager connectivityManager = (ConnectivityManager) second;
                Network network = (Network) third;
                SocketFactory socketFactory = (SocketFactory) fourth;
                cb.i_2.f("$network", network);
                LinkProperties linkProperties;
                try {
                    linkProperties = connectivityManager.getLinkProperties(network);
                } catch (Exception e) {
                    linkProperties = null;
                }
                String hostAddress = null;
                if (linkProperties != null) {
                    Iterable<RouteInfo> routes = linkProperties.getRoutes();
                    if (routes != null) {
                        RouteInfo defaultRoute = null;
                        for (RouteInfo routeInfo : routes) {
                            if (routeInfo.isDefaultRoute() && (routeInfo.getGateway() instanceof Inet4Address)) {
                                defaultRoute = routeInfo;
                                break;
                            }
                        }
                        if (defaultRoute != null) {
                            InetAddress gateway = defaultRoute.getGateway();
                            if (gateway != null) {
                                hostAddress = gateway.getHostAddress();
                            }
                        }
                    }
                }
                if (hostAddress == null) {
                    Inet4Address dhcpServerAddress;
                    if (Build.VERSION.SDK_INT < 30 || linkProperties == null
                            || (dhcpServerAddress = linkProperties.getDhcpServerAddress()) == null
                            || (hostAddress = dhcpServerAddress.getHostAddress()) == null) {
                        Object systemService = context.getSystemService("wifi");
                        WifiManager wifiManager = null;
                        if (systemService instanceof WifiManager) {
                            wifiManager = (WifiManager) systemService;
                        }
                        if (wifiManager != null) {
                            DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
                            if (dhcpInfo != null) {
                                gatewayIp = dhcpInfo.gateway;
                            }
                        }
                        if (gatewayIp == 0) {
                            hostAddress = null;
                        } else {
                            hostAddress = (gatewayIp & 0xFF) + "." + ((gatewayIp >> 8) & 0xFF) + "."
                                    + ((gatewayIp >> 16) & 0xFF) + "." + ((gatewayIp >> 24) & 0xFF);
                        }
                    }
                }
                String publicKey;
                if (hostAddress != null) {
                    cb.i_2.c(socketFactory);
                    try {
                        HttpResult result = RelayHttp.request(socketFactory, hostAddress, "GET", "/healthz", null, null, 480);
                        if (result.status == 200) {
                            byte[] keyBytes = RelayKeys.keyBytes;
                            byte[] body = (byte[]) result.body;
                            Charset charset = kb.a_2.a;
                            publicKey = RelayKeys.extractPublicKey(new String(body, charset));
                        } else {
                            publicKey = null;
                        }
                    } catch (Exception e) {
                        publicKey = null;
                    }
                } else {
                    publicKey = null;
                }
                Handshake handshake;
                if (publicKey != null) {
                    Object handshakeResult;
                    try {
                        handshakeResult = new Handshake(publicKey);
                    } catch (Throwable th) {
                        handshakeResult = a.a_2.o(th);
                    }
                    handshake = (Handshake) (handshakeResult instanceof na.k_2 ? null : handshakeResult);
                } else {
                    handshake = null;
                }
                FilmUtils.relayKeys = handshake;
                FilmUtils.relayHost = hostAddress != null && handshake != null
                        ? android.support.v4.media.session.a_2.D("http://", hostAddress, ":8737") : null;
                return;
            }
            case 1: {
                List list = (List) first;
                t6.j workId = (t6.j) second;
                k6.b_2 configuration = (k6.b_2) third;
                WorkDatabase workDatabase = (WorkDatabase) fourth;
                for (l6.g_2 scheduler : (List<l6.g_2>) list) {
                    scheduler.a(workId.a);
                }
                l6.i_2.b(configuration, workDatabase, list);
                return;
            }
            case 2: {
                // Applies the UPDATE policy to the unique "capture-queue-flush" work.
                p_2 workManager = (p_2) first;
                xb.m_2 operation = (xb.m_2) second;
                d5.a_2 enqueueNew = (d5.a_2) third;
                g0_2 workRequest = (g0_2) fourth;
                cb.i_2.f("$workRequest", workRequest);
                WorkDatabase workDatabase = workManager.c;
                t6.p_2 workSpecDao = workDatabase.v();
                ArrayList idsAndStates = workSpecDao.k("capture-queue-flush");
                if (idsAndStates.size() > 1) {
                    UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException("Can't apply UPDATE policy to the chains of work.");
                    operation.H(new x(unsupportedOperationException));
                } else {
                    t6.n_2 idAndState = (t6.n_2) oa.m_2.q0(idsAndStates);
                    if (idAndState == null) {
                        enqueueNew.b();
                    } else {
                        String workSpecId = idAndState.a;
                        o_2 workSpec = workSpecDao.j(workSpecId);
                        if (workSpec == null) {
                            String message = android.support.v4.media.session.a_2.D("WorkSpec with ", workSpecId,
                                    ", that matches a name \"capture-queue-flush\", wasn't found");
                            IllegalStateException illegalStateException = new IllegalStateException(message);
                            operation.H(new x(illegalStateException));
                        } else if (!workSpec.d()) {
                            UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.");
                            operation.H(new x(unsupportedOperationException));
                        } else if (idAndState.b == e0_2.CANCELLED) {
                            workSpecDao.a(workSpecId);
                            enqueueNew.b();
                        } else {
                            o_2 updatedSpec = o_2.b(workRequest.b, idAndState.a, null, null, null, 0, 0L, 0, 0, 0L, 0, 8388606);
                            try {
                                work.Processor processor = workManager.f;
                                cb.i_2.e("processor", processor);
                                k6.b_2 configuration = workManager.b;
                                cb.i_2.e("configuration", configuration);
                                List schedulers = workManager.e;
                                cb.i_2.e("schedulers", schedulers);
                                w8.b_2.S(processor, workDatabase, configuration, schedulers, updatedSpec, workRequest.c);
                                operation.H(a0_2.K);
                            } catch (Throwable th) {
                                operation.H(new x(th));
                            }
                        }
                    }
                }
                return;
            }
            case 3: {
                // Repeats every three seconds until stopped.
                AtomicBoolean stopped = (AtomicBoolean) second;
                Context context = (Context) first;
                String rec = (String) third;
                String extra = (String) fourth;
                cb.i_2.f("$rec", rec);
                while (!stopped.get()) {
                    try {
                        cb.i_2.c(context);
                        SailingHelpersKt.sendHeartbeat(context, rec, extra, StatusSnapshot.create(context, rec, false, 0L, 12), false);
                    } catch (Throwable th) {
                        a.a_2.o(th);
                    }
                    try {
                        Thread.sleep(3000L);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                return;
            }
            case 4: {
                String rec = (String) second;
                UploadManager uploadManager = (UploadManager) third;
                List list = (List) fourth;
                Context context = (Context) first;
                Object companion = CaptureService.Companion;
                try {
                    if (rec == null) {
                        UploadManager.uploadSegments(uploadManager, list);
                    } else {
                        cb.i_2.c(context);
                        RawFlushResult rawFlushResult = (RawFlushResult) SailingHelpersKt.runWithUploadNotice(context, rec,
                                LanguageSettings.getLocalizedString(context, R.string.cap_svc_upload_label),
                                new app.race2.UploadSegmentsTask(uploadManager, list, 1));
                    }
                } catch (Throwable th) {
                    a.a_2.o(th);
                }
                return;
            }
            case 5: {
                // Binds preview and video capture to the lifecycle and prepares the recording.
                concurrent.ListenableTask providerFuture = (concurrent.ListenableTask) second;
                Context context = (Context) first;
                Activity activity = (Activity) third;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) fourth;
                FilmSession filmSession = FilmSession.INSTANCE;
                cb.i_2.f("$lifecycleOwner", lifecycleOwner);
                if (((UiState) FilmSession.state.getValue()).phase == RecordPhase.STARTING) {
                    try {
                        o0.e_2 cameraProvider = (o0.e_2) providerFuture.get();
                        FilmQualityLookup filmQualityLookup = FilmQuality.Companion;
                        String string = AppPrefs.getPrefs(context).getString("filmQuality", null);
                        filmQualityLookup.getClass();
                        FilmQuality filmQuality = FilmQualityLookup.fromValue(string);
                        p0.k_2 videoQuality;
                        switch (filmQuality) {
                            case LOW:
                                videoQuality = p0.k_2.d;
                                break;
                            case MEDIUM:
                                videoQuality = p0.k_2.e;
                                break;
                            case HIGH:
                                videoQuality = p0.k_2.f;
                                break;
                            default:
                                throw new ad.c_2();
                        }
                        xb.o_2 recorderBuilder = new xb.o_2(9);
                        recorderBuilder.l(t6.l_2.w(videoQuality, new p0.c_2(videoQuality, 1)));
                        recorderBuilder.m(filmQuality.videoSetting());
                        videorec.VideoRecorder videoRecorder = new videorec.VideoRecorder(((t6.m_2) recorderBuilder.H).c(), (a9.k_2) recorderBuilder.L, (a9.k_2) recorderBuilder.M);
                        Object rotationResult;
                        try {
                            Display display;
                            int displayRotation;
                            if (Build.VERSION.SDK_INT >= 30) {
                                display = activity.getDisplay();
                                if (display == null) {
                                    displayRotation = 0;
                                } else {
                                    displayRotation = display.getRotation();
                                }
                            } else {
                                display = activity.getWindowManager().getDefaultDisplay();
                                displayRotation = display.getRotation();
                            }
                            rotationResult = displayRotation;
                        } catch (Throwable th) {
                            rotationResult = a.a_2.o(th);
                        }
                        Integer defaultRotation = 0;
                        int rotation = ((Number) (rotationResult instanceof na.k_2 ? defaultRotation : rotationResult)).intValue();
                        FilmSession.rotationDegrees = rotation * 90;
                        q0_2 videoCaptureDefaults = s0_2.C;
                        o0_2 recorderOutput = new o0_2(videoRecorder);
                        q0.a_2 captureConfig = new q0.a_2(x1_2.d(recorderOutput.L));
                        s0_2 videoCapture = new s0_2(captureConfig);
                        if (videoCapture.z(rotation)) {
                            videoCapture.N();
                        }
                        o0_2 previewBuilder = new o0_2(3);
                        r1_2 options = previewBuilder.L;
                        options.x(i1_2.j, rotation);
                        options.x(i1_2.k, rotation);
                        m0.a_2 aspectRatio = m0.a_2.c;
                        m0.b_2 resolutionSelector = new m0.b_2(aspectRatio, null);
                        previewBuilder.L.x(i1_2.q, resolutionSelector);
                        a1_2 preview = previewBuilder.d();
                        preview.E(FilmSession.outputHolder);
                        z.o_2 backCamera = z.o_2.c;
                        cb.i_2.e("DEFAULT_BACK_CAMERA", backCamera);
                        cameraProvider.c(lifecycleOwner, backCamera, preview, videoCapture);
                        FilmSession.cameraProvider = cameraProvider;
                        FilmSession.videoInput = preview;
                        FilmSession.videoCapture = videoCapture;
                        Job job = FilmSession.job;
                        if (job != null) {
                            File file = job.file;
                            p0.t_2 pendingRecording;
                            if (file == null) {
                                String name = job.name;
                                cb.i_2.f("name", name);
                                ContentValues values = new ContentValues();
                                values.put("_display_name", name);
                                values.put("mime_type", "video/mp4");
                                values.put("relative_path", Environment.DIRECTORY_MOVIES + "/videoapp.example");
                                ContentResolver contentResolver = context.getContentResolver();
                                Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                q_2 outputBuilder = new q_2(contentResolver);
                                ((p0.g_2) outputBuilder.L).j = values;
                                outputBuilder.t(FilmSession.countdown.getDurationMillis() + 2000L);
                                s_2 mediaStoreOutput = outputBuilder.v();
                                pendingRecording = new p0.t_2(context, videoRecorder, mediaStoreOutput);
                            } else {
                                q_2 outputBuilder = new q_2(file);
                                outputBuilder.t(FilmSession.countdown.getDurationMillis() + 2000L);
                                r_2 fileOutput = outputBuilder.u();
                                pendingRecording = new p0.t_2(context, videoRecorder, fileOutput);
                            }
                            boolean soundEnabled = AppPrefs.getPrefs(context).getBoolean("filmSound", true);
                            boolean audioGranted = i4.g_2.a(context, "android.permission.RECORD_AUDIO") == 0;
                            AlertMode alertMode = !soundEnabled ? AlertMode.SILENT : audioGranted ? AlertMode.SOUND : AlertMode.SILENT;
                            boolean withSound = alertMode == AlertMode.SOUND;
                            if (withSound) {
                                if (i4.g_2.b((Context) pendingRecording.b, "android.permission.RECORD_AUDIO") == -1) {
                                    throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
                                }
                                eb.a_2.r("The Recorder this recording is associated to doesn't support audio.",
                                        ((p0.f_2) videorec.VideoRecorder.l(((videorec.VideoRecorder) pendingRecording.c).B)).b.e != 0);
                                pendingRecording.a = true;
                            }
                            FilmSession.recording = pendingRecording.b(i4.g_2.a(context), new RecordEventListener());
                            SessionBuffer sessionBuffer = AppLog.buffer;
                            AppLog.info("film", "camera bound: quality " + filmQuality.label() + ", rotation " + rotation + ", "
                                    + (job.file == null ? "gallery" : "app folder") + ", "
                                    + (withSound ? "with sound" : "silent"));
                        }
                    } catch (Exception e) {
                        SessionBuffer sessionBuffer = AppLog.buffer;
                        AppLog.error("film", "camera start failed: " + e.getMessage(), e);
                        FilmSession.release();
                        FilmSession.activity = null;
                        FilmSession.job = null;
                        ClipUploader clipUploader = FilmSession.pendingSave;
                        if (clipUploader != null) {
                            clipUploader.cancel();
                        }
                        FilmSession.pendingSave = null;
                        ob.q0_2 stateFlow = FilmSession.state;
                        UiState uiState = new UiState(null, 0, 0, R.string.film_err_camera, null, 0, 0, 479);
                        stateFlow.getClass();
                        stateFlow.k(null, uiState);
                    }
                }
                return;
            }
            default: {
                z0.t_2 textureView = (z0.t_2) first;
                Surface surface = (Surface) second;
                f4.l_2 completer = (f4.l_2) third;
                Request surfaceRequest = (Request) fourth;
                ad.b_2.S("TextureViewImpl", "Safe to release surface.");
                androidx.camera.core.impl.a1_2 listener = textureView.l;
                if (listener != null) {
                    listener.e();
                    textureView.l = null;
                }
                surface.release();
                if (textureView.g == completer) {
                    textureView.g = null;
                }
                if (textureView.h == surfaceRequest) {
                    textureView.h = null;
                }
                return;
            }
        }
    }
}
