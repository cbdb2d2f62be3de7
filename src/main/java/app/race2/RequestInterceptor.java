/*
 * Each instance handles one concern chosen by its variant and hands the request, rebuilt or not,
 * to chain.b, so everything later in the chain sees the added headers.
 */
package app.race2;

import android.os.Build;
import app.camera.pipeline.HttpRequest;
import kc.p_2;
import kc.Request;
import kc.Response;
import pc.f_2;

/**
 * HTTP interceptors: variant 0 adds the fleet id and device model headers, variant 1 adds the
 * app build header, any other variant logs each call with its duration.
 */
public final class RequestInterceptor implements p_2 {
    public final int variant;

    public RequestInterceptor(int i) {
        variant = i;
    }

    @Override
    public final Response a(f_2 chain) {
        Request request;
        if (variant == 0) {
            request = chain.e;
            String fleetId = DeviceIdentity.cachedFleetId;
            // Nothing is added while cachedFleetId is empty. A request that already carries
            // X-Fleet-Id keeps its headers as they are, so X-Device-Model is not added either.
            if (DeviceIdentity.cachedFleetId.length() > 0) {
                boolean missing = false;
                if (request.a("X-Fleet-Id") == null) {
                    missing = true;
                }
                if (missing) {
                    a0.o_2 builder = request.b();
                    builder.A("X-Fleet-Id", DeviceIdentity.cachedFleetId);
                    String str = Build.MODEL;
                    // A null Build.MODEL is sent as an empty header value.
                    if (str == null) {
                        str = "";
                    }
                    builder.A("X-Device-Model", str);
                    request = builder.n();
                }
            }
            return chain.b(request);
        }
        if (variant == 1) {
            request = chain.e;
            int i = RaceApiClient.requestCounter;
            // A requestCounter of zero or less leaves the request unchanged; a value of 42 adds
            // X-App-Build: 42.
            if (RaceApiClient.requestCounter > 0) {
                a0.o_2 builder = request.b();
                builder.A("X-App-Build", String.valueOf(RaceApiClient.requestCounter));
                request = builder.n();
            }
            return chain.b(request);
        }
        request = chain.e;
        long nanoTime = System.nanoTime();
        try {
            Response response = chain.b(request);
            // Integer division truncates to whole ms, e.g. 1,999,999 ns logs as 1 ms.
            long elapsedMs = (System.nanoTime() - nanoTime) / 1000000;
            SessionBuffer buffer = AppLog.buffer;
            AppLog.debug("net", request.b + " " + request.a.b() + " -> " + response.Q + " (" + elapsedMs + " ms)");
            return response;
        } catch (Exception e) {
            // Only Exception is caught, so an Error skips this log. The exception is rethrown
            // after logging, so callers still see the failure.
            long elapsedMs = (System.nanoTime() - nanoTime) / 1000000;
            SessionBuffer buffer = AppLog.buffer;
            String method = request.b;
            String url = request.a.b();
            AppLog.error("net",
                    android.support.v4.media.session.a_2.j(elapsedMs, " ms)",
                            new StringBuilder().append(method).append(" ").append(url).append(" FAILED (")),
                    e);
            throw e;
        }
    }
}
