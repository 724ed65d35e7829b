/*
 * Implements PictureSelector's ImageEngine by passing each load to Glide, bound to the context it
 * is given. Every entry point first asks canLoad, so a call made from an activity that is
 * finishing or destroyed is dropped. A context that is not an activity always passes. Full images
 * load at their natural size or within the caller's bounds, while album covers and grid cells are
 * centre-cropped to fixed squares.
 */
package com.zenlarix.countrysidehouseandriod

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

/**
 * PictureSelector's image engine: the album grid, covers and previews are loaded with Glide.
 * Nothing is loaded once the activity behind the context is finishing.
 */
class GlideEngine : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // There is no size override here, so Glide sizes the decode to the target ImageView.
        if (!canLoad(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (!canLoad(context)) return
        // override makes Glide decode for a maxWidth by maxHeight pixel target instead of the
        // view's measured size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!canLoad(context)) return
        // asBitmap decodes a single still frame, even for an animated source, and the result is
        // cropped to a 180x180 pixel square.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!canLoad(context)) return
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    /**
     * Glide.with(context) returns the request manager the loads above used, so this pauses those
     * requests; resumeRequests restarts them.
     */
    override fun pauseRequests(context: Context) {
        if (!canLoad(context)) return
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (!canLoad(context)) return
        Glide.with(context).resumeRequests()
    }

    /**
     * Glide.with on a destroyed activity throws, so such activities are filtered out. An
     * application or other non-activity context returns true.
     */
    private fun canLoad(context: Context): Boolean {
        val activity = context as? android.app.Activity ?: return true
        return !activity.isFinishing && !activity.isDestroyed
    }
}
