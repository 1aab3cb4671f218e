package app.workdb;

/**
 * tag and its name are passed to a check before tag is stored. value is not checked.
 */
public final class NamedTag {
    public final String tag;

    public final String value;

    public NamedTag(String tag, String value) {
        b5.d_2.j("tag", tag);
        this.tag = tag;
        this.value = value;
    }
}
