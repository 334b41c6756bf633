/*
 * Loads an image from a URL into an ImageView through Glide, cropped to a circle, with the request
 * tied to the given context.
 */
package com.garvador.jingling.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoadUtils {
    public static void loadRoundImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
