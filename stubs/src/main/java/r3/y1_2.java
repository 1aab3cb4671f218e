// Stand-in for the measurement service's consent purposes (obfuscated r3.y1_2).
package r3;

public enum y1_2 {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
