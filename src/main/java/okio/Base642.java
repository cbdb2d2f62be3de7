/*
 * Builds BASE64 once, at class load, from the standard Base64 alphabet ending in '+' and '/'.
 */
package okio;

import okio.l_2;

public abstract class Base642 {
   public static final byte[] BASE64;

   static {
      l_2 companion = l_2.Q;
      BASE64 = v2.f_2.i("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").H;
      v2.f_2.i("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
   }
}
