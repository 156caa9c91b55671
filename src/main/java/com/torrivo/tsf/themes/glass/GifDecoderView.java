/*
 * Decodes encoded image bytes through ImageDecoder, makes any animated result repeat forever, and
 * shows it. startAnimation and stopAnimation then act on whichever drawable the view holds. Until
 * setBytes succeeds, or when the decoded image is still, both calls do nothing.
 */
package com.torrivo.tsf.themes.glass;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Shows a GIF, decoded by the framework's ImageDecoder, looping its frames from startAnimation
 * until stopAnimation.
 */
public class GifDecoderView extends ImageView {

    public GifDecoderView(Context context) {
        super(context);
    }

    public void setBytes(byte[] bytes) {
        try {
            // The buffer wraps the given array rather than copying it, and a null array throws
            // NullPointerException here, which the catch below does not handle.
            Drawable drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(bytes)));
            if (drawable instanceof AnimatedImageDrawable) {
                ((AnimatedImageDrawable) drawable).setRepeatCount(AnimatedImageDrawable.REPEAT_INFINITE);
            }
            setImageDrawable(drawable);
        } catch (IOException e) {
            // A decode failure is only printed, and the view keeps whatever drawable it showed
            // before.
            e.printStackTrace();
        }
    }

    public void startAnimation() {
        // A still image or no drawable fails this check, so the call is a no-op.
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).start();
        }
    }

    public void stopAnimation() {
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).stop();
        }
    }
}
