/*
 * Declares a single void method receiving a BioNoteNewStep5Activity to inject into.
 */
package com.pelririo.jszhipin.view.bionote;

public interface BioNoteNewStep5Activity_GeneratedInjector {
  void injectBioNoteNewStep5Activity(BioNoteNewStep5Activity bioNoteNewStep5Activity);
}
