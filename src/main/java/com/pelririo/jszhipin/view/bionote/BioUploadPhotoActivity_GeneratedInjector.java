/*
 * Declares a single void method receiving a BioUploadPhotoActivity to inject into.
 */
package com.pelririo.jszhipin.view.bionote;

public interface BioUploadPhotoActivity_GeneratedInjector {
  void injectBioUploadPhotoActivity(BioUploadPhotoActivity bioUploadPhotoActivity);
}
