/*
 * Converts note metadata both ways: a null JSON, or one without a checked array, reads as blank;
 * otherwise each array entry becomes one checked flag, and writing reverses this.
 */
package converters

import model.ItemMetadata
import org.json.JSONArray
import org.json.JSONObject

/** Stores a note's metadata as JSON: {} when blank, {"checked":[...]} for a checklist. */
object MetadataConverter {
    @JvmStatic
    fun toMetadata(json: String?): ItemMetadata {
        val checked = (if (json == null) JSONObject() else JSONObject(json)).optJSONArray("checked")
            ?: return ItemMetadata.BlankMetadata
        return ItemMetadata.ListMetadata(List(checked.length()) { checked.getBoolean(it) })
    }

    @JvmStatic
    fun toJson(metadata: ItemMetadata): String = when (metadata) {
        is ItemMetadata.BlankMetadata -> "{}"
        is ItemMetadata.ListMetadata -> JSONObject().put("checked", JSONArray(metadata.checked)).toString()
    }
}
