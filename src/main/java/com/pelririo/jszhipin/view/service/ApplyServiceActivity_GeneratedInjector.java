/*
 * Declares a single injection method that receives an ApplyServiceActivity instance.
 */
package com.pelririo.jszhipin.view.service;

public interface ApplyServiceActivity_GeneratedInjector {
  void injectApplyServiceActivity(ApplyServiceActivity applyServiceActivity);
}
