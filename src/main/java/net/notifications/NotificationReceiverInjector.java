package net.notifications;

/** The daily-notification receiver's injection entry point on the app component. */
public interface NotificationReceiverInjector {
}
