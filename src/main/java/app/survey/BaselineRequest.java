/*
 * Posts a baseline request for two uploaded stations to a race server and returns the parsed JSON
 * reply. The constructor captures the address, both stations and a spacing. q copies these into a
 * new instance bound to a fresh continuation, j runs that copy's s, and s sends the request
 * synchronously and reads the reply.
 */
package app.survey;

import android.os.Build;

import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.race2.RaceApiClient;
import app.race2.UploadInfo;

public final class BaselineRequest extends ta.i_2 implements bb.e_2 {
    public final String $baseUrl;
    public final UploadInfo $baseStation;
    public final UploadInfo $roverStation;
    public final double $spacing;

    public BaselineRequest(String baseUrl, UploadInfo baseStation, UploadInfo roverStation, double spacing, ra.d_2 continuation) {
        super(2, continuation);
        this.$baseUrl = baseUrl;
        this.$baseStation = baseStation;
        this.$roverStation = roverStation;
        this.$spacing = spacing;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((BaselineRequest) q((lb.a0_2) scope, (ra.d_2) continuation)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 continuation) {
        return new BaselineRequest(this.$baseUrl, this.$baseStation, this.$roverStation, this.$spacing, continuation);
    }

    @Override
    public final Object s(Object result) {
        try {
            a.a_2.R(result);
            RaceApiClient apiClient2 = new RaceApiClient(this.$baseUrl);
            String base = this.$baseStation.base;
            String rover = this.$roverStation.base;
            String model = Build.MODEL;
            a0.o_2 requestBuilder = new a0.o_2(6);
            // Station names and the device model are URL-encoded as UTF-8. Spacing is appended
            // with Java's double formatting, so a spacing of 5 is sent as "5.0". The station
            // parameter is always sent empty, just before the unit query suffix.
            requestBuilder.L(this.$baseUrl + "/v1/ppk/baseline?base=" + URLEncoder.encode(base, "UTF-8") + "&rover=" + URLEncoder.encode(rover, "UTF-8") + "&spacing=" + this.$spacing + "&station=&device=" + URLEncoder.encode(model, "UTF-8") + RaceApiClient.unitQuery());
            byte[] emptyBody = new byte[0];
            long size = 0;
            lc.b_2.c(size, size, size);
            requestBuilder.B("POST", new kc.w_2(null, 0, emptyBody));
            kc.Request request = requestBuilder.n();
            // A separate client is built for this call from a builder taken from the shared
            // httpClient, with 180-second durations applied to that builder.
            kc.r_2 clientBuilder = apiClient2.httpClient.a();
            clientBuilder.a(180L, TimeUnit.SECONDS);
            clientBuilder.c(180L);
            kc.Response response = new kc.s_2(clientBuilder).b(request).f();
            JSONObject jSONObject;
            try {
                kc.ResponseBody body = response.V;
                // A missing body is parsed as "{}", which gives an empty JSONObject rather than
                // null.
                jSONObject = new JSONObject(body != null ? body.j() : "{}");
            } catch (Throwable failure) {
                try {
                    // If reading or parsing fails, the response and the failure go to z.c_2.h
                    // before the same failure propagates; otherwise the response is closed just
                    // below.
                    throw failure;
                } finally {
                    z.c_2.h(response, failure);
                }
            }
            response.close();
            return jSONObject;
        } catch (Throwable thrown) {
            // Every throwable leaves s unchanged and undeclared, including checked ones such as
            // UnsupportedEncodingException or JSONException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
