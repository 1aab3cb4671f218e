/*
 * Relays a child drawable's callbacks to an owner chosen by kind. With kind 1, the only value the
 * constructor sets, invalidation and scheduling go to the DrawableHost's own invalidateSelf,
 * scheduleSelf and unscheduleSelf, so requests from the child surface as requests of the host.
 * Kind 0 passes scheduling on to owner as a Drawable.Callback and ignores invalidation.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import graphics.DrawableHost;

/**
 * Forwards drawable callbacks either to a wrapped callback or to a host drawable, depending on kind.
 */
public final class DrawableCallbackAdapter implements Drawable.Callback {

    public final int kind;
    public final Object owner;

    /**
     * Fixes kind at 1, so every instance built here takes the default branches that cast owner to
     * DrawableHost.
     */
    public DrawableCallbackAdapter(DrawableHost owner) {
        this.kind = 1;
        this.owner = owner;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // Kind 0 drops invalidation requests; any other kind asks the host to invalidate itself.
        switch (kind) {
            case 0:
                break;
            default:
                ((DrawableHost) owner).invalidateSelf();
                break;
        }
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // For kind 0, owner must be a Drawable.Callback or null; a null owner silently drops the
        // request.
        switch (kind) {
            case 0:
                Drawable.Callback callback = (Drawable.Callback) owner;
                if (callback != null) {
                    callback.scheduleDrawable(who, what, when);
                }
                break;
            default:
                ((DrawableHost) owner).scheduleSelf(what, when);
                break;
        }
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        switch (kind) {
            case 0:
                Drawable.Callback callback = (Drawable.Callback) owner;
                if (callback != null) {
                    callback.unscheduleDrawable(who, what);
                }
                break;
            default:
                ((DrawableHost) owner).unscheduleSelf(what);
                break;
        }
    }

}
