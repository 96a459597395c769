/*
 * Only the two-argument constructor exists, so it is created by layout inflation, not from code.
 */
package com.galberio.base.widget.studio.carbonylgroup.textfieldboxes;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * TextFieldBoxes 里的输入框
 */
public class ExtendedEditText extends AppCompatEditText {

    public ExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
