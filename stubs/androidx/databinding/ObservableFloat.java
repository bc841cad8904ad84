/*
 * Stand-in for the Android data-binding runtime (androidx.databinding:databinding-runtime), which
 * no registry serves: a float that tells its observers when it changes.
 */
package androidx.databinding;

import java.io.Serializable;

public class ObservableFloat extends BaseObservable implements Serializable {
    private float mValue;

    public ObservableFloat() {
    }

    public ObservableFloat(float value) {
        mValue = value;
    }

    public float get() {
        return mValue;
    }

    public void set(float value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
