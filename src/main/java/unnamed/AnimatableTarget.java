/*
 * Shows loaded values in an ImageView and keeps any value that is also Animatable, so its
 * animation starts on display and follows onStart and onStop. Every load event passes through
 * setResource, which calls the subclass's setDrawable before deciding whether to track the value.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class AnimatableTarget<Z> extends ViewTarget<ImageView, Z>
{
    /**
     * Null whenever the current value isn't Animatable, including after any load-start, failure or
     * clear event.
     */
    public Animatable animatable;

    public AnimatableTarget(ImageView view)
    {
        super(view);
    }

    public abstract void setDrawable(Z z);

    public final void setResource(Z resource)
    {
        setDrawable(resource);
        if (resource instanceof Animatable) 
        {
            this.animatable = (Animatable) resource;
            this.animatable.start();
            return;
        }
        this.animatable = null;
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition)
    {
        setResource(resource);
    }

    @Override
    public void onLoadStarted(Drawable placeholder)
    {
        // Passing null drops the tracked animation before the placeholder replaces the image.
        setResource(null);
        ((ImageView) this.view).setImageDrawable(placeholder);
    }
    
    @Override
    public void onLoadFailed(Drawable error)
    {
        setResource(null);
        ((ImageView) this.view).setImageDrawable(error);
    }

    @Override
    public void onStart()
    {
        if(animatable != null)
        {
            animatable.start();
        }
    }

    @Override
    public void onStop()
    {
        if(animatable != null)
        {
            animatable.stop();
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder)
    {
    	this.viewHelper.reset();
        // Stopped before setResource(null) discards the reference, since afterwards nothing could
        // stop it.
        if(animatable != null)
        {
            animatable.stop();
        }
        setResource(null);
        ((ImageView) this.view).setImageDrawable(placeholder);
    }
}
