package entities;

import com.mikepenz.aboutlibraries.LibsBuilder;

/** AboutLibraries' LibsBuilder: the HTML texts of the header's three special buttons, under the names the code uses. */
public final class NoteEntity {
    /** aboutAppSpecial1Description */
    public final String descriptionHtml;
    /** aboutAppSpecial2Description */
    public final String licenseHtml;
    /** aboutAppSpecial3Description */
    public final String noticeHtml;

    public NoteEntity(LibsBuilder builder) {
        this.descriptionHtml = builder.getAboutAppSpecial1Description();
        this.licenseHtml = builder.getAboutAppSpecial2Description();
        this.noticeHtml = builder.getAboutAppSpecial3Description();
    }
}
