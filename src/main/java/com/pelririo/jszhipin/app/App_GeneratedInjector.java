package com.pelririo.jszhipin.app;

/**
 * Implemented by the singleton component to fill the injected fields of the App.
 */
public interface App_GeneratedInjector {
  void injectApp(App app);
}
