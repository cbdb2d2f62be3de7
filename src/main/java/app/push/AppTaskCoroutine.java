/*
 * Runs background work as coroutine bodies, one per caseId, each using the stored context and a
 * single String argument whose meaning differs from case to case. j builds a fresh copy through q
 * and then runs s on it, while run() calls s directly on the current instance. No body returns
 * COROUTINE_SUSPENDED: each does its work in place, such as calls to the race server, file and
 * preference access, or bitmap decoding, and returns its result or na.q_2.a. Case 9 keeps share
 * links in SharedPreferences, and case 11 writes into the shared bitmap cache.
 */
package app.push;

import app.mesh.CarryStore;
import app.mesh.Outbox;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import app.distress.SosManager;
import app.capture2.VisionHelper;
import app.race2.DialogButtons;
import app.race2.Link;
import app.race2.LanguageSettings;
import app.race2.LocationKt;
import app.race2.NearbyClub;
import app.race2.PrefsStore;
import app.race2.SessionUploader;
import app.race2.RaceApiClient;
import app.race2.ShareLinkFailure;
import app.race2.ShareLinkIdle;
import app.race2.ShareUrlParser;
import app.race2.TackScreenContent;

import coach.tack.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui2.UploadUtils;

import lt.velroren.app.screens.AnimationDefaults;

import ob.q0_2;

import org.json.JSONArray;
import org.json.JSONObject;

// One coroutine body per caseId; create() copies the same caseId into the new instance.
public final class AppTaskCoroutine extends ta.i_2 implements bb.e_2
{
    /**
     * Chooses the body that s runs; q copies it, except that any value outside 0 to 13 becomes 14.
     */
    public final int caseId;
    public final Context context;
    /**
     * Its meaning depends on the case: the serverUrl in case 2, the RaceApiClient base in 6, the
     * sessionId in 9, the file name in 11, and the value formatted into the toast in 12.
     */
    public final String argument;

    public AppTaskCoroutine(Context context, String argument, ra.d_2 completion, int caseId)
    {
        super(2, completion);
        this.caseId = caseId;
        this.context = context;
        this.argument = argument;
    }

    /** The Kotlin callers' form (context, argument, caseId), without a continuation. */
    public AppTaskCoroutine(Context context, String argument, int caseId)
    {
        this(context, argument, null, caseId);
    }

    /** The Kotlin survey solve's form: case 5, which deletes the "<argument>.meta.json" left for a later upload. */
    public AppTaskCoroutine(Context context, String argument)
    {
        this(context, argument, null, 5);
    }

    /** Runs the case's body at once; the Kotlin callers call it inside withContext(Dispatchers.IO). */
    public final Object run()
    {
        // Calls s on this instance, so no copy is made through q and the body runs on the caller's
        // thread; an unknown caseId reaches the default branch of s directly.
        return s(na.q_2.a);
    }

    @Override
    public final Object j(Object p1, Object p2)
    {
        switch (caseId)
        {
            default:
                // Every caseId goes through q first, so the body runs on a fresh copy tied to the
                // given completion, not on this instance.
                return ((AppTaskCoroutine) q(p1, (ra.d_2) p2)).s(na.q_2.a);
        }
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion)
    {
        switch (caseId)
        {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                return new AppTaskCoroutine(context, argument, completion, caseId);
            default:
                // Any id above 13 or below 0 becomes 14; for example 20 becomes 14, which s
                // handles in its default branch, the same branch 20 itself would reach.
                return new AppTaskCoroutine(context, argument, completion, 14);
        }
    }

