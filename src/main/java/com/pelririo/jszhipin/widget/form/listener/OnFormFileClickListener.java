/*
 * Callbacks for tapping or deleting a form file entry, given its position and data.
 */
package com.pelririo.jszhipin.widget.form.listener;

import com.pelririo.jszhipin.widget.form.entity.FormFileEntity;

public interface OnFormFileClickListener {

    void onFormFileClick(int position, FormFileEntity entity);

    void onFormFileDelClick(int position, FormFileEntity entity);
}
