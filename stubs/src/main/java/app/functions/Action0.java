// Stand-in: kotlin.jvm.functions.Function0 under the shrunk name.
package app.functions;

public interface Action0 extends kotlin.jvm.functions.Function0 {
}
