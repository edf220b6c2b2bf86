package com.github.valnolin.mediax.ui

import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.Toast
import android.widget.VideoView

/**
 * 视频播放：extra "videoPath" 为本地路径或网络地址
 */
class PictureVideoPlayActivity : Activity() {

    private lateinit var mVideoView: VideoView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoPath = intent.getStringExtra("videoPath")
        if (videoPath.isNullOrEmpty()) {
            Toast.makeText(this, "视频地址为空", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        val root = FrameLayout(this).apply { setBackgroundColor(Color.BLACK) }
        mVideoView = VideoView(this)
        root.addView(mVideoView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER
        ))
        setContentView(root)

        val controller = MediaController(this)
        controller.setAnchorView(mVideoView)
        mVideoView.setMediaController(controller)
        val uri = if (videoPath.contains("://")) Uri.parse(videoPath) else Uri.fromFile(java.io.File(videoPath))
        mVideoView.setVideoURI(uri)
        mVideoView.setOnPreparedListener { mVideoView.start() }
        mVideoView.setOnErrorListener { _, _, _ ->
            Toast.makeText(this, "视频无法播放", Toast.LENGTH_SHORT).show()
            true
        }
        mVideoView.setOnCompletionListener { finish() }
    }

    override fun onPause() {
        super.onPause()
        if (::mVideoView.isInitialized) mVideoView.pause()
    }
}
