/*
 * Declares one void method that takes a BioNoteAuthActivity for injection.
 */
package com.pelririo.jszhipin.view.bionote;

public interface BioNoteAuthActivity_GeneratedInjector {
  void injectBioNoteAuthActivity(BioNoteAuthActivity bioNoteAuthActivity);
}
