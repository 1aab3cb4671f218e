// Stand-in: kotlin.jvm.functions.Function0 under the name the code uses.
package functions;

public interface NoArgFunction extends kotlin.jvm.functions.Function0 {
}
