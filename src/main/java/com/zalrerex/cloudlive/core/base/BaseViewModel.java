package com.zalrerex.cloudlive.core.base;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

/**
 * The live screens' view model base: it follows its screen's lifecycle (the screen adds it as an
 * observer) and keeps the screen's context for what it shows.
 */
public class BaseViewModel extends AndroidViewModel implements IBaseLifecycle {
    protected Context mContext;

    public BaseViewModel(Application application) {
        super(application);
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
