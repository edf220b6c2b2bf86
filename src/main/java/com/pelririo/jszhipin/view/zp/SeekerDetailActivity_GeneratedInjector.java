/*
 * Declares a single injection method that receives a SeekerDetailActivity instance.
 */
package com.pelririo.jszhipin.view.zp;

public interface SeekerDetailActivity_GeneratedInjector {
  void injectSeekerDetailActivity(SeekerDetailActivity seekerDetailActivity);
}
