/*
 * Mutable holder for the outcome of a WeChat login response: an integer code, a message and the
 * raw response string. The constructor fills all three fields, the setters can replace them later,
 * and toString prints them for logging.
 */
package com.pelririo.jszhipin.thirdsdk.weixin.login;

public class WXLoginRespEvent {

    private int code;

    private String msg;

    /**
     * Filled from the constructor's resp parameter; toString prints a null value as 'null' inside
     * quotes.
     */
    private String wxResp;

    public WXLoginRespEvent(int code, String msg, String resp) {
        this.code = code;
        this.msg = msg;
        this.wxResp = resp;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getWxResp() {
        return wxResp;
    }

    public void setWxResp(String wxResp) {
        this.wxResp = wxResp;
    }

    @Override
    public String toString() {
        return "WXLoginRespEvent{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", wxResp='" + wxResp + '\'' +
                '}';
    }
}
