// Stand-in: kotlin.jvm.functions.Function1 under the shrunk name.
package app.functions;

public interface Action1 extends kotlin.jvm.functions.Function1 {
}
