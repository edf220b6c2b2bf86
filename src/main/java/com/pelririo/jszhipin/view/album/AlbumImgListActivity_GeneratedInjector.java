/*
 * Declares one void method that takes an AlbumImgListActivity for injection.
 */
package com.pelririo.jszhipin.view.album;

public interface AlbumImgListActivity_GeneratedInjector {
  void injectAlbumImgListActivity(AlbumImgListActivity albumImgListActivity);
}
