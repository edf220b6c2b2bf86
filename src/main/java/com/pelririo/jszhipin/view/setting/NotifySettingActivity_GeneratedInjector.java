/*
 * Declares a single injection method that receives a NotifySettingActivity instance.
 */
package com.pelririo.jszhipin.view.setting;

public interface NotifySettingActivity_GeneratedInjector {
  void injectNotifySettingActivity(NotifySettingActivity notifySettingActivity);
}
