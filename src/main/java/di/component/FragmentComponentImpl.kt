package di.component

/** The fragment component (ActivityRetainedImpl) under WidgetUtils' name. */
typealias FragmentComponentImpl = ActivityRetainedImpl
