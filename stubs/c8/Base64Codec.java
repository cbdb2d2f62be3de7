// Stand-in for okhttp3.RequestBody under a merged R8 name that also bases some of the app's
// sealed state classes (those add no body): contentType, contentLength and writeTo as c8.a_2.
package c8;

public class Base64Codec extends a_2 {
    public Base64Codec() {}
}
