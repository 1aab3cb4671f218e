package di.component;

/**
 * The database provider is created before the DAO provider because the DAO binding reads the
 * database provider.
 */
public final class AppComponentImpl implements AppInjector, TithiDateWidgetInjector, net.notifications.NotificationReceiverInjector, n8.a_2, dagger.hilt.android.internal.managers.c_2, r8.a_2 {
    public final androidx.emoji2.text.p_2 emojiProcessor;
    public final t8.a_2 databaseProvider;
    public final t8.a_2 daoProvider;
    public final t8.a_2 analyticsProvider;
    public final AppComponentImpl self = this;

    public AppComponentImpl(androidx.emoji2.text.p_2 emojiProcessor) {
        this.emojiProcessor = emojiProcessor;
        // Each provider is wrapped by s8.a_2.a, so the database, DAO and analytics each come from
        // one place.
        databaseProvider = s8.a_2.a(new AppProvider(this, 1));
        daoProvider = s8.a_2.a(new AppProvider(this, 0));
        analyticsProvider = s8.a_2.a(new AppProvider(this, 2));
    }

    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }
}
