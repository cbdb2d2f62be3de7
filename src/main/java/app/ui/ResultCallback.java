/*
 * onResult receives a key; onError receives the key, content, a composer and an int.
 */
package app.ui;

import h2.b_2;
import z1.n_2;

public interface ResultCallback {
   void onError(Object key, b_2 content, n_2 composer, int changed);

   void onResult(Object key);
}
