// Stand-in for the measurement service's consent settings (obfuscated r3.z1_2): which purposes are granted.
package r3;

import java.util.EnumMap;

public final class z1_2 {
    public final EnumMap<y1_2, Boolean> granted = new EnumMap<>(y1_2.class);
    public final int source;

    public z1_2(int source) {
        this.source = source;
    }

    /** Reads "G1" and then one '1' (granted) or '0' (denied) per purpose in y1_2 order; a purpose not given stays granted. */
    public static z1_2 d(String consent, int source) {
        z1_2 settings = new z1_2(source);
        if (consent != null && consent.startsWith("G1")) {
            for (y1_2 purpose : y1_2.values()) {
                int at = 2 + purpose.ordinal();
                if (at < consent.length()) settings.granted.put(purpose, consent.charAt(at) == '1');
            }
        }
        return settings;
    }

    public boolean i(y1_2 purpose) {
        Boolean value = granted.get(purpose);
        return value == null || value;
    }

    public boolean isGranted(y1_2 purpose) {
        return i(purpose);
    }
}
