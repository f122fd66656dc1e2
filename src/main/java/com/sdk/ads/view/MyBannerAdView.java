/*
 * Custom relative layout for a banner ad: it inflates the banner layout into itself and keeps
 * references to two frame containers from it, one for the ad and one for a loading view, which
 * callers read or replace through the getters and setters.
 */
package com.sdk.ads.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.welnodor.notes.reminder.R;

import checks.Checks;

public final class MyBannerAdView extends RelativeLayout {
    public FrameLayout adContainer;
    public FrameLayout viewLoading;

    public MyBannerAdView(Context context,AttributeSet attrs) {
        super(context, attrs);
        Checks.checkParameter("context", context);
        Checks.checkParameter("attrs", attrs);
        // Passing this as root attaches the inflated children to this view, so the two lookups
        // below only find their containers after this call.
        inflate(getContext(), R.layout.layout_banner, this);
        adContainer = findViewById(R.id.banner_container);
        viewLoading = findViewById(R.id.flLoading);
    }

    public final FrameLayout getAdContainer() {
        return adContainer;
    }

    public final FrameLayout getViewLoading() {
        return viewLoading;
    }

    public final void setAdContainer(FrameLayout frameLayout) {
        adContainer = frameLayout;
    }

    public final void setViewLoading(FrameLayout frameLayout) {
        viewLoading = frameLayout;
    }
}
