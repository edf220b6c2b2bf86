/*
 * Declares one void method that takes a BiographicalNotesActivity for injection.
 */
package com.pelririo.jszhipin.view.bionote;

public interface BiographicalNotesActivity_GeneratedInjector {
  void injectBiographicalNotesActivity(BiographicalNotesActivity biographicalNotesActivity);
}
