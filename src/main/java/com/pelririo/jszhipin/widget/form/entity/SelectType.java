package com.pelririo.jszhipin.widget.form.entity;

public enum SelectType {
    File,  // 文件
    ImgPick,  // 从系统相册选择
    ImgTake,  // 直接拍照
    VodPick,  // 从系统相册选择视频
    VodTake,  // 录制短视频
}
