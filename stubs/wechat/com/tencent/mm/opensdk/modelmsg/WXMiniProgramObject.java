// Stand-in for the WeChat OpenSDK's WXMiniProgramObject (com.tencent.mm.opensdk.modelmsg): a mini program
// page to share, with a web page for old clients (WechatAPI.shareMp).
package com.tencent.mm.opensdk.modelmsg;

public class WXMiniProgramObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
    public String userName;
    public String path;
}
