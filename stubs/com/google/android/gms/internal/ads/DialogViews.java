package com.google.android.gms.internal.ads;

/** Stand-in for the reminder dialog's view binding, which the code names in Google Mobile Ads' package. */
public final class DialogViews {
    public android.view.View dateField;
    public android.view.View timeField;
    public android.view.View summaryText;
}
