/*
 * Receives callbacks from the WeChat SDK, turns them into in-app actions, then finishes itself.
 * onCreate and onNewIntent hand the launching intent to IWXAPI.handleIntent, which calls back
 * onReq or onResp on this activity. onReq reads a JSON payload from a message opened in WeChat and
 * checks login and identity mode. After a delay it either opens the named page through TUICore or
 * posts an identity-mismatch event. onResp forwards login authorization results over EventBus.
 */
package com.pelririo.jszhipin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.pelririo.jszhipin.app.BasicDataProxy;
import com.pelririo.jszhipin.entity.PageParamEntity;
import com.pelririo.jszhipin.entity.TimSysNotificationEntity;
import com.pelririo.jszhipin.event.OnCheckIdentityFailEvent;
import com.pelririo.jszhipin.thirdsdk.weixin.login.WXLoginRespEvent;
import com.pelririo.jszhipin.view.login.SplashActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuicore.TUICore;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mIWXAPI;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The final argument asks the SDK to verify the signature of incoming calls.
        mIWXAPI = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
        try {
            Intent intent = getIntent();
            // Any SDK exception is only printed, so creation still completes.
            mIWXAPI.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent current when an existing instance is reused.
        setIntent(intent);
        mIWXAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // 处理从微信打开APP时携带的 messageExt，跳转到指定页面
        if (req.getType() == 4) {
            // Only this request type carries a WXMediaMessage whose messageExt holds the payload.
            if (req instanceof ShowMessageFromWX.Req) {
                try {
                    ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) req;
                    WXMediaMessage wxMsg = showReq.message;
                    String str = wxMsg.messageExt;
                    Log.d("android_app", "ext from wx=> " + str);
                    // The substring test skips JSON parsing for payloads that cannot name a page;
                    // a parse failure is caught below and the activity still finishes.
                    if (!TextUtils.isEmpty(str) && str.contains("pageAndroid")) {
                        Bundle bundle = new Bundle();
                        //判断用户是否登录
                        boolean isLogin = BasicDataProxy.INSTANCE.isLogin();
                        String pageAndroid="";
                        String checkPrompt="";
                        TimSysNotificationEntity timSysNotificationEntity = new Gson().fromJson(str, TimSysNotificationEntity.class);

                        if(timSysNotificationEntity!=null && !TextUtils.isEmpty(timSysNotificationEntity.getPageAndroid())){

                            // A checkIdentity of "1" requires app mode 1 and "2" requires mode 2.
                            // On a mismatch the prompt is set and isLogin is cleared, so the
                            // delayed task posts the prompt instead of opening the page. For
                            // example, "2" while in mode 1 gives the switch-to-recruiter prompt.
                            if(  timSysNotificationEntity.getCheckIdentity()!=null && !TextUtils.isEmpty(timSysNotificationEntity.getCheckIdentity()) && timSysNotificationEntity.getCheckIdentity().equals("1") ){
                                if(BasicDataProxy.INSTANCE.getCurrentAppMode()!=1){
                                     checkPrompt="您当前是招聘者身份，是否切换成求职者身份查看？";
                                    isLogin=false;
                                }

                            }

                            if(timSysNotificationEntity.getCheckIdentity()!=null && !TextUtils.isEmpty(timSysNotificationEntity.getCheckIdentity()) && timSysNotificationEntity.getCheckIdentity().equals("2") ){
                                if(BasicDataProxy.INSTANCE.getCurrentAppMode()!=2){
                                     checkPrompt="您当前是求职者身份，是否切换成招聘者身份查看？";
                                    isLogin=false;
                                }
                            }


                            // Each page parameter with a non-empty key and value becomes a string
                            // extra; a later duplicate key overwrites an earlier one.
                            pageAndroid = timSysNotificationEntity.getPageAndroid();
                            if ( timSysNotificationEntity.getPageParam()!=null &&   !timSysNotificationEntity.getPageParam().isEmpty()) {
                                for (int i = 0; i< timSysNotificationEntity.getPageParam().size(); i++) {
                                    PageParamEntity param = timSysNotificationEntity.getPageParam().get(i);
                                    if (!TextUtils.isEmpty(param.getPKey()) && !TextUtils.isEmpty(param.getPValue())) {
                                        bundle.putString(param.getPKey(), param.getPValue());
                                    }
                                }
                            }
                        }

                        // Final copies let the delayed lambda capture these values.
                        final String page = pageAndroid;
                        final boolean finalIsLogin = isLogin;
                        final String finalCheckPrompt = checkPrompt;
                        if(page!=null && !TextUtils.isEmpty(page)){
                            // When the count is zero or below, the splash screen is started in a
                            // fresh cleared task and navigation waits 1500 ms instead of 800 ms.
                            int i=BasicDataProxy.INSTANCE.getCurrentActivityIsRun();
                            long sleepTime =800;
                            if (i<=0) {
                                sleepTime =1500;
                                Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK); //在新的任务栈中启动SplashActivity
                                startActivity(intent);
                            }
                            // The task runs after finish(), so it acts only through TUICore and
                            // EventBus, not through this activity.
                            new Handler().postDelayed(() -> {
                                if (finalIsLogin) {
                                    TUICore.startActivity(page, bundle);
                                } else {
                                    // A mismatch prompt is posted only if the user is logged in
                                    // when the task runs; a logged-out user gets neither the page
                                    // nor the prompt.
                                    if(BasicDataProxy.INSTANCE.isLogin()) {
                                        EventBus.getDefault().post(new OnCheckIdentityFailEvent(finalCheckPrompt));
                                    }
                                }
                            }, sleepTime);
                        }
                    }
                } catch (Exception e) {
                    Log.d("android_app", "Exception=>"+e.getMessage());
                }
            }

        }
        // Finishing on every path, including unmatched request types, keeps this activity, which
        // sets no content view, from staying on the back stack.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // 微信发送结果
        if (resp.getType() == 1) {
            int code = resp.errCode;
            String codeDesc;
            switch (code) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    codeDesc = "微信授权失败";
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    codeDesc = "用户同意";
                    break;
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    codeDesc = "不支持";
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                default:
                    codeDesc = "";
                    break;
            }

            // This branch treats the response as a SendAuth.Resp; a null or empty authorization
            // code is forwarded as an empty string alongside the raw errCode.
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            EventBus.getDefault().post(new WXLoginRespEvent(resp.errCode, codeDesc, !TextUtils.isEmpty(authResp.code) ? authResp.code : ""));


        } else if (resp.getType() == 19) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
            String extMsg = launchMiniProgramResp.extMsg;
        }
        finish();
    }

}
