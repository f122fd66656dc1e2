package jsonnames;

import descriptors.SerialDescriptor;

import json.JsonDefaults;

import java.util.Map;

import kotlinx.serialization.SerializationException;

/** kotlinx.serialization-json's map of alternative names (internal there): the descriptor check and the adding of a name. */
public final class NameMaps {
    /** Only a naming strategy has rules to check, and JsonDefaults carries none. */
    public static void validateDescriptor(SerialDescriptor descriptor, JsonDefaults json) {
    }

    /** A name given to two elements is refused. */
    public static void addName(Map map, SerialDescriptor descriptor, String name, int index) {
        if (map.containsKey(name)) {
            throw new SerializationException("The suggested name '" + name + "' for property " + descriptor.getElementName(index)
                    + " is already one of the names for property " + descriptor.getElementName((Integer) map.get(name)) + " in " + descriptor);
        }
        map.put(name, index);
    }
}
