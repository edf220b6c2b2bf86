package com.pelririo.jszhipin.view.media

/**
 * 图片预览
 */
class ImagePrevFragment
