/*
 * Declares a single injection method that receives a PushMsgListActivity instance.
 */
package com.pelririo.jszhipin.view.msg;

public interface PushMsgListActivity_GeneratedInjector {
  void injectPushMsgListActivity(PushMsgListActivity pushMsgListActivity);
}
