package net.notifications;

public interface NotificationReceiverInjector extends notifications.NotificationsEntryPoint {
}
