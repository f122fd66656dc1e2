/*
 * Packs many unrelated one-argument callbacks into a single Function1. The constructor stores a
 * kind code and a target object, and invoke switches on the kind to decide how to cast the
 * argument and the target and what to return. The kinds cover transition-name filtering,
 * argument-key checks, date formatting, native-ad binding, element descriptions, substrings,
 * throwable copying and descriptor setup. formatItem, formatDate and showNativeAd repeat single
 * branches as typed methods, each again chosen by the stored kind.
 */
package app.language;

import android.content.res.TypedArray;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import app.lambdas.Entry;
import app.lambdas.Group;
import app.lambdas.Item;
import app.notes.model.AdLoader;
import app.notes.view.BaseNoteHolder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.sdk.language.LanguageActivity;
import com.sdk.language.LanguageSecondActivity;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.serialization.KSerializer;
import descriptors.Descriptor;
import descriptors.SerialBuilder;
import schemas.Holder;
import schemas.Schema;
import metrics.Measurement;
import languageui.ActivityLanguageBinding;
import checks.Checks;
import kotlin.jvm.functions.Function1;
import sources.Source;
import sources.Wrapper;
import kotlin.jvm.internal.Lambda;
import pages.Page;
import views.Cache;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import layouts.Container;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke and in the helper methods, and so fixes how target and the
     * argument are cast; a kind paired with the wrong target type fails with ClassCastException on
     * its first call.
     */
    public final int kind;
    /**
     * Receiver used by the chosen kind, such as a collection, Group, View, activity, Descriptor or
     * DisposableHandle; it is never reassigned.
     */
    public final Object target;

    public DispatchLambda(int i, Object obj) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes exactly one
        // argument, matching Function1.
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned by the branches that run only for their side effect, such as binding an ad or
        // disposing a handle.
        Object unit = Unit.INSTANCE;
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            // Kind 0 uses the target as a collection of transition names; the argument must be a
            // map entry whose value is a View.
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                Checks.checkParameter("entry", entry);
                View value = (View) entry.getValue();
                WeakHashMap map = Cache.map;
                // True when the transition name of the entry's view is in the target collection. The
                // entry key plays no part.
                return CollectionsKt.contains((Iterable) ((Collection) obj2), ViewCompat.getTransitionName(value));
            // Kind 1 returns true only when the key is unused by the Group, meaning it is absent
            // from its extra arguments, from every query Item's arguments and from its path
            // arguments. Example: path ["id"], one query item ["page"] and no extras give false
            // for "id" and true for "sort".
            case 1:
                String str = (String) obj;
                Checks.checkParameter("key", str);
                ArrayList arrayList = ((Group) obj2).pathArguments;
                Iterable values = ((Map) ((Group) obj2).queryArguments.getValue()).values();
                ArrayList arrayList2 = new ArrayList();
                // Flattens the arguments of all query items in the map's iteration order;
                // duplicates are kept because only membership is tested.
                for (Object obj3 : values) {
                    Item item = (Item) obj3;
                    CollectionsKt.addAll(arrayList2, item.arguments);
                }
                List arrayList3 = CollectionsKt.plus(arrayList2, arrayList);
                return !CollectionsKt.plus((List) ((Group) obj2).extraArguments.getValue(), arrayList3).contains(str);
            // Kinds 3 and 4 format an epoch-millisecond timestamp with the same DateUtils flags;
            // kind 3 takes its Context from the Page's view, and kind 4 takes it from the target
            // View itself.
            case 2:
                Entry entry3 = (Entry) obj;
                Checks.checkParameter("entry", entry3);
                return new Wrapper((Source) obj2, entry3);
            case 3:
                long longValue = ((Number) obj).longValue();
                String formatDateTime = DateUtils.formatDateTime(((Page) obj2).view.getContext(), longValue, 524306);
                // Rejects a null result from the platform formatter before returning it.
                Checks.checkExpression("formatDateTime(...)", formatDateTime);
                return formatDateTime;
            case 4:
                long longValue2 = ((Number) obj).longValue();
                String formatDateTime2 = DateUtils.formatDateTime(((View) obj2).getContext(), longValue2, 524306);
                Checks.checkExpression("formatDateTime(...)", formatDateTime2);
                return formatDateTime2;
            case 5:
                TypedArray typedArray = (TypedArray) obj;
                Checks.checkParameter("it", typedArray);
                ((BaseNoteHolder) obj2).getClass();
                typedArray.getColorStateList(6);
                throw null;
            // Kinds 6 and 7 place a loaded native ad into the activity's shimmer container and
            // native frame; they differ only in the activity type the target is cast to.
            case 6:
                Measurement measurement = (Measurement) obj;
                LanguageActivity languageActivity = (LanguageActivity) obj2;
                // A null binding ends the call through throwUninitialized, so this branch must run
                // only after the activity has assigned its binding.
                ActivityLanguageBinding activityLanguageBinding = languageActivity.binding;
                if (activityLanguageBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ((Container) activityLanguageBinding.adContainer).shimmerContainerNative;
                Checks.checkExpression("shimmerContainerNative", shimmerFrameLayout);
                ActivityLanguageBinding activityLanguageBinding2 = languageActivity.binding;
                if (activityLanguageBinding2 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                FrameLayout frameLayout = (FrameLayout) activityLanguageBinding2.layoutAdNative;
                Checks.checkExpression("layoutAdNative", frameLayout);
                // A null measurement fails here, before bindNativeAd is reached.
                Checks.checkNotNull(measurement);
                AdLoader.bindNativeAd(languageActivity, shimmerFrameLayout, frameLayout, measurement);
                return unit;
            case 7:
                Measurement measurement2 = (Measurement) obj;
                LanguageSecondActivity languageSecondActivity = (LanguageSecondActivity) obj2;
                ActivityLanguageBinding activityLanguageBinding3 = languageSecondActivity.binding;
                if (activityLanguageBinding3 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) ((Container) activityLanguageBinding3.adContainer).shimmerContainerNative;
                Checks.checkExpression("shimmerContainerNative", shimmerFrameLayout2);
                ActivityLanguageBinding activityLanguageBinding4 = languageSecondActivity.binding;
                if (activityLanguageBinding4 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                FrameLayout frameLayout2 = (FrameLayout) activityLanguageBinding4.layoutAdNative;
                Checks.checkExpression("layoutAdNative", frameLayout2);
                Checks.checkNotNull(measurement2);
                AdLoader.bindNativeAd(languageSecondActivity, shimmerFrameLayout2, frameLayout2, measurement2);
                return unit;
            // Kind 8 renders one element for a collection's string form. An element that is the
            // collection itself prints as a marker, so the collection's toString does not recurse
            // into itself.
            case 8:
                Object obj5 = (AbstractCollection) obj2;
                return obj == obj5 ? "(this Collection)" : String.valueOf(obj);
            // Kind 13 describes element i of a Descriptor as its name, a colon and the element's
            // name(). An index outside elementNames throws ArrayIndexOutOfBoundsException.
            // Example: elementNames[1] = "id" gives "id: " followed by elements[1].name().
            case 13:
                int intValue = ((Number) obj).intValue();
                Descriptor descriptor = (Descriptor) obj2;
                return descriptor.elementNames[intValue] + ": " + descriptor.elements[intValue].name();
            // Kind 10 cuts the target text by an inclusive IntRange, so the range 2..4 on "abcdef"
            // yields "cde".
            case 10:
                IntRange range = (IntRange) obj;
                Checks.checkParameter("it", range);
                return StringsKt.substring((CharSequence) obj2, range);
            // Kind 11 tries to rebuild a throwable through the target function. The copy is kept
            // only if its message equals the original's message or the original's toString();
            // otherwise the branch returns null.
            case 11:
                Function1 function = (Function1) obj2;
                Throwable th = (Throwable) obj;
                Object result = null;
                // Any exception thrown by the function is caught and turned into a Failure, which
                // the return line maps to null, so this branch reports failure as null instead of
                // throwing.
                try {
                    Throwable th2 = (Throwable) function.invoke(th);
                    if (Checks.areEqual(th.getMessage(), th2.getMessage()) || Checks.areEqual(th2.getMessage(), th.toString())) {
                        result = th2;
                    }
                } catch (Throwable th3) {
                    result = Checks.failure(th3);
                }
                return (Throwable) (result instanceof Failure ? null : result);
            // Kind 12 ignores its argument and disposes the target handle.
            case 12:
                ((DisposableHandle) obj2).dispose();
                return unit;
            // Kind 14 configures a serial-descriptor builder by assigning the Holder's item list
            // object to it, so later changes to that list are visible through the builder.
            case 14:
                SerialBuilder serialBuilder = (SerialBuilder) obj;
                Checks.checkParameter("$this$buildSerialDescriptor", serialBuilder);
                List list2 = ((Holder) obj2).items;
                Checks.checkParameter("<set-?>", list2);
                serialBuilder.items = list2;
                return unit;
            case 15:
                // Kind 15 reaches the Schema branch of formatItem, because formatItem has its own
                // case only for kind 13.
                return formatItem(((Number) obj).intValue());
            // Kind 9 and any other unlisted kind reject a null list and then return the stored
            // serializer, whatever list is passed.
            default:
                List list3 = (List) obj;
                Checks.checkParameter("it", list3);
                return (KSerializer) obj2;
        }
    }

    /**
     * Kind 13 reads a Descriptor's arrays; every other kind treats the target as a Schema and asks
     * it for the element at i. A target of neither type fails with ClassCastException.
     */
    public final String formatItem(int i) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 13:
                Descriptor descriptor = (Descriptor) obj;
                return descriptor.elementNames[i] + ": " + descriptor.elements[i].name();
            default:
                Schema schema = (Schema) obj;
                return schema.elementNames[i] + ": " + schema.elementAt(i).name();
        }
    }

    /**
     * Formats a timestamp like invoke kinds 3 and 4, but takes a primitive long; any kind other
     * than 3 expects the target to be a View.
     */
    public final String formatDate(long j) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 3:
                String formatDateTime = DateUtils.formatDateTime(((Page) obj).view.getContext(), j, 524306);
                Checks.checkExpression("formatDateTime(...)", formatDateTime);
                return formatDateTime;
            default:
                String formatDateTime2 = DateUtils.formatDateTime(((View) obj).getContext(), j, 524306);
                Checks.checkExpression("formatDateTime(...)", formatDateTime2);
                return formatDateTime2;
        }
    }

    /**
     * Typed counterpart of invoke kinds 6 and 7. Kind 6 casts the target to LanguageActivity and
     * every other kind casts it to LanguageSecondActivity; the ad is then bound into that
     * activity's shimmer container and native layout.
     */
    public final void showNativeAd(Measurement measurement) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 6:
                LanguageActivity languageActivity = (LanguageActivity) obj;
                ActivityLanguageBinding activityLanguageBinding = languageActivity.binding;
                if (activityLanguageBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ((Container) activityLanguageBinding.adContainer).shimmerContainerNative;
                Checks.checkExpression("shimmerContainerNative", shimmerFrameLayout);
                ActivityLanguageBinding activityLanguageBinding2 = languageActivity.binding;
                if (activityLanguageBinding2 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                FrameLayout frameLayout = (FrameLayout) activityLanguageBinding2.layoutAdNative;
                Checks.checkExpression("layoutAdNative", frameLayout);
                Checks.checkNotNull(measurement);
                AdLoader.bindNativeAd(languageActivity, shimmerFrameLayout, frameLayout, measurement);
                return;
            default:
                LanguageSecondActivity languageSecondActivity = (LanguageSecondActivity) obj;
                ActivityLanguageBinding activityLanguageBinding3 = languageSecondActivity.binding;
                if (activityLanguageBinding3 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) ((Container) activityLanguageBinding3.adContainer).shimmerContainerNative;
                Checks.checkExpression("shimmerContainerNative", shimmerFrameLayout2);
                ActivityLanguageBinding activityLanguageBinding4 = languageSecondActivity.binding;
                if (activityLanguageBinding4 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                FrameLayout frameLayout2 = (FrameLayout) activityLanguageBinding4.layoutAdNative;
                Checks.checkExpression("layoutAdNative", frameLayout2);
                Checks.checkNotNull(measurement);
                AdLoader.bindNativeAd(languageSecondActivity, shimmerFrameLayout2, frameLayout2, measurement);
                return;
        }
    }
}
