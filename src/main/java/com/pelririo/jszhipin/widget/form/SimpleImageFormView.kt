/*
 * A LinearLayout form field that shows a title, a split line and a grid of image tiles, all driven
 * by one list of entries whose last item is an add tile while fewer than the maximum are present.
 * Tapping the add tile opens a take-or-pick bottom dialog, or a host-supplied add handler, and the
 * host is expected to answer by calling setSelectedImage with the chosen media. The setFormDetail
 * variants fill the same list from saved URLs or ready entities. Every change rewrites the list
 * and then calls notifyDataSetChanged so the grid redraws. At submit time getUploadFileList gives
 * the local files still to upload and getFormValue gives every real entry.
 */
package com.pelririo.jszhipin.widget.form

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.widget.BottomItemsDialog
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.widget.form.adapter.FormImageAdapter
import com.pelririo.jszhipin.widget.form.entity.FormFileEntity
import com.pelririo.jszhipin.widget.form.entity.SelectType
import com.pelririo.jszhipin.widget.form.listener.IActivityCoordinator
import com.pelririo.jszhipin.widget.form.listener.OnFormFileClickListener
import com.github.valnolin.mediax.entity.LocalMedia
import java.util.UUID

/**
 * 简易的图片上传form
 * */
class SimpleImageFormView : LinearLayout, ISimpleFormView, OnFormFileClickListener {

    //每个form 会分配一个唯一的id 避免错乱
    private val mFormViewID = UUID.randomUUID().toString()

    /**
     * 如果多选的话，至多可选的数量
     * */
    private var mCurrentMaxSelectNum = 1

    /**
     * Column count of the grid, read from attributes before initList builds the GridLayoutManager;
     * nothing changes it afterwards.
     */
    private var mCurrentSpanCount = 4
    private lateinit var mFormTitle: TextView
    private lateinit var mFormSplitLine: View
    private lateinit var mFormContent: RecyclerView
    private lateinit var mFormImageAdapter: FormImageAdapter

