// Play measurement's install-referrer request under an invented name.
package measurement;

public final class ReferrerRequest {
    public String packageName;
    public ReferrerClient client;
}
