/*
 * Binder-capable callback that receives a ResultData, which may be null.
 */
package app.booster.core;

import android.os.IInterface;

import javax.annotation.Nullable;

public interface ResultCallback extends IInterface {
    void onResult(@Nullable ResultData data);
}
