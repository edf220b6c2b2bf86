/*
 * Declares one void method that accepts a MainActivity to inject into.
 */
package com.pelririo.jszhipin.view;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
