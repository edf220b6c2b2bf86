package com.pelririo.jszhipin.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;

public class MapNaviUtil {

    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";//百度地图包名
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";//高德

    /**
     * 判断是否安装高德地图App
     */
    public static boolean isGdMapInstalled(Context context) {
        return isInstallPackage(context, PN_GAODE_MAP);
    }

    /**
     * 判断是否安装百度地图App
     */
    public static boolean isBaiduMapInstalled(Context context) {
        return isInstallPackage(context, PN_BAIDU_MAP);
    }

    /**
     * An empty package name returns false. An absent package makes getPackageInfo throw, and that
     * is also caught and reported as false.
     */
    private static boolean isInstallPackage(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName))
            return false;
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 百度坐标到国测局坐标
     * 百度经纬度坐标系 BD09 转 国测局经纬度坐标系 GCJ02
     *
     * @return LatLng 返回国测局坐标系的经纬度
     */
    public static LatLng BD09ToGCJ02(LatLng latLng) {
        // The variables named _lat here hold longitudes, and those named _lon hold latitudes. The
        // math follows the x = longitude form.
        double bd_lat = latLng.longitude;
        double bd_lon = latLng.latitude;
        double gg_lat = bd_lat - 0.0065;
        double gg_lon = bd_lon - 0.006;

        double x = gg_lat, y = gg_lon;//弧度=√(x^2+y^2) - 0.00002*sin（y*x_pi）； //角度=atan2(y,x) - 0.000003*cos(x*x_pi)
        // 52.35987755982988 is the x_pi from the formula in the comment above.
        double rad = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * 52.35987755982988);
        double gg_lat2 = rad * Math.sin(theta);
        double gg_lon2 = rad * Math.cos(theta);
        // gg_lat2 comes from sin(theta), so it is the latitude. It goes into the latitude slot of
        // LatLng.
        return new LatLng(gg_lat2, gg_lon2);
    }

    /**
     * 国测局坐标到百度坐标
     * 国测局经纬度坐标系 GCJ02 转百度坐标系 BD09
     *
     * @param latLng 国测局坐标系的经纬度
     */
    public static LatLng GCJ02ToBD09(LatLng latLng) {
        // As in the reverse method, x is the longitude and y is the latitude, despite the names.
        double gg_lat = latLng.longitude;
        double gg_lon = latLng.latitude;

        double x = gg_lat, y = gg_lon;
        double rad = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 52.35987755982988);
        double bd_lat = rad * Math.cos(theta) + 0.0065;//bd_lat --> 百度经度
        double bd_lon = rad * Math.sin(theta) + 0.006;//bd_lon --> 百度纬度

        // bd_lon holds the latitude and bd_lat holds the longitude, so the order matches
        // LatLng(latitude, longitude).
        return new LatLng(bd_lon, bd_lat);
    }

    /**
     * 打开高德地图App导航
     *
     * @param context  上下文
     * @param slat     起始位置维度 (默认0)
     * @param slon     起始位置经度 (默认0)
     * @param sname    起点名称
     * @param dlat     终点维度
     * @param dlon     终点经度
     * @param dname    终点名称
     */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        // Expects GCJ02 coordinates. Check isGdMapInstalled first, because startActivity throws
        // ActivityNotFoundException when no app matches.
        StringBuilder url = new StringBuilder("amapuri://route/plan?sourceApplication=maxuslife");

        // The origin is added only when slat is nonzero. A start with slat 0 and a nonzero slon is
        // dropped, and the app picks its own start.
        if (0.0D != slat) {
            url.append("&sname=").append(Uri.encode(sname)).append("&slat=").append(slat).append("&slon=").append(slon);
        }

        // sname and dname are URI-encoded before they are appended.
        url.append("&dlat=").append(dlat).append("&dlon=").append(dlon).append("&dname=").append(Uri.encode(dname)).append("&dev=0").append("&t=0");

        Uri uri = Uri.parse(url.toString());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_GAODE_MAP);
        intent.setData(uri);
        context.startActivity(intent);
    }



    /**
     * 打开百度地图App导航
     * 传入的高德坐标需先转换成百度坐标
     *
     * @param context  上下文
     * @param slat     起始位置维度 (默认0)
     * @param slon     起始位置经度 (默认0)
     * @param sname    起点名称
     * @param dlat     终点维度
     * @param dlon     终点经度
     * @param dname    终点名称
     */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        // 终点坐标
        LatLng latLng = MapNaviUtil.GCJ02ToBD09(new LatLng(dlat, dlon));
        // Both points are converted from GCJ02 to BD09 before they go into the URL.
        dlat = latLng.latitude;
        dlon = latLng.longitude;

        StringBuilder url = new StringBuilder("baidumap://map/direction?mode=driving&");

        // The origin is included only when slat is nonzero. In that case sname is used too.
        if(slat != 0.0){
            LatLng startLatLng = MapNaviUtil.GCJ02ToBD09(new LatLng(slat, slon));
            slat = startLatLng.latitude;
            slon = startLatLng.longitude;
            url.append("origin=latlng:").append(slat).append(",").append(slon).append("|name:").append(Uri.encode(sname));
        }
        url.append("&destination=latlng:").append(dlat).append(",").append(dlon).append("|name:").append(Uri.encode(dname));

        Uri uri = Uri.parse(url.toString());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_BAIDU_MAP);
        intent.setData(uri);
        // Throws ActivityNotFoundException when Baidu Maps is absent. Check isBaiduMapInstalled
        // first.
        context.startActivity(intent);
    }
}
