/*
 * Empty marker interface, exempted from lint's UnknownNullness check.
 */
package app.booster.core;

import android.annotation.SuppressLint;

@SuppressLint("UnknownNullness")
public interface NullnessUnknownMarker {}
