/*
 * An immutable value pairing a required title with optional content for sharing, compared and
 * hashed by both fields.
 */
package app.notes.model;

import checks.Checks;

public final class ShareData {
    public final String title;
    public final String content;

    /**
     * title is checked for null at construction; content may be null, and equals, hashCode and
     * toString all accept that.
     */
    public ShareData(String str, String content) {
        Checks.checkNotNullParameter("title", str);
        this.title = str;
        this.content = content;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareData)) {
            return false;
        }
        ShareData shareData = (ShareData) obj;
        if (!Checks.areEqual(this.title, shareData.title)) {
            return false;
        }
        return Checks.areEqual(this.content, shareData.content);
    }

    /**
     * Combines as title * 31 + content (0 for no content), e.g. hashes 2 and 5 give 67; it covers
     * the same two fields that equals compares.
     */
    @Override
    public int hashCode() {
        return (this.title.hashCode() * 31) + (this.content == null ? 0 : this.content.hashCode());
    }

    @Override
    public String toString() {
        return "ShareData(title=" + this.title + ", content=" + this.content + ")";
    }
}
