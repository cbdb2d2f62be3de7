/*
 * No-argument action that applies a stored boolean to a stored target according to variant. It can
 * set an EnabledCallback's enabled flag and run its cancelCallback, switch focus on a
 * FocusableView, set a View's keep-screen-on flag, or run a ParseOptions. Each branch returns
 * q_2.INSTANCE. The two constructors differ only in argument order.
 */
package app.ui.host;

import android.view.View;

import app.sync.FocusableView;

import bb.a_2;

import bb.a_2;
import cb.j;

import parsing.ParseOptions;

import na.q_2;

public final class FocusLambda extends j implements a_2 {
    public final int variant;
    public final boolean flag;
    public final Object target;

    public FocusLambda(Object obj, boolean z, int i) {
        super(0);
        this.variant = i;
        this.target = obj;
        this.flag = z;
    }

    public FocusLambda(boolean z, Object obj, int i) {
        super(0);
        this.variant = i;
        this.flag = z;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                EnabledCallback callback = (EnabledCallback) this.target;
                callback.enabled = this.flag;
                // cancelCallback may be null, in which case only the flag changes.
                a_2 functionReference = callback.cancelCallback;
                if (functionReference != null) {
                    functionReference.invoke();
                }
                return q_2.INSTANCE;
            case 1:
                FocusableView focusableView = (FocusableView) this.target;
                boolean z = this.flag;
                // true clears focus and false requests it.
                if (z) {
                    focusableView.clearFocus();
                } else {
                    focusableView.requestFocus();
                }
                return q_2.INSTANCE;
            case 2:
                ((View) this.target).setKeepScreenOn(this.flag);
                return q_2.INSTANCE;
            default:
                // false does nothing; the ParseOptions runs only when flag is true.
                if (this.flag) {
                    ((ParseOptions) this.target).run();
                }
                return q_2.INSTANCE;
        }
    }
}
