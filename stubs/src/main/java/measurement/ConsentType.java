// Play measurement's consent purposes under an invented name: the service's r3.y1_2.
package measurement;

import r3.y1_2;

public final class ConsentType {
    public static final y1_2 ANALYTICS_STORAGE = y1_2.ANALYTICS_STORAGE;
}
