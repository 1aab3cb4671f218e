// Play measurement's install-referrer client under an invented name.
package measurement;

public final class ReferrerClient {
    public AppContext app;
}
