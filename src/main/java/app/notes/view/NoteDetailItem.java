package app.notes.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.mikepenz.aboutlibraries.LibsBuilder;
import com.mikepenz.aboutlibraries.entity.Library;
import com.mikepenz.aboutlibraries.entity.License;

import links.NoteData;

/** AboutLibraries' LibraryItem (its library, its builder, its licence opening) under the names the click listeners use. */
public final class NoteDetailItem {
    public final NoteData data;
    public final LibsBuilder options;

    public NoteDetailItem(Library library, LibsBuilder options) {
        this.data = new NoteData(library);
        this.options = options;
    }

    /** openLicense: the licence text in a dialog where the builder asks for one, else the licence's website. */
    public static void showDetails(Context context, LibsBuilder options, NoteData data) {
        License license = data.library.getLicense();
        if (license == null) {
            return;
        }
        try {
            if (options.getShowLicenseDialog() && !TextUtils.isEmpty(license.getLicenseDescription())) {
                new AlertDialog.Builder(context).setMessage(Html.fromHtml(license.getLicenseDescription())).create().show();
            } else {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(license.getLicenseWebsite())));
            }
        } catch (Exception ignored) {
        }
    }
}
