// Stand-in for the WeChat OpenSDK's WXMediaMessage (com.tencent.mm.opensdk.modelmsg): a shared message
// (WechatAPI builds it; WXEntryActivity reads messageExt).
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    /** The content of a message: a web page or a mini program. */
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public byte[] thumbData;
    public String messageExt;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
