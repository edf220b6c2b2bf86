/*
 * Contract for a form widget to expose its own identifier string.
 */
package com.pelririo.jszhipin.widget.form

interface ISimpleFormView {

    fun getFormViewId(): String
}
