// Stand-in for Material's SnackbarManager.Callback: what the bar manager calls to show or dismiss a bar.
package notice;

public interface NoticeCallback {
    void show();

    void dismiss(int event);
}
