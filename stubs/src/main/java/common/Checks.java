// Stand-in: util.Checks (kotlin.jvm.internal.Intrinsics) under the name the code uses.
package common;

public class Checks extends util.Checks {
}
