/*
 * Callback contract for async work: success passes an Object, failure an int error code;
 * implementers must also be Parcelable.
 */
package com.evvovio.pillowid.custom;

import android.os.Parcelable;

public interface OnAsyncCompleted extends Parcelable {
    public void onSuccessTaskCompleted(Object arg);
    public void onFailureTaskCompleted(int errCode);
}
