package com.pelririo.jszhipin.view.media

/**
 * 视频预览
 */
class VideoPrevFragment
