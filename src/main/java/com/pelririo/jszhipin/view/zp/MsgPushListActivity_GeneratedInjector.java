/*
 * Declares a single injection method that receives a MsgPushListActivity instance.
 */
package com.pelririo.jszhipin.view.zp;

public interface MsgPushListActivity_GeneratedInjector {
  void injectMsgPushListActivity(MsgPushListActivity msgPushListActivity);
}