    //选择器的window
    private lateinit var mImageChooseBD: BottomItemsDialog
    /**
     * Receives this form's id, the take-or-pick choice and how many images may still be chosen;
     * only the bottom dialog calls it.
     */
    private var mOnImageSelectListener: ((formViewid: String, selectType: SelectType, selectMaxNum: Int) -> Unit)? =
        null
    /**
     * When set, the delete and add handlers replace the built-in removal and dialog in
     * onFormFileDelClick and onFormFileClick.
     */
    private var mOnImageDelListener: ((index: Int) -> Unit)? = null
    private var mOnImageClickListener: ((index: Int) -> Unit)? = null
    private var mOnImageAddClickListener: (() -> Unit)? = null
    /**
     * Entries behind the grid, handed to the adapter in initList; an entry with isPlaceholderAdd
     * set at the end is the add tile, kept while fewer than mCurrentMaxSelectNum entries are
     * present.
     */
    private val mCurrentSelectImg: MutableList<FormFileEntity> =
        ArrayList<FormFileEntity>();
    /**
     * Used only to hide the keyboard before the add flow starts.
     */
    private var mIActivityCoordinator: IActivityCoordinator? = null

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(attributeSet)
    }

    override fun getFormViewId(): String {
        return mFormViewID
    }

    /**
     * Inflates into this view first, because the title and split line must be found before the
     * attribute setters touch them.
     */
    private fun initView(attr: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_simple_image_form, this);
        mFormTitle = findViewById(R.id.sifv_tv_key)
        mFormContent = findViewById(R.id.sifv_rv_content)
        mFormSplitLine=findViewById(R.id.sifv_v_split_line)

        if (attr != null) {
            val typearr =
                context.obtainStyledAttributes(
                    attr,
                    R.styleable.SimpleImageFormView
                );
            // Attributes are read by position: key text, key visibility, max count (default 1),
            // span count (default 4) and split line visibility.
            val keyConfig = typearr.getString(0)
            val keyVisibleConfig =
                typearr.getBoolean(1, true)//是否展示key
            mCurrentMaxSelectNum =
                typearr.getInt(2, 1)
            mCurrentSpanCount = typearr.getInt(3, 4)
            val showSplitLine =
                typearr.getBoolean(4, true)

            setFormKey(keyConfig)
            setFormKeyVisible(keyVisibleConfig)
            setSplitLineVisible(showSplitLine)
            typearr.recycle()
        }

        // Runs after the attributes are read so the grid gets the configured span count and the
        // dialog sees the configured max.
        initList();
        initSelectBD();
    }

    private fun initList() {
        // An empty form starts with the add tile alone, so it shows one tappable cell.
        mCurrentSelectImg.add(FormFileEntity().apply {
            this.isPlaceholderAdd = true
        })
        mFormImageAdapter =
            FormImageAdapter(context, R.layout.item_form_image, mCurrentSelectImg);
        // Tile taps and deletions come back to this view, which routes them to the listeners or
        // the defaults.
        mFormImageAdapter.setOnFormFileClickListener(this);
        mFormContent.layoutManager = GridLayoutManager(context, mCurrentSpanCount);
        this.mFormContent.adapter = mFormImageAdapter;
    }

    private fun initSelectBD() {
        val items = mutableListOf<String>("拍照", "从相册选择");
        mImageChooseBD = BottomItemsDialog(context);
        mImageChooseBD.setItems(items).setItemClickedAutoDismiss(true)
            .setOnBottomItemClickListener { n, it ->
                val selectType = if (n == 0) SelectType.ImgTake else SelectType.ImgPick
                // Size counts the add tile, hence the 1 +: with max 9 and two images plus the tile
                // (size 3) the picker may return 1 + 6 = 7, which is 9 - 2. Taking a photo, or any
                // single-image form, always asks for 1.
                val maxSelectSize =
                    if (mCurrentMaxSelectNum > 1 && n != 0) 1 + (mCurrentMaxSelectNum - mCurrentSelectImg.size) else 1
                mOnImageSelectListener?.invoke(mFormViewID, selectType, maxSelectSize);
            }
    }

    override fun onFormFileClick(position: Int, entity: FormFileEntity) {
        if (entity.isPlaceholderAdd) {
            //弹出选择
            mIActivityCoordinator?.onHideKeyBoard()
            // Invoking a set listener returns Unit, not null, so the elvis shows the dialog only
            // when no add listener is set.
            mOnImageAddClickListener?.invoke() ?: mImageChooseBD.show()
        } else {
            mOnImageClickListener?.invoke(position)
        }
    }

    override fun onFormFileDelClick(position: Int, entity: FormFileEntity?) {
        // Same elvis pattern: a delete listener takes over completely, otherwise the entry is
        // removed here.
        mOnImageDelListener?.invoke(position) ?: removeImgAtPosition(position)
    }

    /**
     * Removes one entry and restores the add tile at the end if it is missing; with max 3,
     * removing index 1 from [A, B, C] gives [A, C] and then [A, C, +]. Indexes at or past the size
     * are ignored.
     */
    fun removeImgAtPosition(position: Int) {
        if (mCurrentSelectImg.isNotEmpty() && position < mCurrentSelectImg.size) {
            mCurrentSelectImg.removeAt(position);
            if (mCurrentSelectImg.size > 0) {
                if (!mCurrentSelectImg.get(mCurrentSelectImg.size - 1).isPlaceholderAdd) {
                    mCurrentSelectImg.add(FormFileEntity().apply {
                        this.isPlaceholderAdd = true
                    });
                }
            } else {
                mCurrentSelectImg.add(FormFileEntity().apply {
                    this.isPlaceholderAdd = true
                });
            }
            mFormImageAdapter.notifyDataSetChanged();
        }
    }


    fun setOnImageSelectListener(l: (formViewId: String, selectType: SelectType, maxSelNum: Int) -> Unit) {
        this.mOnImageSelectListener = l;
    }

    fun setOnImageDelListener(l: (index: Int) -> Unit) {
        this.mOnImageDelListener = l;
    }

    fun setOnImageClickListener(l: (index: Int) -> Unit) {
        this.mOnImageClickListener = l;
    }

    fun setOnImageAddClickListener(l: () -> Unit) {
        this.mOnImageAddClickListener = l;
    }

    /**
     * 添加照片，来自于拍照或者从相册选择
     * */
    fun setSelectedImage(list: List<LocalMedia>?) {
        // Null or empty input changes nothing.
        if (list != null && list.isNotEmpty()) {
            // A single-image form replaces its content; otherwise the last entry, where the add
            // tile sits, is dropped so the tile can be re-added after the new images.
            if (mCurrentMaxSelectNum == 1) {
                mCurrentSelectImg.clear()
            } else {
                if (this.mCurrentSelectImg.size > 0)
                    this.mCurrentSelectImg.removeAt(this.mCurrentSelectImg.size - 1);
            }
            for (media in list) {
                mCurrentSelectImg.add(FormFileEntity().apply {
                    this.id = media.id.toString()
                    this.displayName = media.fileName
                    this.mimeType = media.mimeType
                    this.size = media.size.toString()
                    // Path preference is cutPath, then realPath, then path, and the uri is parsed
                    // from whichever wins.
                    this.realPath =
                        if (!TextUtils.isEmpty(media.cutPath)) {
                            media.cutPath
                        } else if (!TextUtils.isEmpty(media.realPath)) {
                            media.realPath
                        } else {
                            media.path
                        }
                    this.uri = Uri.parse(this.realPath)
                    this.formViewId = mFormViewID
                })
            }
            // With max 3, [A, +] plus [B] becomes [A, B], size 2 < 3, so [A, B, +]; adding C then
            // gives [A, B, C] with no tile. With max 1 no tile follows an image.
            if (mCurrentSelectImg.size < mCurrentMaxSelectNum) {
                mCurrentSelectImg.add(FormFileEntity().apply {
                    this.isPlaceholderAdd = true
                });
            }
            mFormImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 重置，都清了
     * */
    fun clearAll() {
        // Back to the initial state: only the add tile remains.
        this.mCurrentSelectImg.clear()
        mCurrentSelectImg.add(FormFileEntity().apply {
            this.isPlaceholderAdd = true
        });
        mFormImageAdapter.notifyDataSetChanged();
    }

    /**
     * 详情回显的时候
     * */
    fun setFormDetail(value: String) {
        // Treats value as a comma-separated list of URLs; each piece becomes an entry using the
        // same string as both netUrl and realPath.
        if (isNotEmptyy(value)) {
            val temp = ArrayList<FormFileEntity>()
            if (value.contains(",")) {
                val items = value.split(",")
                for (i in 0..items.size - 1) {
                    temp.add(FormFileEntity().apply {
                        this.isPlaceholderAdd = false
                        this.netUrl = items[i]
                        this.realPath = items[i]
                        this.formViewId = mFormViewID
                    })
                }
            } else {
                temp.add(FormFileEntity().apply {
                    this.isPlaceholderAdd = false
                    this.netUrl = value
                    this.realPath = value
                    this.formViewId = mFormViewID
                })
            }
            if (temp.size > 0) {
                // Same replace-or-append and trailing add-tile rules as setSelectedImage.
                if (mCurrentMaxSelectNum == 1) {
                    mCurrentSelectImg.clear()
                } else {
                    if (this.mCurrentSelectImg.size > 0)
                        this.mCurrentSelectImg.removeAt(this.mCurrentSelectImg.size - 1);
                }
                this.mCurrentSelectImg.addAll(temp)
                if (mCurrentSelectImg.size < mCurrentMaxSelectNum) {
                    mCurrentSelectImg.add(FormFileEntity().apply {
                        this.isPlaceholderAdd = true
                    });
                }
                mFormImageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Entities are added as given; unlike the string form, formViewId is not set on them here.
     */
    fun setFormDetail(temp: List<FormFileEntity>) {
        if (temp.isNotEmpty()) {
            if (mCurrentMaxSelectNum == 1) {
                mCurrentSelectImg.clear()
            } else {
                if (this.mCurrentSelectImg.size > 0)
                    this.mCurrentSelectImg.removeAt(this.mCurrentSelectImg.size - 1);
            }
            this.mCurrentSelectImg.addAll(temp)
            if (mCurrentSelectImg.size < mCurrentMaxSelectNum) {
                mCurrentSelectImg.add(FormFileEntity().apply {
                    this.isPlaceholderAdd = true
                });
            }
            mFormImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 以前的数据回显方法，是jsonarray的方式
     * */
    @Deprecated("以前的数据回显方法，是jsonarray的方式")
    fun setFormDetailAny(value: Any?) {
        // The text form of value must be non-empty; a List is read element by element, and any
        // other value becomes one URL.
        if (null != value && !TextUtils.isEmpty(value.toString())) {
            val temp = ArrayList<FormFileEntity>()
            if (value is List<*>) {
                for (i in 0..value.size - 1) {
                    temp.add(FormFileEntity().apply {
                        this.isPlaceholderAdd = false
                        // Each element is cast to String, so a non-String element throws
                        // ClassCastException.
                        this.netUrl = value.get(i) as String
                        this.formViewId = mFormViewID
                    })
                }
            } else {
                // Unlike setFormDetail, realPath is left unset in this path.
                temp.add(FormFileEntity().apply {
                    this.isPlaceholderAdd = false
                    this.netUrl = value.toString()
                    this.formViewId = mFormViewID

                })
            }
            if (temp.size > 0) {
                if (mCurrentMaxSelectNum == 1) {
                    mCurrentSelectImg.clear()
                } else {
                    if (this.mCurrentSelectImg.size > 0)
                        this.mCurrentSelectImg.removeAt(this.mCurrentSelectImg.size - 1);
                }
                this.mCurrentSelectImg.addAll(temp)
                if (mCurrentSelectImg.size < mCurrentMaxSelectNum) {
                    mCurrentSelectImg.add(FormFileEntity().apply {
                        this.isPlaceholderAdd = true
                    });
                }
                mFormImageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 在进行form提交时；可以直接调用这个接口。获取到最终的结果，如果为空，则可能存在没有选择附件，则可选择进行提交
     * 如果返回了，那么就需要上传完附件后继续提交其它信息了。
     * ！important!！: 需要注意，原本是网络图片的就不再出现在里面了。它们直接就是结果。也就是不再需要上传，只需要要将它们的path存储即可
     * */
    fun getUploadFileList(): MutableList<FormFileEntity> {
        // Keeps entries that are not the add tile, are flagged isLocalFile and have a non-empty
        // realPath. The list is new, but it holds the form's own entity objects, so changing them
        // changes the form.
        val list = ArrayList<FormFileEntity>();
        if (mCurrentSelectImg.size > 0) {
            for (entity in mCurrentSelectImg) {
                if (!entity.isPlaceholderAdd && entity.isLocalFile && !TextUtils.isEmpty(entity.realPath)) {
                    list.add(entity)
                }
            }
        }
        return list
    }

    /**
     * 拿到最终的form的值，如果是在提交过程中，第一步是上传附件的话
     * 那么，在会出现第二次执行
     * */
    fun getFormValue(): MutableList<FormFileEntity> {
        // Every entry except the add tile, local and network alike, in grid order.
        val list = ArrayList<FormFileEntity>();
        if (mCurrentSelectImg.size > 0) {
            for (entity in mCurrentSelectImg) {
                if (!entity.isPlaceholderAdd) {
                    list.add(entity)
                }
            }
        }
        return list;
    }

    fun setFormKeyVisible(visible: Boolean) {
        this.mFormTitle.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setFormMaxSelectNum(maxSelectNum: Int) {
        // Only stores the limit; the current list and its add tile are not re-checked until the
        // next add, load or removal.
        this.mCurrentMaxSelectNum = maxSelectNum
    }

    fun getCurrentMaxSelectSize(): Int {
        // Same count the dialog uses: with max 5 and [A, +] (size 2) this is 1 + 3 = 4.
        return if (mCurrentMaxSelectNum > 1) 1 + (mCurrentMaxSelectNum - mCurrentSelectImg.size) else 1
    }

    fun setFormKey(key: String?) {
        // When isNotEmptyy rejects the key, the current title text stays.
        if (isNotEmptyy(key)) {
            this.mFormTitle.text = key
        }
    }

    fun setSplitLineVisible(visible: Boolean) {
        if (visible) {
            this.mFormSplitLine.visibility = View.VISIBLE
        } else {
            this.mFormSplitLine.visibility = View.GONE
        }
    }

    fun setIActivityCoordinator(l: IActivityCoordinator) {
        this.mIActivityCoordinator = l
    }

    /** Property forms of getFormValue / getCurrentMaxSelectSize / setIActivityCoordinator; callers use both. */
    val formValue: MutableList<FormFileEntity>
        /**
         * The property getter would compile to getFormValue() and clash with the function above on
         * the JVM, so it is renamed; the same holds for currentMaxSelectSize and the
         * iActivityCoordinator setter.
         */
        @JvmName("formValueList") get() = getFormValue()

    val currentMaxSelectSize: Int
        @JvmName("currentMaxSelectSizeValue") get() = getCurrentMaxSelectSize()

    var iActivityCoordinator: IActivityCoordinator?
        get() = mIActivityCoordinator
        @JvmName("assignIActivityCoordinator") set(value) {
            mIActivityCoordinator = value
        }
}
