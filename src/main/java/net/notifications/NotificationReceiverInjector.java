package net.notifications;

/** The daily-notification receiver's injection entry point on the app component (also notifications.NotificationsEntryPoint). */
public interface NotificationReceiverInjector extends notifications.NotificationsEntryPoint {
}
