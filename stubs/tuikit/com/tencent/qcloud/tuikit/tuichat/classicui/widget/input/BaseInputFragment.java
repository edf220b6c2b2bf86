// Stand-in for TUIKit TUIChat's BaseInputFragment (com.tencent.qcloud.tuikit.tuichat.classicui.widget.input):
// the base Fragment of the chat input panels; ComMoreFragment only calls Fragment's onCreateView.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import androidx.fragment.app.Fragment;

public class BaseInputFragment extends Fragment {
}
