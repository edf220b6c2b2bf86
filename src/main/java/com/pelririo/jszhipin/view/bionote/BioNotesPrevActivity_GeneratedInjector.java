/*
 * Declares one void method that accepts a BioNotesPrevActivity for injection.
 */
package com.pelririo.jszhipin.view.bionote;

public interface BioNotesPrevActivity_GeneratedInjector {
  void injectBioNotesPrevActivity(BioNotesPrevActivity bioNotesPrevActivity);
}
