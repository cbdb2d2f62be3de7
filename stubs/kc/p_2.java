// Stand-in for okhttp3.Interceptor: a(chain) = intercept; chain is the RealInterceptorChain
// stand-in pc.f_2 (field e = request, b(request) = proceed).
package kc;

public interface p_2 {
    Response a(pc.f_2 chain) throws java.io.IOException;
}
