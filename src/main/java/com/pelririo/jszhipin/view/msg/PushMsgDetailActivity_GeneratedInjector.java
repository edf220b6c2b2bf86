/*
 * Declares a single injection method that receives a PushMsgDetailActivity instance.
 */
package com.pelririo.jszhipin.view.msg;

public interface PushMsgDetailActivity_GeneratedInjector {
  void injectPushMsgDetailActivity(PushMsgDetailActivity pushMsgDetailActivity);
}
