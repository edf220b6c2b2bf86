/*
 * An input-panel fragment that adds no behaviour of its own; its view comes straight from
 * BaseInputFragment.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.commore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.BaseInputFragment;

public class ComMoreFragment extends BaseInputFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view is returned as it is, including a null one.
        View listview = super.onCreateView(inflater, container, savedInstanceState);
        return listview;
    }
}
