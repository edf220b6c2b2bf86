/*
 * Declares a single void method receiving an AlbumListActivity to inject into.
 */
package com.pelririo.jszhipin.view.album;

public interface AlbumListActivity_GeneratedInjector {
  void injectAlbumListActivity(AlbumListActivity albumListActivity);
}
