package di.component;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the app component and the calendar view model provider; the service component argument is
 * not stored.
 */
public final class ViewModelFactoryImpl implements p8.e_2, r8.a_2 {
    public final AppComponentImpl appComponent;
    public final CalendarViewModelProvider calendarViewModelProvider;

    public ViewModelFactoryImpl(AppComponentImpl appComponent, ServiceComponentImpl serviceComponent) {
        this.appComponent = appComponent;
        calendarViewModelProvider = new CalendarViewModelProvider(this);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return Collections.singletonMap("com.talmevio.tithi.calendar.CalendarViewModel", (Provider) calendarViewModelProvider);
    }
}
