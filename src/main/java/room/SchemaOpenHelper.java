package room;

import androidx.room.RoomOpenHelper;

/** Room's RoomOpenHelper: creates, checks and migrates the schema that its delegate describes. */
public final class SchemaOpenHelper extends RoomOpenHelper {
    public SchemaOpenHelper(DatabaseConfiguration config, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(config.configuration, delegate, identityHash, legacyHash);
    }
}
