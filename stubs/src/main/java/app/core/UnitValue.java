// Stand-in: kotlin.Unit's single value as the shrunk code names it (the result of a function returning nothing).
package app.core;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
