package com.evvovio.pillowid.custom;

import android.os.Bundle;
import android.os.Parcel;
import android.support.v7.app.AppCompatActivity;

import com.evvovio.pillowid.utils.Utils;

/**
 * Base of every screen: gives each activity its Utils and lets it be handed on as the
 * OnAsyncCompleted listener.
 */
public abstract class BaseActivity extends AppCompatActivity implements OnAsyncCompleted {

    protected Utils utils;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // utils is set only here, so a subclass sees null until it has called super.onCreate.
        utils = new Utils(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
