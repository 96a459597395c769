/*
 * A vertical layout whose label is added in the constructor, before inflation adds the XML
 * children. The label is therefore always first, with the edit field below it.
 */
package com.galberio.base.widget.studio.carbonylgroup.textfieldboxes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 带标题的输入框容器：标题在上，布局里的 ExtendedEditText 在下。
 */
public class TextFieldBoxes extends LinearLayout {
    private final TextView labelView;

    public TextFieldBoxes(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        labelView = new TextView(context);
        addView(labelView);
    }

    public void setLabelText(String labelText) {
        labelView.setText(labelText);
    }
}
