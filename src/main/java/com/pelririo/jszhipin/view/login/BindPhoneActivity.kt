/*
 * An empty activity that adds nothing to AppCompatActivity.
 */
package com.pelririo.jszhipin.view.login

import androidx.appcompat.app.AppCompatActivity

class BindPhoneActivity : AppCompatActivity()
