/*
 * Declares one void method that takes a BioNoteNewStep4Activity for injection.
 */
package com.pelririo.jszhipin.view.bionote;

public interface BioNoteNewStep4Activity_GeneratedInjector {
  void injectBioNoteNewStep4Activity(BioNoteNewStep4Activity bioNoteNewStep4Activity);
}
