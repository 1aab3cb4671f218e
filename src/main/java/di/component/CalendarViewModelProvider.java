/*
 * Builds a new CalendarViewModel on each get. Each one gets a new CalendarRepository around the
 * app-wide memoized DAO, which it reaches through the ViewModelFactoryImpl that owns this
 * provider.
 */
package di.component;

import com.talmevio.tithi.calendar.CalendarViewModel;

import dao.TithiDao;

import repository.CalendarRepository;

public final class CalendarViewModelProvider implements javax.inject.Provider {
    public final ViewModelFactoryImpl componentFactory;

    public CalendarViewModelProvider(ViewModelFactoryImpl componentFactory) {
        this.componentFactory = componentFactory;
    }

    @Override
    public final Object get() {
        return new CalendarViewModel(new CalendarRepository((TithiDao) componentFactory.appComponent.daoProvider.get()));
    }
}
