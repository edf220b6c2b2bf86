/*
 * A mutable holder for one form file, built with the no-argument constructor and filled through
 * setters; every field starts null or false. Only isLocalFile derives anything, and it reads the
 * network URL alone, so setting that URL turns the entry from local to remote. Size is kept as
 * text, not as a number.
 */
package com.pelririo.jszhipin.widget.form.entity;

import android.net.Uri;

/**
 * 表单里的一个文件（图片）：本地路径、网络地址、所属表单控件，以及是否为末尾的“添加”占位项。
 * The placeholder flag is one value reached two ways: the public field {@code placeholderAdd}
 * (written by SimpleImagePrvView and AlbumImgListActivity) and the accessors
 * {@code isPlaceholderAdd()/setPlaceholderAdd()} (Kotlin property {@code isPlaceholderAdd}, used by
 * SimpleImageFormView and FormImageAdapter).
 */
public class FormFileEntity {

    public boolean placeholderAdd;

    /**
     * The id is a plain string set from outside; nothing here generates it.
     */
    private String id;
    private String displayName;
    private String mimeType;
    private String size;
    private String realPath;
    private String netUrl;
    /**
     * Kept beside realPath; neither setter fills the other.
     */
    private Uri uri;
    private String formViewId;
    private SelectType selectType;

    public FormFileEntity() {
    }

    public boolean isPlaceholderAdd() {
        return placeholderAdd;
    }

    public void setPlaceholderAdd(boolean placeholderAdd) {
        this.placeholderAdd = placeholderAdd;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    /** A picked local file that has no uploaded URL yet. */
    public boolean isLocalFile() {
        // A null URL and a zero-length one both count as local; any non-empty URL makes it remote,
        // even when a real path is also set.
        return netUrl == null || netUrl.isEmpty();
    }

    public String getNetUrl() {
        return netUrl;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getFormViewId() {
        return formViewId;
    }

    public void setFormViewId(String formViewId) {
        this.formViewId = formViewId;
    }

    public SelectType getSelectType() {
        return selectType;
    }

    public void setSelectType(SelectType selectType) {
        this.selectType = selectType;
    }
}
