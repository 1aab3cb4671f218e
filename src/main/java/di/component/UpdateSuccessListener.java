/*
 * Play services task success listener that passes the task result straight to its
 * UpdateCheckHandler's invoke for every kind; the handler's own kind chooses the update rule.
 */
package di.component;

public final class UpdateSuccessListener implements com.google.android.gms.tasks.OnSuccessListener {
    public final int kind;
    public final kotlin.jvm.functions.Function1 handler;

    public UpdateSuccessListener(int kind, UpdateCheckHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 0:
                handler.invoke(obj);
                return;
            default:
                handler.invoke(obj);
                return;
        }
    }
}
