package di.component;

/** The Application's injection entry point on the app component. */
public interface AppInjector {
}
