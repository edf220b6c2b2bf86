/*
 * Lets the user set a job position's common requirements (gender, native province, age, height and
 * weight) on a JobPositionEntity, then hands the entity back to the caller. The entity comes from
 * the "job" intent extra, or a new one is made if that extra is absent, and setupData turns its
 * stored codes into form text. initBinding builds one picker per field. Each pick updates the
 * shown text and writes the matching code or bounds into the same shared entity. The action button
 * returns that entity under "job" with RESULT_OK and closes the screen.
 */
package com.pelririo.jszhipin.view.job

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.android.basecore.util.onClick
import com.pelririo.jszhipin.databinding.ActivityZpCreateJobCommonBinding
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.util.CityUtil
import com.pelririo.jszhipin.util.isNotEmptyy
import com.github.valnolin.picker.text.RangePicker
import com.github.valnolin.picker.text.TextPicker
import com.pelririo.jszhipin.app.PositionNormalDataConfig.AGE_END
import com.pelririo.jszhipin.app.PositionNormalDataConfig.AGE_START
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class CreateJobCommonActivity : Hilt_CreateJobCommonActivity<ActivityZpCreateJobCommonBinding>() {

    @Inject
    lateinit var mCityUtil: CityUtil

    /**
     * Shared by setupData and every picker listener. Edits made through the pickers go straight
     * into this object, and this same object is the one returned as the result.
     */
    private lateinit var mCurrentJobEntity: JobPositionEntity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        // A caller that sends no "job" extra gets a blank entity, so setupData leaves every field
        // empty.
        mCurrentJobEntity = intent.getParcelableExtra("job") ?: JobPositionEntity()
        setupData()
    }

    // "-1" marks a requirement as unrestricted
    private fun setupData() {
        // Gender codes map as "-1" to 不限 and "0" to 男. Any other non-empty code is shown as 女,
        // matching the "1" that the gender picker writes.
        if (mCurrentJobEntity.positionsGender.isNotEmptyy()){
            mBinding.tvGender.setFormValue(if(mCurrentJobEntity.positionsGender=="-1")"不限" else if(mCurrentJobEntity.positionsGender=="0")"男" else "女")
        }
        if (mCurrentJobEntity.nativePlaceProvince.isNotEmptyy()){
            mBinding.tvJiGuan.setFormValue(if(mCurrentJobEntity.nativePlaceProvince=="-1")"不限" else mCurrentJobEntity.nativePlaceProvince)
        }
        // A range is shown only when both bounds are present. If either bound is "-1", the whole
        // range reads as 不限.
        if (mCurrentJobEntity.ageMin.isNotEmptyy()&&mCurrentJobEntity.ageMax.isNotEmptyy()){
            mBinding.tvAge.setFormValue(if(mCurrentJobEntity.ageMin=="-1"||mCurrentJobEntity.ageMax=="-1")"不限" else "${mCurrentJobEntity.ageMin}岁 - ${mCurrentJobEntity.ageMax}岁")
        }
        if (mCurrentJobEntity.heightMin.isNotEmptyy()&&mCurrentJobEntity.heightMax.isNotEmptyy()){
            mBinding.tvHeight.setFormValue(if(mCurrentJobEntity.heightMin=="-1"||mCurrentJobEntity.heightMax=="-1")"不限" else "${mCurrentJobEntity.heightMin}cm - ${mCurrentJobEntity.heightMax}cm")
        }
        if (mCurrentJobEntity.weightMin.isNotEmptyy()&&mCurrentJobEntity.weightMax.isNotEmptyy()){
            mBinding.tvWeight.setFormValue(if(mCurrentJobEntity.weightMin=="-1"||mCurrentJobEntity.weightMax=="-1")"不限" else "${mCurrentJobEntity.weightMin}kg - ${mCurrentJobEntity.weightMax}kg")
        }
    }

    /**
     * Built in initBinding and opened by the matching form field's click listener.
     */
    private lateinit var mSexPicker: TextPicker
    private lateinit var mJiGuanPicker: TextPicker
    private lateinit var mAgePicker: RangePicker
    private lateinit var mHeightPicker: RangePicker
    private lateinit var mWeightPicker: RangePicker

    override fun initBinding() {
        super.initBinding()
        // The list order fixes the stored codes: index 0 is 不限 and stores "-1", index 1 is 男 and
        // stores "0", index 2 is 女 and stores "1".
        val sexList = mutableListOf("不限", "男", "女")
        mSexPicker = TextPicker(this).also {
            it.setTitle("请选择性别")
            it.setDataSource(sexList)
            it.setOnItemPickedListener { pos ->
                mBinding.tvGender.setFormValue(sexList[pos])
                when (pos) {
                    0 -> mCurrentJobEntity.positionsGender = "-1"
                    1 -> mCurrentJobEntity.positionsGender = "0"
                    else -> mCurrentJobEntity.positionsGender = "1"
                }
            }
        }
        // Provinces load in a coroutine, so this picker and its data source are set up only after
        // getProvinceList returns.
        lifecycleScope.launch {
            val provinceList = mCityUtil.getProvinceList()
            // Index 0 is the 不限 entry, and province names follow from index 1. A picked position
            // therefore lines up directly with nameList.
            val nameList = mutableListOf("不限")
            mJiGuanPicker = TextPicker(this@CreateJobCommonActivity).also {
                it.setTitle("请选择籍贯")
                it.setOnItemPickedListener { pos ->
                    if (!provinceList.isNullOrEmpty()) {
                        mBinding.tvJiGuan.setFormValue(
                            if (pos == 0) {
                                mCurrentJobEntity.nativePlaceProvince = "-1"
                                "不限"
                            } else {
                                // The province is stored by name, not by code, which is why
                                // setupData can show nativePlaceProvince as it is.
                                mCurrentJobEntity.nativePlaceProvince = nameList[pos]
                                nameList[pos]
                            }
                        )
                    }
                }
            }
            // Province names are appended only here. Until this runs, nameList holds just 不限.
            if (!provinceList.isNullOrEmpty()) {
                nameList.addAll(provinceList.map { it.name })
                mJiGuanPicker.setDataSource(nameList)
            }
        }

        val ageList = mutableListOf<String>()
        ageList.add("不限")
        // Ages run from 18 to 70. That gives list indices 1..53 after "不限".
        for (i in AGE_START..AGE_END) {
            ageList.add("${i}岁")
        }
        mAgePicker = RangePicker(this).also {
            it.setTitle("请选择年龄范围")
            it.setRangeData(ageList, true, true)
            // Picking 不限 at either end clears both bounds to "-1". Otherwise the bounds store the
            // chosen ages as strings without the unit. For example, "25岁" becomes "25" after
            // dropLast(1) removes 岁.
            it.setOnItemPickedListener { startPos, endPos ->
                mBinding.tvAge.setFormValue(
                    if (startPos==0||endPos==0){
                        mCurrentJobEntity.ageMin = "-1"
                        mCurrentJobEntity.ageMax = "-1"
                        "不限"
                    }else {
                        mCurrentJobEntity.ageMin = ageList[startPos].dropLast(1)
                        mCurrentJobEntity.ageMax = ageList[endPos].dropLast(1)
                        ageList[startPos]+" - "+ ageList[endPos]
                    }
                )
            }
        }
        val heightList = mutableListOf<String>()
        heightList.add("不限")
        // Heights run from 150 to 200 cm, so positions 1 to 51 follow 不限. Position 11 is "160cm".
        for (i in 150 until 201) {
            heightList.add("${i}cm")
        }
        mHeightPicker = RangePicker(this).also {
            it.setTitle("请选择身高范围")
            it.setRangeData(heightList, true, true)
            it.setOnItemPickedListener { startPos, endPos ->
                mBinding.tvHeight.setFormValue(
                    if (startPos==0||endPos==0){
                        mCurrentJobEntity.heightMin = "-1"
                        mCurrentJobEntity.heightMax = "-1"
                        "不限"
                    }else {
                        // dropLast(2) strips "cm", so "160cm" is stored as "160".
                        mCurrentJobEntity.heightMin = heightList[startPos].dropLast(2)
                        mCurrentJobEntity.heightMax = heightList[endPos].dropLast(2)
                        heightList[startPos]+" - "+ heightList[endPos]
                    }
                )
            }
        }

        val weightList = mutableListOf<String>()
        weightList.add("不限")
        // Weights run from 40 to 100 kg, so positions 1 to 61 follow 不限. Position 21 is "60kg".
        for (i in 40 until 101) {
            weightList.add("${i}kg")
        }
        mWeightPicker = RangePicker(this).also {
            it.setTitle("请选择体重范围")
            it.setRangeData(weightList, true, true)
            it.setOnItemPickedListener { startPos, endPos ->
                mBinding.tvWeight.setFormValue(
                    if (startPos==0||endPos==0){
                        mCurrentJobEntity.weightMin = "-1"
                        mCurrentJobEntity.weightMax = "-1"
                        "不限"
                    }else {
                        // dropLast(2) strips "kg", so "60kg" is stored as "60".
                        mCurrentJobEntity.weightMin = weightList[startPos].dropLast(2)
                        mCurrentJobEntity.weightMax = weightList[endPos].dropLast(2)
                        weightList[startPos]+" - "+ weightList[endPos]
                    }
                )
            }
        }

        mBinding.tvGender.setOnFromClickListener { mSexPicker.show() }
        mBinding.tvJiGuan.setOnFromClickListener { mJiGuanPicker.show() }
        mBinding.tvAge.setOnFromClickListener { mAgePicker.show() }
        mBinding.tvHeight.setOnFromClickListener { mHeightPicker.show() }
        mBinding.tvWeight.setOnFromClickListener { mWeightPicker.show() }
        // Returns the entity with all picks applied. Leaving the screen without this button sends
        // no "job" result.
        mBinding.tvAction.onClick {
            setResult(Activity.RESULT_OK, Intent().apply {
                this.putExtra("job", mCurrentJobEntity)
            })
            finish()
        }
    }
}
