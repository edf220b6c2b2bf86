/*
 * Declares a single injection method that receives a ServiceResultActivity instance.
 */
package com.pelririo.jszhipin.view.service;

public interface ServiceResultActivity_GeneratedInjector {
  void injectServiceResultActivity(ServiceResultActivity serviceResultActivity);
}
