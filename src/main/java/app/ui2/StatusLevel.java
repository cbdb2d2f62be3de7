/*
 * Four status levels, with ENTRIES built from values() by w8.b_2.x.
 */
package app.ui2;

public enum StatusLevel {
   OK,
   WARN,
   BAD,
   UNKNOWN;

   private static final ua.a_2 ENTRIES = w8.b_2.x(values());
}
