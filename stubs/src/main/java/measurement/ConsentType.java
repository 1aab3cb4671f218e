// Play measurement's consent types under an invented name.
package measurement;

public enum ConsentType {
    ANALYTICS_STORAGE
}
