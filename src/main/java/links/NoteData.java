package links;

import com.mikepenz.aboutlibraries.entity.Library;

/** AboutLibraries' Library with the links its list item opens, under the names the click listeners use. */
public final class NoteData {
    public final Library library;
    /** authorWebsite */
    public final String url;
    /** libraryWebsite */
    public final String primaryLink;
    /** repositoryLink */
    public final String fallbackLink;

    public NoteData(Library library) {
        this.library = library;
        this.url = library.getAuthorWebsite();
        this.primaryLink = library.getLibraryWebsite();
        this.fallbackLink = library.getRepositoryLink();
    }
}
