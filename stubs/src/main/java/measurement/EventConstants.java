// Play measurement's event names under an invented name: internal short names (prefix) and their public names (suffix).
package measurement;

public final class EventConstants {
    public static final String[] prefix = {"_ab", "_e", "_s", "_vs", "_cmp"};
    public static final String[] suffix = {"app_background", "user_engagement", "session_start", "screen_view", "campaign_details"};
}
