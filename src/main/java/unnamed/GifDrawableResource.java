/*
 * Wraps a GifDrawable as a resource. initialize readies the first frame bitmap for drawing, and
 * getSize reports the decoder's byte size plus the frame size. recycle stops playback and tears
 * down the drawable's frame loader.
 */
package unnamed;

import android.graphics.Bitmap;

public class GifDrawableResource extends Target<GifDrawable> implements Releasable2 
{
    public GifDrawableResource(GifDrawable drawable) 
    {
        super(drawable);
    }

    @Override
    public void initialize() 
    {
        ((GifDrawable) this.drawable).getFirstFrame().prepareToDraw();
    }

    @Override
    public int getSize() 
    {
        Resource loader = ((GifDrawable) this.drawable).state.frameLoader;
        // Example: a decoder of 4000 bytes and a frame size of 1000 report 5000.
        return loader.decoder.getByteSize() + loader.frameSize;
    }

    @Override
    public Class<GifDrawable> getResourceClass() 
    {
        return GifDrawable.class;
    }

    @Override
    public void recycle() 
    {
        ((GifDrawable) this.drawable).stop();
        GifDrawable d = (GifDrawable) this.drawable;
        
        d.recycled = true;
        Resource resource = d.state.frameLoader;
        resource.callbacks.clear();
        Bitmap cached = resource.firstFrame;
        // Each cached bitmap or frame target is released and then nulled, so a repeated recycle
        // skips it instead of pooling or clearing it twice.
        if (cached != null) 
        {
            resource.bitmapPool.put(cached);
            resource.firstFrame = null;
        }
        resource.running = false;
        Resource.FrameTarget currentFrame = resource.currentFrame;
        if (currentFrame != null) 
        {
            resource.requestManager.clear(currentFrame);
            resource.currentFrame = null;
        }
        Resource.FrameTarget nextFrame = resource.nextFrame;
        if (nextFrame != null) 
        {
            resource.requestManager.clear(nextFrame);
            resource.nextFrame = null;
        }
        Resource.FrameTarget pendingTarget = resource.pendingTarget;
        if (pendingTarget != null) 
        {
            resource.requestManager.clear(pendingTarget);
            resource.pendingTarget = null;
        }
        // The decoder is cleared after all three frame targets are released; cleared then marks
        // the loader as torn down.
        resource.decoder.clear();
        resource.cleared = true;
    }
}
