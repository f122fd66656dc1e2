// Stand-in for Google Mobile Ads' full-screen ad display: a plain placeholder dialog, closed half a second after it shows, as a user would close the ad.
package app.admob;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class AdScreen {
    public static Dialog show(Activity activity, Runnable onShown, Runnable onDismissed) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView placeholder = new TextView(activity);
        placeholder.setText("Ad");
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.DKGRAY);
        placeholder.setGravity(Gravity.CENTER);
        dialog.setContentView(placeholder);
        dialog.setOnDismissListener(d -> onDismissed.run());
        dialog.show();
        onShown.run();
        new Handler(Looper.getMainLooper()).postDelayed(dialog::dismiss, 500);
        return dialog;
    }
}
