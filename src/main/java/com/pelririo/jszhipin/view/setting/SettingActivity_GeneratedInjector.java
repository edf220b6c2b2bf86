/*
 * Declares a single injection method that receives a SettingActivity instance.
 */
package com.pelririo.jszhipin.view.setting;

public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
