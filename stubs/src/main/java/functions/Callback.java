// Stand-in: kotlin.jvm.functions.Function1 under the name the code uses.
package functions;

public interface Callback extends kotlin.jvm.functions.Function1 {
}
