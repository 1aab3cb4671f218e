package app.calendar2;

/** Marker: the fragment component (di.component.ActivityRetainedImpl) injects this package's fragment. */
public interface Calendar2FragmentInjector {}
