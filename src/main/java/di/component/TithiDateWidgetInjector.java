package di.component;

/**
 * Entry point of the singleton component through which TithiDateWidget is injected.
 */
public interface TithiDateWidgetInjector {
}
