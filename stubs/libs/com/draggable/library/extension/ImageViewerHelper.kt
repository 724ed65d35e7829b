// Stand-in for the DraggableImageViewer library (com.draggable.library.extension), written for
// this app: no registry serves it. The app only collects ImageInfo entries (one per image URL);
// it never opens the library's viewer.
package com.draggable.library.extension

object ImageViewerHelper {
    data class ImageInfo(val url: String)
}
