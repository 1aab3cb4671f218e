/*
 * Holds an immutable pair of a required non-null tag and an optional value.
 */
package app.workdb;

public final class NamedTag {
    public final String tag;

    public final String value;

    public NamedTag(String tag, String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.value = value;
    }
}
