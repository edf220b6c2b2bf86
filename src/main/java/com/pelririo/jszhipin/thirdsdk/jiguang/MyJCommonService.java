package com.pelririo.jszhipin.thirdsdk.jiguang;

import cn.jpush.android.service.JCommonService;

/**
 * @ Description： 极光推送服务进程处理服务
 */
public class MyJCommonService extends JCommonService {
}
