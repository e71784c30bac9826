/* Stand-in for the banner library's view: shows its images in turn. */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import java.util.List;

/**
 * Unlike the library's FrameLayout-based Banner with chainable setters, this stub is a single
 * ImageView whose setters return void.
 */
public class Banner extends ImageView implements Runnable {
    private ImageLoader imageLoader;
    private List<?> images;
    private int delayTime;
    private int shown;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setImages(List<?> images) {
        this.images = images;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void start() {
        if (!images.isEmpty()) {
            run();
        }
    }

    @Override
    public void run() {
        imageLoader.displayImage(getContext(), images.get(shown++ % images.size()), this);
        postDelayed(this, delayTime);
    }
}
