/*
 * Declares a single void method receiving a BioNoteNewStep1Activity to inject into.
 */
package com.pelririo.jszhipin.view.bionote;

public interface BioNoteNewStep1Activity_GeneratedInjector {
  void injectBioNoteNewStep1Activity(BioNoteNewStep1Activity bioNoteNewStep1Activity);
}
