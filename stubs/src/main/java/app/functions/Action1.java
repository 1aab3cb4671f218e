// Stand-in: kotlin.jvm.functions.Function1 under the shrunk name (one with functions.Callback).
package app.functions;

public interface Action1 extends functions.Callback {
}
