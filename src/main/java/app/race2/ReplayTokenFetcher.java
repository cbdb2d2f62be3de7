/*
 * Two shared instances differ only in kind, and o dispatches on it. Kind 0 posts a JSON body with
 * session_id and boat_id to the replay-token path under the given url, sending the fourth argument
 * as the X-Join-Token header. It returns an na.i_2 built from the response's status code and the
 * replay_token string. Any other kind converts its four arguments to numbers and hands them to
 * SailRecorder.locationSender.report.
 */
package app.race2;

import java.io.IOException;
import org.json.JSONObject;

// Kind 0 requests a replay token; any other kind forwards a location report
public final class ReplayTokenFetcher extends cb.j implements bb.Function4 {
	public static final ReplayTokenFetcher REPLAY_TOKEN_FETCHER = new ReplayTokenFetcher(4, 0);
	/**
	 * Only kind differs between the two shared instances.
	 */
	public static final ReplayTokenFetcher LOCATION_SENDER = new ReplayTokenFetcher(4, 1);
	public final int kind;

	public ReplayTokenFetcher(int arity, int kind) {
		super(arity);
		this.kind = kind;
	}

	private na.i_2 invoke(final String url, final String sid, final String boat, final String tok) {
		try {
			na.i_2 result;
			kc.Response execute;
			try {
				final String string = new JSONObject().put("session_id", (Object)sid)
						.put("boat_id", (Object)boat).toString();
				cb.i_2.e("toString(...)", (Object)string);

				final a0.o_2 httpRequest = new a0.o_2(6);
				httpRequest.L(kb.j.U0(url, '/') + "/v1/devices/replay-token");
				httpRequest.j("X-Join-Token", tok);
				httpRequest.B("POST", c0.t_2.u(
                        string, android.support.v4.media.session.b_2.F("application/json")));
				final kc.Request httpRequest2 = httpRequest.n();
				final kc.s_2 client = (kc.s_2)RaceApiClient.lazyStreamClient.getValue();
				execute = client.b(httpRequest2).f();
			}
			catch (IOException exception) {
				// A failure while sending gives a null status and an empty token instead of an
				// exception.
				return new na.i_2(null, "");
			}
			try {
				try {
					final kc.ResponseBody responseBody = execute.V;
					String s;
					if (responseBody != null) {
						// A missing body is read as an empty string.
						s = responseBody.j();
					}
					else {
						s = "";
					}
					final Integer n = execute.Q;
					String str;
					// When execute.e() is false, the status code is still returned, but the token
					// is empty.
					if (!execute.e()) {
						str = "";
					}
					else {
						Object o;
						try {
							// optString falls back to an empty token when replay_token is absent.
							// A Throwable from parsing goes to a.a_2.o, and a result that is an
							// na.k_2 becomes an empty token.
							o = new JSONObject(s).optString("replay_token", "");
						}
						catch (Throwable t) {
							o = a.a_2.o(t);
						}
						str = (String)(o instanceof na.k_2 ? "" : o);
					}
					result = new na.i_2(n, str);
				}
				catch (Throwable t) {
					try {
						throw t;
					}
					finally {
						z.c_2.h(execute, t);
					}
				}
				// On the normal path the response is closed here. An IOException from reading,
				// which the inner catch rethrows, or from closing lands in the catch below and
				// gives a null status with an empty token.
				execute.close();
			}
			catch (IOException exception) {
				result = new na.i_2(null, "");
			}
			return result;
		}
		catch (Throwable undeclared) {
			// Any other Throwable is rethrown unchecked through rethrow, so invoke declares
			// nothing.
			throw rethrow(undeclared);
		}
	}

	@Override
	public final Object o(Object arg1, Object arg2, Object arg3, Object arg4) {
		switch (this.kind) {
			case 0: {
				return this.invoke((String)arg1, (String)arg2, (String)arg3, (String)arg4);
			}
			default: {
				// report receives arg1, arg2, arg4 and then arg3, so callers must put the int in
				// the fourth slot and the long in the third.
				SailRecorder.locationSender.report(((Number)arg1).doubleValue(), ((Number)arg2).doubleValue(),
                        ((Number)arg4).intValue(), ((Number)arg3).longValue());
				return na.q_2.a;
			}
		}
	}

	// Rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		// The cast is erased at runtime, so the original throwable escapes unchanged. The
		// RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
