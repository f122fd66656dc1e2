/*
 * Immutable value holding a new note's type, title and content, with equality and hashing over all
 * three fields. title and content are checked for null at construction; type is not.
 */
package app.notes2;

import model.ItemType;
import app.util.ExceptionThrower;
import checks.Checks;

public final class NewNoteData {

    public final ItemType type;

    public final String title;

    public final String content;

    public NewNoteData(ItemType itemType, String title, String content) {
        Checks.checkParameterIsNotNull("title", title);
        Checks.checkParameterIsNotNull("content", content);
        this.type = itemType;
        this.title = title;
        this.content = content;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewNoteData)) {
            return false;
        }
        NewNoteData newNoteData = (NewNoteData) obj;
        // type is compared by reference, and title and content are compared through
        // Checks.areEqual.
        return this.type == newNoteData.type && Checks.areEqual(this.title, newNoteData.title) && Checks.areEqual(this.content, newNoteData.content);
    }

    public final int hashCode() {
        // Combines type, title and content, the same three fields that equals compares, so equal
        // values produce equal hashes.
        return this.content.hashCode() + ExceptionThrower.combineHash(this.title, this.type.hashCode() * 31, 31);
    }

    public final String toString() {
        return "NewNoteData(type=" + this.type + ", title=" + this.title + ", content=" + this.content + ")";
    }
}
