/*
 * Declares an empty activity class.
 */
package com.pelririo.jszhipin.view.media

class MediaPrevActivity
