package com.ixdetra.increase.workout.plan.tips.Model;

import android.os.Binder;

/**
 * Carries an object inside a Bundle through putBinder, so it reaches the next screen of the same
 * process without being copied.
 */
public class BinderObjectWrapper extends Binder {
    private final Object mData;

    public BinderObjectWrapper(Object data) {
        mData = data;
    }

    public Object getObject() {
        return mData;
    }
}
