package di.component;

/**
 * Passes each success result to the handler; both kinds act the same.
 */
public final class UpdateSuccessListener implements u3.f_2 {
    public final int kind;
    public final f9.l_2 handler;

    public UpdateSuccessListener(int kind, UpdateCheckHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void g(Object obj) {
        switch (kind) {
            case 0:
                handler.m(obj);
                return;
            default:
                handler.m(obj);
                return;
        }
    }
}
