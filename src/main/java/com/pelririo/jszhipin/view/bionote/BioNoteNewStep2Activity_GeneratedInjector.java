/*
 * Declares one void method that accepts a BioNoteNewStep2Activity for injection.
 */
package com.pelririo.jszhipin.view.bionote;

public interface BioNoteNewStep2Activity_GeneratedInjector {
  void injectBioNoteNewStep2Activity(BioNoteNewStep2Activity bioNoteNewStep2Activity);
}
