/*
 * Declares one void method accepting an AlbumPrevFullScreenActivity for injection.
 */
package com.pelririo.jszhipin.view.album;

public interface AlbumPrevFullScreenActivity_GeneratedInjector {
  void injectAlbumPrevFullScreenActivity(AlbumPrevFullScreenActivity albumPrevFullScreenActivity);
}
