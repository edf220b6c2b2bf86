/*
 * Callback contract letting form widgets ask their host to hide the soft keyboard.
 */
package com.pelririo.jszhipin.widget.form.listener;

public interface IActivityCoordinator {
    /**
     * 隐藏键盘
     */
    void onHideKeyBoard();
}
