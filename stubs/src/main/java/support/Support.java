// Stand-in: Kotlin runtime helpers under the shrunk name (enumEntries).
package support;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class Support {
    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