    @Override
    public final Object s(Object $result)
    {
        switch (caseId)
        {
            case 0:
            {
                sa.CoroutineSingletons coroutineSingletons = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R($result);
                qb.e_2 scope = pushwork.PushScopes.scope;
                Context applicationContext = context.getApplicationContext();
                cb.i_2.e("getApplicationContext(...)", applicationContext);
                // Passes the application context and true, while case 1 keeps the given context
                // and passes false; AppEffectHandler case 0 schedules case 1.
                Networking.connect(applicationContext, argument, true);
                return na.q_2.a;
            }

            case 1:
            {
                sa.CoroutineSingletons coroutineSingletons = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R($result);
                qb.e_2 scope = pushwork.PushScopes.scope;
                Networking.connect(context, argument, false);
                return na.q_2.a;
            }

            case 2:
            {
                sa.CoroutineSingletons coroutineSingletons = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R($result);
                q0_2 pendingState = SessionUploader.pendingCount;
                Context context = this.context;
                String str = argument;
                cb.i_2.f("ctx", context);
                cb.i_2.f("serverUrl", str);
                q0_2 pendingState2 = SessionUploader.pendingCount;
                // The pending count is recomputed from SessionUploader.listPendingLeaves and
                // passed to pendingState2.k; the state's value is then read back, and an upload is
                // scheduled only when that value is above 0.
                Integer count = SessionUploader.listPendingLeaves(context).size();
                pendingState2.getClass();
                pendingState2.k(null, count);
                if (((Number) pendingState2.getValue()).intValue() > 0)
                    SessionUploader.scheduleUpload(context, str);
                return na.q_2.a;
            }

            case 3:
            {
                sa.CoroutineSingletons coroutineSingletons = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R($result);
                SosManager sosManager = SosManager.INSTANCE;
                // Case 4 makes this same call.
                SosManager.fetchAlerts(context, argument);
                return na.q_2.a;
            }

            case 4:
            {
                sa.CoroutineSingletons coroutineSingletons = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R($result);
                SosManager sosManager = SosManager.INSTANCE;
                SosManager.fetchAlerts(context, argument);
                return na.q_2.a;
            }

            case 5:
            {
                sa.CoroutineSingletons coroutineSingletons = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R($result);
                Context context = this.context;
                String str = argument;
                try
                {
                    // getExternalFilesDir can return null; in that case no directory is made and
                    // nothing is deleted.
                    File externalFilesDir = context.getExternalFilesDir(null);
                    String str2 = null;
                    File file = externalFilesDir != null ? ya.c_2.U(externalFilesDir, "gnsslog") : null;
                    if (file != null)
                    {
                        str2 = str;
                        file.mkdirs();
                    }

                    // str2 is set only when file is non-null, so the delete runs only then; with
                    // the argument "run7", the name passed to ya.c_2.U is "run7.meta.json".
                    if (str2 != null)
                    {
                        ya.c_2.U(file, str.concat(".meta.json")).delete();
                    }
                }
                catch (Throwable th)
                {
                    // Any Throwable, including one from mkdirs or delete, is caught and handed to
                    // a.a_2.o, so the body still returns na.q_2.a.
                    a.a_2.o(th);
                }

                return na.q_2.a;
            }

            case 6:
            {
                // This is the result when no recent location is found or the reply has no "clubs"
                // array; it is replaced by the list once parsing starts.
                Object nearby = oa.v_2.H;
                sa.CoroutineSingletons coroutineSingletons = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R($result);
                q0_2 cacheStore = LocationKt.cacheStore;
                // recentLocation is called with 1800000L; a null result skips the server call.
                na.i_2 locationPair = LocationKt.recentLocation(context, 1800000L);
                if (locationPair != null)
                {
                    RaceApiClient client = new RaceApiClient(argument);
                    double lat = ((Number) locationPair.H).doubleValue();
                    double lon = ((Number) locationPair.L).doubleValue();
                    StringBuilder e = android.support.v4.media.session.a_2.s("/v1/clubs/nearby?lat=", lat, "&lon=");
                    e.append(lon);
                    String str = e.toString();
                    // optJSONArray gives null when "clubs" is missing or is not an array, which
                    // leaves the result unchanged.
                    JSONArray optJSONArray = client.getJsonWith(str, client.httpClient).optJSONArray("clubs");
                    if (optJSONArray != null)
                    {
                        hb.c_2 intRange = z.c_2.C(0, optJSONArray.length());
                        ArrayList clubs = new ArrayList<>();
                        nearby = clubs;
                        Iterator iterator = intRange.iterator();
                        while (true)
                        {
                            hb.d_2 rangeIterator = (hb.d_2) iterator;
                            // The loop's only exit: it returns the list once the iterator's M flag
                            // is false.
                            if (!rangeIterator.M)
                            {
                                return nearby;
                            }

                            JSONObject item = optJSONArray.optJSONObject(rangeIterator.nextInt());
                            NearbyClub club = null;
                            // Entries that are not JSON objects are skipped; a missing code or
                            // name defaults to "", and a null or absent distance_km gives a null
                            // distance.
                            if (item != null)
                            {
                                String optString = item.optString("code", "");
                                cb.i_2.e("optString(...)", optString);
                                String optString2 = item.optString("name", "");
                                cb.i_2.e("optString(...)", optString2);
                                Double valueOf = item.isNull("distance_km") ? null : Double.valueOf(item.optDouble("distance_km"));
                                club = new NearbyClub(optString, optString2, valueOf);
                                // A club is dropped when kb.j.w0 accepts its code; only that entry
                                // is skipped, and the loop goes on.
                                if (kb.j.w0(optString))
                                    club = null;
                            }

                            if (club != null)
                                clubs.add(club);
                        }
                    }
                }

                return nearby;
            }

            case 7:
            {
                sa.CoroutineSingletons coroutineSingletons = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R($result);
                RaceApiClient client = new RaceApiClient(UploadUtils.getServerUrl(context));
                // Returns only the number of boats that listBoats finds for the argument on the
                // server URL from UploadUtils; case 8 returns the list itself.
                return new Integer(client.listBoats(argument).size());
            }

            case 8:
            {
                Object partnerRegistry;
                sa.CoroutineSingletons coroutineSingletons = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R($result);
                RaceApiClient client = new RaceApiClient(UploadUtils.getServerUrl(context));
                partnerRegistry = client.listBoats(argument);
                return partnerRegistry;
            }

            case 9:
            {
                sa.CoroutineSingletons coroutineSingletons = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R($result);
                na.Lazy lazyValue = ShareUrlParser.shareLazy;
                String str = UploadUtils.getServerUrl(context);
                String sessionId = argument;
                int requestCounter = RaceApiClient.requestCounter;
                String bearer = RaceApiClient.bearerToken;
                SharedPreferences prefs = PrefsStore.getPreferences(context);
                Object preview = ShareLinkIdle.INSTANCE;
                cb.i_2.f("sessionId", sessionId);
                cb.i_2.f("bearer", bearer);
                // When kb.j.w0 accepts the sessionId or the bearer token, no request is made and
                // ShareLinkIdle is returned.
                if (!kb.j.w0(sessionId) && !kb.j.w0(bearer))
                {
                    // Share links are cached per session under "share_link_" plus the id, for
                    // example "share_link_s42".
                    String key = "share_link_".concat(sessionId);
                    String url = prefs.getString(key, null);
                    if (url != null)
                    {
                        String shareId = ShareUrlParser.extractShareId(url);
                        if (shareId != null)
                        {
                            Object response;
                            try
                            {
                                response = (Integer) TackScreenContent.SHARE_SESSION.j(str, shareId);
                            }
                            catch (Throwable th)
                            {
                                response = a.a_2.o(th);
                            }

                            // A response that is an na.k_2 counts as no status.
                            Integer status = (Integer) (response instanceof na.k_2 ? null : response);
                            hb.e_2 intRange = new hb.e_2(200, 299, 1);
                            if (status != null && intRange.d(status))
                            {
                                return new Link(url);
                            }

                            // A cached link is kept when the check gives a 2xx status or no status
                            // at all, so a failed check still returns the cached URL.
                            if (status == null)
                            {
                                return new Link(url);
                            }

                            // Any other status, for example 404 or 500, drops the cached entry,
                            // and a new link is requested below; a cached URL with no share id
                            // falls through without being removed.
                            prefs.edit().remove(key).apply();
                        }
                    }

                    Object response;
                    try
                    {
                        response = (na.i_2) DialogButtons.shareLinkRequest.i(str, sessionId, bearer);
                    }
                    catch (Throwable th)
                    {
                        response = a.a_2.o(th);
                    }

                    // For an na.k_2 response the pair (null, "") is used; its null status ends in
                    // ShareLinkFailure below.
                    na.i_2 fallback = new na.i_2(null, "");
                    na.i_2 pair = (na.i_2) (response instanceof na.k_2 ? fallback : response);
                    Integer status = (Integer) pair.H;
                    String shareUrl = (String) pair.L;
                    cb.i_2.f("url", shareUrl);
                    hb.e_2 intRange = new hb.e_2(200, 299, 1);
                    if (status != null && intRange.d(status) && ShareUrlParser.extractShareId(shareUrl) != null)
                    {
                        preview = new Link(shareUrl);
                    }
                    else if ((status == null || status.intValue() != 401) && ((status == null
                            || status.intValue() != 403) && (status == null || status.intValue() != 404)))
                    {
                        preview = ShareLinkFailure.INSTANCE;
                    }

                    // Only a new Link is written back, replacing any earlier value under the key;
                    // idle and failure results leave the key as the earlier steps left it.
                    if (preview instanceof Link)
                    {
                        SharedPreferences.Editor editor = prefs.edit();
                        if (editor != null)
                        {
                            SharedPreferences.Editor putString = editor.putString(key, ((Link) preview).url);
                            if (putString != null)
                                putString.apply();
                        }
                    }
                }

                return preview;
            }

            case 10:
            {
                sa.CoroutineSingletons coroutineSingletons = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R($result);
                return VisionHelper.loadFrames(context, argument);
            }

            case 11:
            {
                Bitmap bitmap;
                sa.CoroutineSingletons coroutineSingletons = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R($result);
                Context context = this.context;
                String str = argument;
                cb.i_2.f("ctx", context);
                cb.i_2.f("name", str);
                File child = new File(context.getFilesDir(), "vision");
                // The vision directory is created when missing; a missing file returns null
                // without touching the cache.
                child.mkdirs();
                File file = new File(child, str);
                if (!file.exists())
                    return null;

                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first pass reads only the image size; an outWidth of 0 or below means the
                // file could not be read as an image, and null is returned.
                options.inJustDecodeBounds = true;
                String str2 = file.getAbsolutePath();
                BitmapFactory.decodeFile(str2, options);
                if (options.outWidth <= 0)
                    return null;

                // Largest power-of-two sample size that keeps the longer side at 240 px or more.
                int maxOf = Math.max(options.outWidth, options.outHeight);
                int i2 = 1;
                while (true)
                {
                    int i3 = i2 * 2;
                    // For a 1000 by 750 image, 1000/2 = 500 and 1000/4 = 250 are at least 240, so
                    // the size goes to 2 and then 4; 1000/8 = 125 is not, so 4 is used, giving
                    // about 250 by 188; a longer side below 480 keeps size 1.
                    if (maxOf / i3 >= 240)
                    {
                        i2 = i3;
                    }
                    else
                    {
                        String path = file.getAbsolutePath();
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        opts.inSampleSize = i2;
                        bitmap = BitmapFactory.decodeFile(path, opts);
                        break;
                    }
                }

                if (bitmap == null)
                    return null;
                String str3 = argument;
                // Writes to the shared bitmap cache are made while holding
                // AnimationDefaults.bitmapCacheLock, keyed by the file name given as argument.
                synchronized (AnimationDefaults.bitmapCacheLock)
                {
                    AnimationDefaults.bitmapCache.put(str3, bitmap);
                }

                return bitmap;
            }

            case 12:
            {
                sa.CoroutineSingletons coroutineSingletons = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R($result);
                Context context = this.context;
                List list = LanguageSettings.SUPPORTED_LANGUAGES;
                // The toast text is the invite_busy_toast string, localized through
                // LanguageSettings and formatted with the argument.
                Toast.makeText(context, LanguageSettings.getLocalizedString(context, R.string.invite_busy_toast, argument), 1).show();
                return na.q_2.a;
            }

            case 13:
            {
                sa.CoroutineSingletons coroutineSingletons = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R($result);
                Outbox outbox = Outbox.INSTANCE;
                // The count returned by Outbox.drain for this argument is boxed as an Integer for
                // the caller.
                int drain = Outbox.drain(20, 500L, context, argument);
                return new Integer(drain);
            }

            default:
            {
                sa.CoroutineSingletons coroutineSingletons = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R($result);
                // Also reached for any caseId outside 0 to 13: q maps such ids to 14, and run()
                // lands here for them directly.
                int intValue = CarryStore.carryForOthers(context, argument);
                return new Integer(intValue);
            }
        }
    }
}
