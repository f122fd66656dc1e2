package com.google.android.gms.internal.ads;

/** The reminder dialog's view binding, under the name the code gives it. */
public final class DialogViews {
    public android.view.View dateField;
    public android.view.View timeField;
    public android.view.View summaryText;
}
