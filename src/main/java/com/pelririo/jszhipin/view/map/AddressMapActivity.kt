/*
 * Shows one address, received as the "address" intent extra, on an AMap MapView with a marker, and
 * offers to open the AMap app to navigate there. onCreate sends the SDK privacy consent, starts
 * the MapView, and sets up gestures and a default zoom in initMap. It then reads the address, and
 * setupData parses its latitude and longitude strings into mCurrentLatLng and moves the camera.
 * mCurrentLatLng is the shared state: the navigation click checks it, and openAMapNavi reads it.
 * The lifecycle overrides pass each callback on to the MapView.
 */
package com.pelririo.jszhipin.view.map

import android.graphics.BitmapFactory
import android.os.Bundle
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.databinding.ActivityAddressMapBinding
import com.pelririo.jszhipin.entity.MapPickEntity
import com.pelririo.jszhipin.util.MapNaviUtil
import com.pelririo.jszhipin.util.isNotEmptyy

class AddressMapActivity : BaseBindingActivity<ActivityAddressMapBinding>(){

    /**
     * Set only in setupData, and only after both coordinates parse. It stays null otherwise, which
     * is why the navigation click checks it before openAMapNavi dereferences it with !!.
     */
    private var mCurrentLatLng: LatLng? = null
    private var mCurrentMapAddress: MapPickEntity? = null

    /**
     * This is the only marker this class adds, and moveMapToTargetLocation removes the previous
     * one first, so no more than one marker is on the map.
     */
    private var mSelectMarker: Marker?=null

    companion object{
        /**
         * initMap applies 18 before any address is known; moveMapToTargetLocation then centres on
         * the address at 17, which is one level further out.
         */
        const val MAP_ZOOM_DEF = 18.0f
        const val MAP_ZOOM_SELECT = 17.0f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The AMap SDK expects these privacy-consent calls before its map or location components
        // are created, so they come before mvMap.onCreate.
        AMapLocationClient.updatePrivacyShow(this@AddressMapActivity, true, true)
        AMapLocationClient.updatePrivacyAgree(this@AddressMapActivity, true)
        // The MapView gets savedInstanceState so it can restore its own state, and the other
        // lifecycle overrides forward to it as well.
        mBinding.mvMap.onCreate(savedInstanceState)
        mBinding.ivBack.onClick { finish() }
        initMap()
        // Read after initMap, so the camera move in setupData replaces the default zoom. If the
        // extra is absent this is null and setupData does nothing.
        mCurrentMapAddress = intent.getParcelableExtra("address")
        setupData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.mvMap.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        mBinding.mvMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.mvMap.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.mvMap.onDestroy()
    }

    override fun initBinding() {
        mBinding.llNavi.onClick {
            // Without parsed coordinates the dialog is never shown, so openAMapNavi is never
            // reached with a null mCurrentLatLng.
            if (mCurrentLatLng!=null){
                SimpleBottomDialog(this@AddressMapActivity)
                    .setTitle("确定打开高德地图")
                    .setNegativeText("取消")
                    .setPositiveText("确定")
                    .setPositiveClickedAutoDismiss(true)
                    .setOnPositiveClickListener {
                        openAMapNavi()
                    }.show()
            }else{
                showToastLong("暂无地点位置经纬度")
            }

        }
    }

    private fun initMap(){
        mBinding.mvMap.map.run {
            val uiSettings = this.uiSettings
            uiSettings.isZoomGesturesEnabled = true
            uiSettings.isScrollGesturesEnabled = true
            uiSettings.isRotateGesturesEnabled = true
            uiSettings.isTiltGesturesEnabled = true
            //比例尺缩放控制
            uiSettings.isScaleControlsEnabled = true
            //缩放按钮
            uiSettings.isZoomControlsEnabled = false

            // Changes only the zoom level, not the centre.
            moveCamera(CameraUpdateFactory.zoomTo(MAP_ZOOM_DEF))

            val myLocationStyle = MyLocationStyle()
            myLocationStyle.interval(2000)
            myLocationStyle.myLocationType(1)
            setMyLocationStyle(myLocationStyle)
            // The location style is configured, but the my-location layer stays switched off.
            isMyLocationEnabled = false
        }
    }

    private fun moveMapToTargetLocation(lat: Double, lon: Double){
        if (mSelectMarker!=null){
            mSelectMarker?.remove()
            mSelectMarker = null
        }
        // The marker is added before the camera moves, so it is already in place when the view
        // arrives there.
        val mAmap = mBinding.mvMap.getMap()
        //添加点位
        mSelectMarker = mAmap.addMarker(MarkerOptions().position(LatLng(lat,lon)).icon(
            BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.ic_map_position_in))
        ))
        //移动地图到对应中心位置
        mAmap.moveCamera(CameraUpdateFactory.newCameraPosition(
            CameraPosition(LatLng(lat, lon), MAP_ZOOM_SELECT, 0f, 0f)
        ))
    }

    private fun setupData(){
        mCurrentMapAddress?.let {
            mBinding.tvAddressName.text = it.title
            mBinding.tvAddressDetail.text = it.provinceName+it.cityName+it.adName+it.snippet
            if (isNotEmptyy(it.latitude)){
                if (isNotEmptyy(it.longitude)){
                    try {
                        val lat = it.latitude!!.toDouble()
                        val lon = it.longitude!!.toDouble()
                        mCurrentLatLng = LatLng(lat,lon)
                        moveMapToTargetLocation(lat, lon)
                    }catch(e: Exception){
                        showToastLong("地点位置经纬度转化出错，无法展示地点位置")
                    }
                }
            }
        }
    }

    private fun openAMapNavi(){
        if (MapNaviUtil.isGdMapInstalled(this@AddressMapActivity)){
            // The destination comes from mCurrentLatLng, and the label falls back to an empty
            // string when the address has no title.
            MapNaviUtil.openGaoDeNavi(
                this@AddressMapActivity,
                0.0, 0.0, null,
                mCurrentLatLng!!.latitude,
                mCurrentLatLng!!.longitude,
                mCurrentMapAddress?.title?:""
            )
        }else{
            showToastLong("请先安装高德地图")
        }
    }

}
