/*
 * Declares a single injection method that receives an InviteListActivity instance.
 */
package com.pelririo.jszhipin.view.zp;

public interface InviteListActivity_GeneratedInjector {
  void injectInviteListActivity(InviteListActivity inviteListActivity);
}
