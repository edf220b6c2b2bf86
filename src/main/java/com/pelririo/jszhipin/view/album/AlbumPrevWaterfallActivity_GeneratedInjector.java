/*
 * Declares a single void method receiving an AlbumPrevWaterfallActivity to inject into.
 */
package com.pelririo.jszhipin.view.album;

public interface AlbumPrevWaterfallActivity_GeneratedInjector {
  void injectAlbumPrevWaterfallActivity(AlbumPrevWaterfallActivity albumPrevWaterfallActivity);
}
