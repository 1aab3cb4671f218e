package notifications;

/**
 * Entry point of the singleton component through which DailyNotificationReceiver is injected.
 */
public interface NotificationsEntryPoint {
}
