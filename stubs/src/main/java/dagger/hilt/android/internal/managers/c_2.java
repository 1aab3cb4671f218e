// Stand-in for Hilt's activity-retained component builder entry point (obfuscated managers.c_2).
package dagger.hilt.android.internal.managers;

public interface c_2 {
}
