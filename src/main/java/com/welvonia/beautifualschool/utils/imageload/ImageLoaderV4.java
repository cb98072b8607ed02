/*
 * Offers one shared loader whose methods build Glide requests for network URLs and app resources.
 * The two displayImageByNet overloads differ only in what the request is bound to, and both go
 * through load, which adds a placeholder, an error image and a transformation when they are given.
 * The skip-cache variant sets caching options instead. No state is kept apart from the singleton
 * itself.
 */
package com.welvonia.beautifualschool.utils.imageload;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading over Glide for the whole app.
 */
public class ImageLoaderV4 {
    /**
     * Volatile, so a thread that sees a non-null instance outside the lock also sees it fully
     * constructed.
     */
    private static volatile ImageLoaderV4 instance;

    private ImageLoaderV4() {
    }

    public static ImageLoaderV4 getInstance() {
        // Double-checked: the lock is taken only while the instance is still missing, and the
        // second check stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (ImageLoaderV4.class) {
                if (instance == null) {
                    instance = new ImageLoaderV4();
                }
            }
        }
        return instance;
    }

    /**
     * Plain load of a network image.
     */
    public void displayImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * A network image with a placeholder (also shown on error) and a transformation such as
     * CenterCrop or RoundedCorners; a placeholder of 0 means none.
     */
    public void displayImageByNet(Context context, String url, ImageView imageView, int placeholder,
                                  BitmapTransformation transformation) {
        load(Glide.with(context), url, imageView, placeholder, transformation);
    }

    public void displayImageByNet(Fragment fragment, String url, ImageView imageView, int placeholder,
                                  BitmapTransformation transformation) {
        // A request bound to a Fragment follows that fragment's lifecycle, so it is paused and
        // cleared with the fragment rather than with the activity.
        load(Glide.with(fragment), url, imageView, placeholder, transformation);
    }

    /**
     * skipMemoryCache leaves the image out of the memory cache; skipDiskCache out of the disk
     * cache.
     */
    public void disPlayImageSkipMemoryCache(Context context, String url, ImageView imageView,
                                            boolean skipMemoryCache, boolean skipDiskCache) {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(skipMemoryCache)
                .diskCacheStrategy(skipDiskCache ? DiskCacheStrategy.NONE : DiskCacheStrategy.AUTOMATIC);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * An image from the app's resources (also animated GIFs in res).
     */
    public void displayImageInResource(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    private void load(RequestManager manager, String url, ImageView imageView, int placeholder,
                      BitmapTransformation transformation) {
        RequestOptions options = new RequestOptions();
        // Resource ids are never 0, so 0 can stand for no placeholder.
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        if (transformation != null) {
            options = options.transform(transformation);
        }
        manager.load(url).apply(options).into(imageView);
    }
}
