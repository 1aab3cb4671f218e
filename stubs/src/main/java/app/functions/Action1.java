// Stand-in: kotlin.jvm.functions.Function1 under the shrunk name (joined to functions.Callback, its other name).
package app.functions;

public interface Action1 extends functions.Callback {
}
