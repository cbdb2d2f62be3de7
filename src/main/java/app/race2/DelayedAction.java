/*
 * Stores a deadline when invoked: offsetMillis plus hours converted to milliseconds is written
 * under key in store through PrefsStore.putLong.
 */
package app.race2;

import android.content.SharedPreferences;
import bb.a_2;
import cb.j;
import na.q_2;

public final class DelayedAction extends j implements a_2 {
	public final long offsetMillis;
	public final int hours;

	public final SharedPreferences store;
	public final String key;

	public DelayedAction(long offsetMillis, int hours, SharedPreferences store, String key) {
		super(0);
		this.offsetMillis = offsetMillis;
		this.hours = hours;
		this.store = store;
		this.key = key;
	}

	@Override
	public final Object invoke() {
		// The product is computed in long arithmetic. For example, offsetMillis 1000 with hours 2
		// stores 1000 + 7200000 = 7201000.
		PrefsStore.putLong(store, key, this.offsetMillis + (((long) this.hours) * 3600000L));
		return q_2.INSTANCE;
	}
}
