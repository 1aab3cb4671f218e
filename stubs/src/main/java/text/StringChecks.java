// Stand-in: kotlin.text's isBlank under the name the code uses.
package text;

import kotlin.text.StringsKt;

public final class StringChecks {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
