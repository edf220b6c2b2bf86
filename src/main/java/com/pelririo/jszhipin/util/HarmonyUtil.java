/*
 * Detects HarmonyOS and Huawei devices from build information. isHarmonyOS runs three checks in
 * order and stops at the first match: the text "harmony" in the release, base OS or codename
 * fields; then the ro.hw_sc.build.os.name system property read through reflection; then the OS
 * brand from BuildEx, also read through reflection. Each reflective check returns false on any
 * exception, so a missing class or method counts as not Harmony rather than causing a crash.
 */
package com.pelririo.jszhipin.util;

import android.os.Build;

import java.lang.reflect.Method;
import java.util.Locale;

public class HarmonyUtil {

    private static final String HUAWEI = "huawei";
    private static final String HARMONY_OS = "harmony";
    /**
     * 是否是鸿蒙系统
     *
     * @return boolean
     */
    public static boolean isHarmonyOS() {
        String release = Build.VERSION.RELEASE;
        String baseOS = Build.VERSION.BASE_OS;
        String os_version_name = Build.VERSION.CODENAME;

        //1.判断系统版本信息中是否包含 harmony
        boolean isO = release.toLowerCase(Locale.getDefault()).contains(HARMONY_OS) ||
                baseOS.toLowerCase(Locale.getDefault()).contains(HARMONY_OS) ||
                os_version_name.toLowerCase(Locale.getDefault()).contains(HARMONY_OS);
        if(isO){
            return true;
        }
        //2.通过系统属性及 BuildEx 判断
        if(checkHarmonyByProperty()){
            return true;
        }
        if(checkHarmonyByBuildEx()){
            return true;
        }
        return false;
    }
    private static boolean checkHarmonyByProperty(){
        boolean isHarmony = false;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            // SystemProperties is a hidden API, so it is reached by reflection; the null receiver
            // works because get is static.
            String name = (String) get.invoke(null, "ro.hw_sc.build.os.name");

            if (name !=null) {
                isHarmony = name.toLowerCase(Locale.getDefault()).contains(HARMONY_OS);
            }
        } catch (Exception e){
        }
        return isHarmony;
    }
    private static boolean checkHarmonyByBuildEx(){
        boolean isHarmony = false;
        try{
            Class<?> cls = Class.forName("com.huawei.system.BuildEx");
            Method osBrand = cls.getMethod("getOsBrand");
            Object invoke = osBrand.invoke(null);
            if(invoke != null){
                isHarmony = invoke.toString().toLowerCase(Locale.getDefault()).contains(HARMONY_OS);
            }
        } catch (Exception e){
        }
        return isHarmony;
    }

    /**
     * 是否是华为系统
     *
     * @return boolean
     */
    public static boolean isHuaweiBrand() {
        // "HUAWEI" lowercases to "huawei" and matches; any other brand string, even one that
        // merely contains huawei, does not.
        return Build.BRAND.toLowerCase(Locale.getDefault()).equals(HUAWEI);
    }
}
