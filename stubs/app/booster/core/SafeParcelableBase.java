package app.booster.core;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Stand-in for the safe-parcelable base, handing on to Play services' AbstractSafeParcelable. */
public abstract class SafeParcelableBase extends AbstractSafeParcelable {}
