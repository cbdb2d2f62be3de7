/*
 * Sends an HTTP POST as a coroutine and returns either the status code or the response text,
 * depending on the variant. Variant 0 posts the body and returns the status code. Variant 1 posts
 * it and returns the body text only on success. Variant 2 gzips the body first and returns the
 * status code. URLs that the dispatcher does not recognise go through the dispatcher's HTTP
 * client, and recognised ones go through TaskDispatcher.postRequest. Any failure gives -1 or null
 * and clears FilmUtils.relayHost for recognised URLs.
 */
package app.capture2;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPOutputStream;
import app.core.AppHelpers;
import app.camera.pipeline.HttpRequest;
import bb.e_2;
import c0.ToggleComposable;
import cb.i_2;
import kb.a_2;
import kc.w_2;
import kc.MediaType;
import kc.s_2;
import kc.Response;
import kc.ResponseBody;
import lb.a0_2;
import lc.b_2;
import na.q_2;
import ra.d_2;
import sa.CoroutineSingletons;
import app.survey2.FilmUtils;
import app.dispatch.TaskDispatcher;
import app.audio.capture.CloseUtils;

public final class PostRequestCoroutine extends ta.i_2 implements e_2 {
        /**
         * This value picks one of the three behaviours in s. It must stay the same across q,
         * because q copies it into the new instance.
         */
        public final int variant;
        public final TaskDispatcher dispatcher;
        public final String url;
        public final String body;
        /**
         * Each entry is added as a request header, and keys and values are cast to String.
         */
        public final Map headers;

        /**
         * This constructor stores the body before the headers and takes the variant as given; the
         * second constructor puts the headers first and fixes the variant at 2.
         */
        public PostRequestCoroutine(TaskDispatcher taskDispatcher, String str, String str2, Map map, d_2 continuation, int i) {
                super(2, continuation);
                this.variant = i;
                this.dispatcher = taskDispatcher;
                this.url = str;
                this.body = str2;
                this.headers = map;
        }

        /**
         * Every branch creates a fresh instance with q and runs it once with the unit value,
         * returning whatever s produces.
         */
        @Override // bb.Function2
        public final Object j(Object obj, Object obj2) {
                switch (this.variant) {
                        case 0:
                                return ((PostRequestCoroutine) q((a0_2) obj, (d_2) obj2)).s(q_2.a);
                        case 1:
                                return ((PostRequestCoroutine) q((a0_2) obj, (d_2) obj2)).s(q_2.a);
                        default:
                                return ((PostRequestCoroutine) q((a0_2) obj, (d_2) obj2)).s(q_2.a);
                }
        }

        /**
         * The copy keeps the dispatcher, URL, body and headers. The default branch goes through
         * the constructor that puts headers first, so it keeps variant 2.
         */
        @Override
        public final d_2 q(Object obj, d_2 continuation) {
                switch (this.variant) {
                        case 0:
                                return new PostRequestCoroutine(this.dispatcher, this.url, this.body, this.headers, continuation, 0);
                        case 1:
                                return new PostRequestCoroutine(this.dispatcher, this.url, this.body, this.headers, continuation, 1);
                        default:
                                return new PostRequestCoroutine(this.dispatcher, this.url, this.headers, this.body, continuation);
                }
        }

