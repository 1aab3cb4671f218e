// Stand-in for Hilt's GeneratedComponent (obfuscated r8.a_2).
package r8;

public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
