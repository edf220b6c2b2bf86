/*
 * Builds five asset URLs per list, numbered from 1, for example man_1.png through man_5.png.
 */
package com.pelririo.jszhipin.app

/**
 * 预设头像（男/女各 5 个），图片随应用放在 assets/header/ 中。
 */
object AppUserHeaderConfig {
    val userHeaderMenList = (1..5).map { "file:///android_asset/header/man_$it.png" }
    val userHeaderWomenList = (1..5).map { "file:///android_asset/header/woman_$it.png" }
}
