// Stand-in: kotlin.collections' toCollection and joinToString under the shrunk name.
package app.collections;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class CollectionHelpers {
    public static ArrayList toArrayList(Collection collection) {
        return new ArrayList(collection);
    }

    // The mask marks the defaulted arguments, as Kotlin's joinToString$default does.
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
