/*
 * Checks how WithdrawalInfoActivity validates and stores the withdrawal account. Fields are
 * checked in the order account, name, phone, and only the first empty one is reported; nothing is
 * stored while any field is empty. A complete form is trimmed and saved through SPUtil under
 * ZFBINFO, the screen closes after a short delay, and reopening it shows the stored values.
 */
package com.telbelix.videozz;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galberio.base.capsulation.mmkv.SPUtil;
import com.telbelix.videozz.bean.ZfbInfoBean;
import com.telbelix.videozz.ui.WithdrawalInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AlipayInfoTest extends AppTest {

    @Test
    public void firstEmptyFieldIsReportedThenSavedAndShownAgain() {
        WithdrawalInfoActivity activity = start(WithdrawalInfoActivity.class);
        Button ok = activity.findViewById(R.id.btn_ok);
        EditText zfb = activity.findViewById(R.id.zfb_edit_text);
        EditText name = activity.findViewById(R.id.name_edit_text);
        EditText phone = activity.findViewById(R.id.phone_edit_text);
        // With nothing saved yet, the button carries the first-save label.
        assertEquals("提交保存", ok.getText().toString());

        ok.performClick();
        assertEquals("支付宝账号不能为空!", ShadowToast.getTextOfLatestToast());
        // The surrounding spaces are there to show that the saved account gets trimmed.
        zfb.setText(" a@b.c ");
        ok.performClick();
        assertEquals("真实姓名不能为空!", ShadowToast.getTextOfLatestToast());
        name.setText("张三");
        // Whitespace only counts as empty, so this attempt still fails.
        phone.setText("   ");
        ok.performClick();
        assertEquals("联系电话不能为空!", ShadowToast.getTextOfLatestToast());
        // None of the three failed attempts stored anything.
        assertNull(SPUtil.getSPStringBaseBean(WithdrawalInfoActivity.ZFBINFO));

        phone.setText("13800000000");
        ok.performClick();
        assertEquals("支付宝信息已保存", ShadowToast.getTextOfLatestToast());
        ZfbInfoBean saved = SPUtil.getSPStringBaseBean(WithdrawalInfoActivity.ZFBINFO);
        assertEquals("a@b.c", saved.getAlipayAccount());
        assertEquals("张三", saved.getActualName());
        assertEquals("13800000000", saved.getPhone());
        // The screen does not close at once; it is finishing only after the main looper advances
        // by 300 ms.
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());

        // reopened: the fields, their labels and the button show the saved account
        WithdrawalInfoActivity again = start(WithdrawalInfoActivity.class);
        assertEquals("修改保存", ((Button) again.findViewById(R.id.btn_ok)).getText().toString());
        assertEquals("a@b.c", ((EditText) again.findViewById(R.id.zfb_edit_text)).getText().toString());
        assertEquals("13800000000", ((EditText) again.findViewById(R.id.phone_edit_text)).getText().toString());
        // The name appears as a label, the first child of name_field_boxes, prefixed with its
        // field title.
        TextView label = (TextView) ((ViewGroup) again.findViewById(R.id.name_field_boxes)).getChildAt(0);
        assertEquals("真实姓名:张三", label.getText().toString());
    }
}
