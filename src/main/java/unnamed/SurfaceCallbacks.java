package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class SurfaceCallbacks implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public final AudioPlayer owner;

    public SurfaceCallbacks(AudioPlayer owner) {
        this.owner = owner;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // The new Surface goes to owner.setVideoOutput before it is stored in ownedSurface, and the size is reported
        // afterwards.
        Surface surface = new Surface(surfaceTexture);
        AudioPlayer owner = this.owner;
        owner.setVideoOutput(surface);
        owner.ownedSurface = surface;
        owner.maybeNotifySurfaceSizeChanged(width, height);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Clears the surface and reports a 0x0 size. Returning true tells TextureView that it may
        // release the SurfaceTexture itself.
        AudioPlayer owner = this.owner;
        owner.setVideoOutput(null);
        owner.maybeNotifySurfaceSizeChanged(0, 0);
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        this.owner.maybeNotifySurfaceSizeChanged(width, height);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // Only the size is reported here, because the SurfaceHolder path never passes a surface to
        // owner.setVideoOutput.
        this.owner.maybeNotifySurfaceSizeChanged(width, height);
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Resets the size to 0x0 but leaves the surface set through setVideoOutput unchanged.
        this.owner.maybeNotifySurfaceSizeChanged(0, 0);
    }
}
