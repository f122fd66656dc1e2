/*
 * A no-argument function object whose invoke does one of several unrelated jobs, chosen by kind,
 * using captured and payload as inputs whose types depend on that kind. Kind 0 builds a
 * StateViewModelFactory. Kinds 1 and 2 build serial descriptors through buildDescriptor. Kind 3
 * builds a map from JSON element names to element indexes, and any other kind yields an array of
 * element names. Each kind must be paired with matching captured and payload types, or the casts
 * throw ClassCastException.
 */
package app.notes.model;

import android.os.Bundle;

import checks.Checks;

import collections.EmptyMap;

import core.Descriptors;

import descriptors.SerialDescriptor;

import errors.ExceptionThrower;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import internal.Holder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.json.JsonNames;
import json.JsonDefaults;

import jsonnames.NameMaps;

import kotlin.jvm.internal.Lambda;

import androidx.savedstate.SavedStateRegistryOwner;

import serializers.ElementsBuilder;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

import ui.ObjectElementsBuilder;

public final class DeferredValue extends Lambda implements Function0 {
    /**
     * Chooses the branch in both invoke and buildDescriptor. Values above 3 all take the default
     * branch of invoke, and any value but 1 takes the object branch of buildDescriptor.
     */
    public final int kind;
    public final Object captured;
    public final Object payload;

    public DeferredValue(Object captured, int kind, Object payload) {
        super(0);
        this.kind = kind;
        this.captured = captured;
        this.payload = payload;
    }

    /**
     * Reached only from kinds 1 and 2 of invoke, where captured is the serial name. Kind 1 gives a
     * contextual descriptor whose elements come from the PolymorphicSerializer in payload. Kind 2
     * gives an object-kind descriptor built from the Holder in payload. Both pass an empty
     * type-parameter array.
     */
    public final SerialDescriptor buildDescriptor() {
        switch (this.kind) {
            case 1:
                return Descriptors.buildSerialDescriptor((String) this.captured, SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], new ElementsBuilder((PolymorphicSerializer) this.payload, 1));
            default:
                return Descriptors.buildSerialDescriptor((String) this.captured, StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], new ObjectElementsBuilder(14, (Holder) this.payload));
        }
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                // captured is called at invoke time to get the saved-state owner, and each call
                // builds a new factory with a new empty Bundle.
                return new StateViewModelFactory((Function1) payload, (SavedStateRegistryOwner) ((Function0) captured).invoke(), new Bundle());
            case 1:
                // Kinds 1 and 2 share this call; buildDescriptor tells them apart by kind.
                return buildDescriptor();
            case 2:
                return buildDescriptor();
            case 3:
                // Maps every alternative (and, when case-insensitive, lowercased) element name to its index.
                SerialDescriptor serialDescriptor = (SerialDescriptor) captured;
                JsonDefaults jsonDefaults = (JsonDefaults) payload;
                Map linkedHashMap = new LinkedHashMap();
                // Case-insensitive naming applies only when the configuration asks for it and the
                // descriptor is an enum. For a class descriptor the flag stays false even if
                // decodeCaseInsensitive is set.
                boolean haveNamesCaseInsensitive = jsonDefaults.configuration.decodeCaseInsensitive && Checks.areEqual(serialDescriptor.getKind(), SerialKind.ENUM.INSTANCE);
                // The descriptor is checked against the JSON settings before any name is added to
                // the map.
                NameMaps.validateDescriptor(serialDescriptor, jsonDefaults);
                int elementCount = serialDescriptor.getElementsCount();
                for (int i = 0; i < elementCount; i++) {
                    Iterable annotations = serialDescriptor.getElementAnnotations(i);
                    ArrayList arrayList = new ArrayList();
                    for (Object next : annotations) {
                        if (next instanceof JsonNames) {
                            arrayList.add(next);
                        }
                    }
                    // Alternatives come only from an element with exactly one JsonNames
                    // annotation; with none or several, it adds none.
                    JsonNames alternativeNames = (JsonNames) (arrayList.size() == 1 ? arrayList.get(0) : null);
                    if (alternativeNames != null) {
                        String[] names = alternativeNames.names();
                        if (names != null) {
                            for (String str : names) {
                                if (haveNamesCaseInsensitive) {
                                    // Locale.ROOT keeps the lowercasing the same on every device,
                                    // whatever its default locale.
                                    str = str.toLowerCase(Locale.ROOT);
                                    Checks.checkNotNullExpressionValue("toLowerCase(...)", str);
                                }
                                NameMaps.addName(linkedHashMap, serialDescriptor, str, i);
                            }
                        }
                    }
                    // The element's own name is added only in case-insensitive mode, lowercased;
                    // otherwise the map holds just the alternative names. For example, enum
                    // element 2 named Red with JsonNames of CRIMSON gives crimson and red, both
                    // mapping to 2, in case-insensitive mode, and only CRIMSON mapping to 2
                    // otherwise.
                    String name;
                    if (haveNamesCaseInsensitive) {
                        name = serialDescriptor.getElementName(i).toLowerCase(Locale.ROOT);
                        Checks.checkNotNullExpressionValue("toLowerCase(...)", name);
                    } else {
                        name = null;
                    }
                    if (name != null) {
                        NameMaps.addName(linkedHashMap, serialDescriptor, name, i);
                    }
                }
                // An empty result is replaced by the shared EmptyMap instance. For example, a
                // descriptor with no JsonNames, outside case-insensitive mode, returns EmptyMap
                // rather than the empty LinkedHashMap.
                Map emptyMap = !linkedHashMap.isEmpty() ? linkedHashMap : EmptyMap.INSTANCE;
                return emptyMap;
            default:
                // Here captured is a SerialDescriptor. A descriptor with no elements returns an
                // empty array. With one or more elements, the first element's name is read,
                // payload goes to ExceptionThrower.fail, and the branch throws instead of
                // returning.
                SerialDescriptor serialDescriptor2 = (SerialDescriptor) captured;
                int size = serialDescriptor2.getElementsCount();
                String[] strArr = new String[size];
                if (size > 0) {
                    serialDescriptor2.getElementName(0);
                    ExceptionThrower.fail(payload);
                    throw null;
                }
                return strArr;
        }
    }
}
