// Stand-in: kotlin.text's isBlank under the shrunk name.
package app.text;

import kotlin.text.StringsKt;

public class StringChecks {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