        @Override
        public final Object s(Object obj) {
                switch (this.variant) {
                        case 0:
                                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                                AppHelpers.R(obj);
                                // -1 is what callers get when anything in the try block throws.
                                int iIntValue = -1;
                                try {
                                        this.dispatcher.getClass();
                                        // Only URLs the dispatcher does not recognise are sent
                                        // through the client built here; recognised ones skip to
                                        // postRequest below.
                                        if (!TaskDispatcher.isKnownUrl(this.url)) {
                                                HttpRequest httpRequest = new HttpRequest(6);
                                                httpRequest.L(this.url);
                                                // The body string is sent with the dispatcher's
                                                // media type.
                                                httpRequest.B("POST", ToggleComposable.u(this.body, (MediaType) this.dispatcher.holder));
                                                for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
                                                        httpRequest.A((String) entry.getKey(), (String) entry.getValue());
                                                }
                                                // The call is made synchronously through f(), so
                                                // this coroutine body blocks until a response
                                                // arrives or the call throws.
                                                Response httpResponseF = ((s_2) this.dispatcher.target).b(httpRequest.n()).f();
                                                int status;
                                                try {
                                                        // If reading the status throws, the response is
                                                        // closed with that error before it is rethrown, so
                                                        // no response stays open.
                                                        status = httpResponseF.Q;
                                                } catch (Throwable th) {
                                                        CloseUtils.h(httpResponseF, th);
                                                        throw th;
                                                }
                                                // The response is closed before the status is
                                                // returned; only the code is kept.
                                                httpResponseF.close();
                                                return new Integer(status);
                                        }
                                        // The body is encoded with the charset a_2.a before
                                        // postRequest receives it as bytes.
                                        byte[] bytes = this.body.getBytes(a_2.a);
                                        i_2.e("getBytes(...)", bytes);
                                        // The first part of the pair is returned as the status,
                                        // without any range check.
                                        return TaskDispatcher.postRequest(this.dispatcher, this.url, bytes, this.headers).H;
                                } catch (Throwable unused) {
                                        // The same handling covers network errors, bad headers and
                                        // response failures, so callers see -1 whatever the cause.
                                        this.dispatcher.getClass();
                                        // A failed call to a known URL clears FilmUtils.relayHost;
                                        // failures on other URLs leave it alone.
                                        if (TaskDispatcher.isKnownUrl(this.url)) {
                                                FilmUtils.relayHost = null;
                                        }
                                        return new Integer(iIntValue);
                                }
                        case 1:
                                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                                AppHelpers.R(obj);
                                try {
                                        this.dispatcher.getClass();
                                        if (!TaskDispatcher.isKnownUrl(this.url)) {
                                                HttpRequest httpRequest2 = new HttpRequest(6);
                                                httpRequest2.L(this.url);
                                                httpRequest2.B("POST", ToggleComposable.u(this.body, (MediaType) this.dispatcher.holder));
                                                for (Map.Entry entry2 : (Set<Map.Entry>) this.headers.entrySet()) {
                                                        httpRequest2.A((String) entry2.getKey(), (String) entry2.getValue());
                                                }
                                                Response httpResponseF2 = ((s_2) this.dispatcher.target).b(httpRequest2.n()).f();
                                                String strJ;
                                                try {
                                                        // The body is read only when e() reports true;
                                                        // otherwise the result is null even if a body
                                                        // exists.
                                                        if (httpResponseF2.e()) {
                                                                ResponseBody responseBody = httpResponseF2.V;
                                                                strJ = responseBody != null ? responseBody.j() : null;
                                                        } else {
                                                                strJ = null;
                                                        }
                                                } catch (Throwable th) {
                                                        CloseUtils.h(httpResponseF2, th);
                                                        throw th;
                                                }
                                                httpResponseF2.close();
                                                return strJ;
                                        }
                                        // The same charset is used to encode the request and to
                                        // decode the reply below.
                                        Charset charset = a_2.a;
                                        byte[] bytes2 = this.body.getBytes(charset);
                                        i_2.e("getBytes(...)", bytes2);
                                        // The first part of the pair is the status code and the
                                        // second part is the reply bytes.
                                        na.i_2 pair = TaskDispatcher.postRequest(this.dispatcher, this.url, bytes2, this.headers);
                                        int iIntValue2 = ((Number) pair.H).intValue();
                                        byte[] bArr = (byte[]) pair.L;
                                        // Only codes from 200 to 299 produce text. For example,
                                        // 204 returns the bytes decoded as a string and 404
                                        // returns null.
                                        if (200 <= iIntValue2 && iIntValue2 < 300) {
                                                return new String(bArr, charset);
                                        }
                                        return null;
                                } catch (Throwable unused2) {
                                        this.dispatcher.getClass();
                                        if (TaskDispatcher.isKnownUrl(this.url)) {
                                                FilmUtils.relayHost = null;
                                        }
                                        // Variant 1 returns null both on failure and on a non-2xx
                                        // reply, so callers cannot tell the two apart.
                                        return null;
                                }
                        default:
                                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                                AppHelpers.R(obj);
                                // -1 is returned when compression or sending throws.
                                int iIntValue3 = -1;
                                try {
                                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                        String payload = this.body;
                                        // The whole body is compressed in memory before any
                                        // request is built.
                                        GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                                        try {
                                                byte[] bytes3 = payload.getBytes(a_2.a);
                                                i_2.e("getBytes(...)", bytes3);
                                                gZIPOutputStream.write(bytes3);
                                        } catch (Throwable th) {
                                                CloseUtils.h(gZIPOutputStream, th);
                                                throw th;
                                        }
                                        // Closing the gzip stream writes the last compressed data
                                        // and the gzip trailer, so toByteArray must come after it
                                        // or the payload is cut short.
                                        gZIPOutputStream.close();
                                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                                        this.dispatcher.getClass();
                                        if (!TaskDispatcher.isKnownUrl(this.url)) {
                                                HttpRequest httpRequest3 = new HttpRequest(6);
                                                httpRequest3.L(this.url);
                                                i_2.c(byteArray);
                                                MediaType contentType = (MediaType) this.dispatcher.holder;
                                                int length = byteArray.length;
                                                b_2.c(byteArray.length, 0, length);
                                                // The compressed bytes are sent as the body with the
                                                // dispatcher's media type, and the length is the
                                                // full array.
                                                httpRequest3.B("POST", new w_2(contentType, length, byteArray));
                                                // The Content-Encoding header is added before the
                                                // caller's headers.
                                                httpRequest3.A("Content-Encoding", "gzip");
                                                for (Map.Entry entry3 : (Set<Map.Entry>) this.headers.entrySet()) {
                                                        httpRequest3.A((String) entry3.getKey(), (String) entry3.getValue());
                                                }
                                                // As in variant 0, this call blocks, and the
                                                // response is closed once the status has been read.
                                                Response httpResponseF3 = ((s_2) this.dispatcher.target).b(httpRequest3.n()).f();
                                                int status3;
                                                try {
                                                        status3 = httpResponseF3.Q;
                                                } catch (Throwable th) {
                                                        CloseUtils.h(httpResponseF3, th);
                                                        throw th;
                                                }
                                                httpResponseF3.close();
                                                return new Integer(status3);
                                        }
                                        i_2.c(byteArray);
                                        // For recognised URLs, the gzip header is added to the
                                        // caller's map on its way to postRequest, and the first
                                        // part of the pair is returned as the status.
                                        return TaskDispatcher.postRequest(this.dispatcher, this.url, byteArray, oa.a0_2.Y(this.headers, new na.i_2("Content-Encoding", "gzip"))).H;
                                } catch (Throwable unused3) {
                                        this.dispatcher.getClass();
                                        if (TaskDispatcher.isKnownUrl(this.url)) {
                                                FilmUtils.relayHost = null;
                                        }
                                        return new Integer(iIntValue3);
                                }
                }
        }

        /**
         * The headers come before the body here, which sets this constructor apart from the other
         * one; it always makes variant 2.
         */
        public PostRequestCoroutine(TaskDispatcher taskDispatcher, String str, Map map, String str2, d_2 continuation) {
                super(2, continuation);
                this.variant = 2;
                this.dispatcher = taskDispatcher;
                this.url = str;
                this.headers = map;
                this.body = str2;
        }
}
