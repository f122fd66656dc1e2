// Stand-in for a Google Mobile Ads internal name that the licences header's click listener resolves to;
// what it does there is appcompat's AlertDialog.Builder: n sets the message, l creates the dialog.
package com.google.android.gms.internal.ads;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public final class fp0 extends AlertDialog.Builder {
    public fp0(Context context) {
        super(context);
    }

    public fp0 n(CharSequence message) {
        setMessage(message);
        return this;
    }

    public AlertDialog l() {
        return create();
    }
}
