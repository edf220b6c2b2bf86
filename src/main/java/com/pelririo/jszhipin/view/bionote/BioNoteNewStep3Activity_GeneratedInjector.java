/*
 * Declares a single void method receiving a BioNoteNewStep3Activity to inject into.
 */
package com.pelririo.jszhipin.view.bionote;

public interface BioNoteNewStep3Activity_GeneratedInjector {
  void injectBioNoteNewStep3Activity(BioNoteNewStep3Activity bioNoteNewStep3Activity);
}
