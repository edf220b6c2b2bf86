/*
 * Shows a grid of image entries in a RecyclerView, inflated into this LinearLayout and backed by
 * one mutable list that the adapter shares. Construction reads an optional span count before
 * initList builds the adapter and GridLayoutManager, so the column count is fixed from that point
 * on. Local media picks and remote URL strings are both turned into FormFileEntity records,
 * stamped with this view's random id, appended to the shared list, and then the adapter is
 * notified. Item taps pass their position to a listener that can be set at any time.
 */
package com.pelririo.jszhipin.widget.form

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.widget.form.adapter.PrevImageAdapter
import com.pelririo.jszhipin.widget.form.entity.FormFileEntity
import com.github.valnolin.mediax.entity.LocalMedia
import java.util.ArrayList
import java.util.UUID

class SimpleImagePrvView : LinearLayout, ISimpleFormView {
    private lateinit var mFormContent: RecyclerView
    /**
     * The adapter gets this same list, so every setter changes it in place and then calls
     * notifyDataSetChanged instead of building a new adapter.
     */
    private val mCurrentSelectImg: MutableList<FormFileEntity> = mutableListOf()
    private lateinit var mFormImageAdapter: PrevImageAdapter
    private var mOnImageClickListener: ((position:Int) -> Unit)? = null
    /**
     * Created once for each instance and returned by getFormViewId; every entity this view builds
     * carries it in formViewId.
     */
    private val mFormViewID = UUID.randomUUID().toString()
    /**
     * Four columns are used unless the styled attribute gives another value.
     */
    private var mCurrentSpanCount:Int = 4

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(attributeSet)
    }


    override fun getFormViewId(): String {
        return mFormViewID
    }

    private fun initView(attr: AttributeSet?) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_simple_image_prev, this)
        mFormContent = view.findViewById(R.id.sifv_rv_content)
        // Only the two-argument constructor passes attributes; the one-argument constructor keeps
        // the default of 4.
        attr?.let { _attr ->
            val typedArray = context.obtainStyledAttributes(_attr, R.styleable.SimpleImagePrvView)
            // span count is the first attribute of the SimpleImagePrvView styleable
            mCurrentSpanCount = typedArray.getInt(0,4)
            typedArray.recycle()
        }
        // This must run after the span count is read, because GridLayoutManager takes the count
        // when it is built; changing mCurrentSpanCount later does not alter the grid.
        initList()
    }

    private fun initList() {
        mFormImageAdapter = PrevImageAdapter(context, R.layout.item_form_image_prev, mCurrentSelectImg)
        // The wrapper reads mOnImageClickListener at click time, so a listener set after
        // construction still gets clicks; while none is set, clicks do nothing.
        mFormImageAdapter.setOnItemClickListener { position ->
            mOnImageClickListener?.invoke(position)
        }

        val gridLayoutManager = GridLayoutManager(context,mCurrentSpanCount)


        mFormContent.layoutManager = gridLayoutManager
        mFormContent.adapter = mFormImageAdapter
    }

    fun setOnImageClickListener(l: (position:Int) -> Unit) {
        this.mOnImageClickListener = l
    }


    /**
     * Null or empty input returns without notifying; otherwise the new entries go after the
     * existing ones and never replace them.
     */
    fun setSelectedImage(list: List<LocalMedia>?) {
        if (list.isNullOrEmpty()) return
        list.forEach {
            val formFileEntity = FormFileEntity()
            formFileEntity.id = it.id.toString()
            formFileEntity.displayName = it.fileName
            formFileEntity.mimeType = it.mimeType
            formFileEntity.size = it.size.toString()
            // cutPath wins if it is non-empty, then realPath, then path; for example, an empty
            // cutPath and a realPath of "/a.jpg" give "/a.jpg".
            if (!TextUtils.isEmpty(it.cutPath)) {
                formFileEntity.realPath = it.cutPath
            } else if (!TextUtils.isEmpty(it.realPath)) {
                formFileEntity.realPath = it.realPath
            } else {
                formFileEntity.realPath = it.path
            }
            // The uri is parsed from whichever path was chosen above.
            formFileEntity.uri = Uri.parse(formFileEntity.realPath)
            formFileEntity.formViewId = mFormViewID
            mCurrentSelectImg.add(formFileEntity)
        }

        mFormImageAdapter.notifyDataSetChanged()
    }

    //以逗号分割,以逗号分割详情
    fun setFormDetail(value: String) {

        if (value.isNotEmptyy()) {

            val list: MutableList<FormFileEntity> = ArrayList()

            // "a,b" gives two entries and "a" gives one; each entry uses the string as both netUrl
            // and realPath and has placeholderAdd set to false.
            if (value.contains(",")) {
                val split = value.split(",")
                split.forEach {
                    val formFileEntity = FormFileEntity()
                    formFileEntity.placeholderAdd = false
                    formFileEntity.netUrl = it
                    formFileEntity.realPath = it
                    formFileEntity.formViewId = mFormViewID
                    list.add(formFileEntity)
                }
            } else {
                val formFileEntity = FormFileEntity()
                formFileEntity.placeholderAdd = false
                formFileEntity.netUrl = value
                formFileEntity.realPath = value
                formFileEntity.formViewId = mFormViewID
                list.add(formFileEntity)
            }
            if (list.size > 0) {
                // Appends to what is already shown, so calling this twice with the same value
                // shows the images twice.
                mCurrentSelectImg.addAll(list)
                mFormImageAdapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * Same mapping as the string overload but without splitting; an empty list changes nothing.
     */
    fun setFormDetail(list: List<String>) {

        if (list.isNotEmpty()) {

            val newList: MutableList<FormFileEntity> = ArrayList()

            list.forEach {
                val formFileEntity = FormFileEntity()
                formFileEntity.placeholderAdd = false
                formFileEntity.netUrl = it
                formFileEntity.realPath = it
                formFileEntity.formViewId = mFormViewID
                newList.add(formFileEntity)
            }

            if (newList.size > 0) {
                mCurrentSelectImg.addAll(newList)
                mFormImageAdapter.notifyDataSetChanged()
            }
        }
    }

   //是否清空重新初始化图片
    fun setFormDetail(list: List<String>, isClearHistory:Boolean) {

        if (list.isNotEmpty()) {

            val newList: MutableList<FormFileEntity> = ArrayList()

            list.forEach {
                val formFileEntity = FormFileEntity()
                formFileEntity.placeholderAdd = false
                formFileEntity.netUrl = it
                formFileEntity.realPath = it
                formFileEntity.formViewId = mFormViewID
                newList.add(formFileEntity)
            }

            if (newList.size > 0) {
                // The clear only happens once at least one new entity exists, so an empty list
                // with isClearHistory true keeps the current images.
                if(isClearHistory){
                    mCurrentSelectImg.clear()
                }
                mCurrentSelectImg.addAll(newList)
                mFormImageAdapter.notifyDataSetChanged()
            }
        }
    }
}
