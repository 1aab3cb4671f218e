/*
 * View-model component that gives Hilt's view-model factory a map from class name to provider,
 * with one entry for the calendar view model. Its provider reads the DAO through this component's
 * app component, so every calendar view model shares the app-wide DAO.
 */
package di.component;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryImpl implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {
    public final AppComponentImpl appComponent;
    public final CalendarViewModelProvider calendarViewModelProvider;

    public ViewModelFactoryImpl(AppComponentImpl appComponent, ServiceComponentImpl serviceComponent) {
        this.appComponent = appComponent;
        calendarViewModelProvider = new CalendarViewModelProvider(this);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The key must equal the name in the allowed set given to HiltViewModelFactory, or the
        // calendar view model is not looked up here.
        return Collections.singletonMap("com.talmevio.tithi.calendar.CalendarViewModel", (Provider) calendarViewModelProvider);
    }
}
