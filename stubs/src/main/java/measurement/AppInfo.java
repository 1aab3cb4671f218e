// Play measurement's app description under an invented name.
package measurement;

public final class AppInfo {
    public String packageName;
    public String appId;
}
