/*
 * One provider class whose index selects what it builds for AppComponentImpl: 0 the DAO, 1 the
 * Room database, 2 the analytics instance. The DAO case asks the component's database provider for
 * the database, so the first DAO request also creates the database. Memoization comes from the
 * DoubleCheck wrappers in the component; case 1 on its own builds a new database on every call.
 */
package di.component;

import android.content.Context;

import callback.DatabaseCallback;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talmevio.tithi.database.AppDatabase;

import dao.TithiDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class AppProvider implements javax.inject.Provider {
    public final int index;
    public final AppComponentImpl appComponent;

    public AppProvider(AppComponentImpl appComponent, int index) {
        this.appComponent = appComponent;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0: {
                AppDatabase database = (AppDatabase) appComponent.databaseProvider.get();
                // The Kotlin null check names the value "db", so a null database fails here before
                // any DAO is requested.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "db");
                TithiDao dao = database.getHinduDateDao();
                // A null DAO is rejected with the same message used for non-nullable provides
                // methods.
                if (dao == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return dao;
            }
            case 1: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                // The database file is named tithi.db and is opened through the application
                // context.
                RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "tithi.db");
                DatabaseCallback callback = new DatabaseCallback(context);
                builder.addCallback(callback);
                // If the schema version has no migration path, Room drops and recreates the tables
                // instead of failing, and the stored rows are lost.
                builder.fallbackToDestructiveMigration();
                return builder.build();
            }
            case 2:
                FirebaseAnalytics analytics = k5.a_2.a;
                if (analytics == null) {
                    // The instance field is checked again inside the lock, so
                    // FirebaseAnalytics.getInstance runs only while the field is still unset.
                    synchronized (k5.a_2.b) {
                        if (k5.a_2.a == null) {
                            k5.a_2.a = FirebaseAnalytics.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
                        }
                    }
                }
                // The field is read again after the block, because on the first call the local
                // copy taken before locking is still null.
                FirebaseAnalytics instance = k5.a_2.a;
                kotlin.jvm.internal.Intrinsics.checkNotNull(instance);
                return instance;
            default:
                // Any index other than 0, 1 or 2 is a wiring error.
                throw new AssertionError(index);
        }
    }
}
