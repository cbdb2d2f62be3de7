// Stand-in for okhttp3.Callback: e(call, e) = onFailure, k(call, response) = onResponse.
package kc;

public interface d_2 {
    void e(oc.i_2 call, java.io.IOException e);
    void k(oc.i_2 call, Response response) throws java.io.IOException;
}
