/*
 * Declares a single injection method that receives an InviteActivity instance.
 */
package com.pelririo.jszhipin.view.zp;

public interface InviteActivity_GeneratedInjector {
  void injectInviteActivity(InviteActivity inviteActivity);
}
