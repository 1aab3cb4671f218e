package di.component;

/** The widget's injection entry point on the app component (HiltWidgetProvider reads its providers). */
public interface TithiDateWidgetInjector {
}
