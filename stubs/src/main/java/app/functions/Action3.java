// Stand-in: kotlin.jvm.functions.Function3 under the shrunk name.
package app.functions;

public interface Action3 extends kotlin.jvm.functions.Function3 {
}
