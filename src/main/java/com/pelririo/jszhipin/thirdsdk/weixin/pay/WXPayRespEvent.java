/*
 * Mutable holder for the outcome of a WeChat payment response. It carries an integer code, a
 * message and the raw response string, all set by the constructor and changeable through setters.
 * toString formats them for logging.
 */
package com.pelririo.jszhipin.thirdsdk.weixin.pay;

public class WXPayRespEvent {

    private int code;

    private String msg;

    /**
     * toString wraps this and msg in single quotes, and a null value prints as 'null'.
     */
    private String wxResp;

    public WXPayRespEvent(int code, String msg, String wxResp) {
        this.code = code;
        this.msg = msg;
        this.wxResp = wxResp;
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
        return "WXPayRespEvent{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", wxResp='" + wxResp + '\'' +
                '}';
    }
}
