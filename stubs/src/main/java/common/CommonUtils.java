// Stand-in for merged library helpers: Hilt's EntryPoints.get, Kotlin's duration-unit conversion, Guava's lenientFormat.
package common;

import com.google.common.base.Strings;

import dagger.hilt.EntryPoints;

import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

public final class CommonUtils {
    public static <T> T getEntryPoint(Object component, Class<T> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }

    public static long convertDurationUnit(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        return DurationUnitKt.toTimeUnit(targetUnit).convert(value, DurationUnitKt.toTimeUnit(sourceUnit));
    }

    public static String lenientFormat(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }
}
