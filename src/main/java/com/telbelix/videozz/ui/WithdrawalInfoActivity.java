/*
 * Collects the Alipay account, real name and phone number that WithdrawalActivity uses for
 * withdrawals. initView fills the form from the bean stored in SPUtil under ZFBINFO, if there is
 * one. submit checks that each trimmed field is non-empty and stores a new bean under the same
 * key. The screen then closes, and WithdrawalActivity re-reads the key when it resumes.
 */
package com.telbelix.videozz.ui;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.telbelix.videozz.bean.ZfbInfoBean;
import com.telbelix.videozz.databinding.ActivityWithdrawlinfoBinding;
import com.yilan.sdk.common.util.ToastUtil;
import com.galberio.base.BaseActivity;
import com.galberio.base.BasePresenter;
import com.galberio.base.capsulation.mmkv.SPUtil;
import com.galberio.base.widget.studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import com.galberio.base.widget.studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public class WithdrawalInfoActivity extends BaseActivity {
	/**
	 * Shared storage key; WithdrawalActivity reads the same key in onResume.
	 */
	public static final String ZFBINFO = "zfbinfo";

	ExtendedEditText zfbEt, nameEt, phoneEt;
	Button submitBtn;
	TextFieldBoxes zfbBoxes, nameBoxes, phoneBoxes;

	ActivityWithdrawlinfoBinding activityWithdrawlinfoBinding;
	ZfbInfoBean zfbInfoBean;

	@Override
	protected View getViewBinding() {
		activityWithdrawlinfoBinding = ActivityWithdrawlinfoBinding.inflate(getLayoutInflater());
		nameBoxes = activityWithdrawlinfoBinding.nameFieldBoxes;
		phoneBoxes = activityWithdrawlinfoBinding.phoneFieldBoxes;
		zfbBoxes = activityWithdrawlinfoBinding.zfbFieldBoxes;
		nameEt = activityWithdrawlinfoBinding.nameEditText;
		phoneEt = activityWithdrawlinfoBinding.phoneEditText;
		zfbEt = activityWithdrawlinfoBinding.zfbEditText;
		submitBtn = activityWithdrawlinfoBinding.btnOk;
		return activityWithdrawlinfoBinding.getRoot();
	}

	@Override
	protected BasePresenter attachView() {
		// No presenter is used here; validation and storage are done directly in this activity.
		return null;
	}

	@Override
	protected void initView() {
		// When an account is already saved, its values are shown both in the labels and in the
		// fields, and the button text changes to indicate an edit rather than a first save.
		zfbInfoBean = SPUtil.getSPStringBaseBean(ZFBINFO);
		if (zfbInfoBean != null) {
			zfbBoxes.setLabelText("支付宝账号:" + zfbInfoBean.getAlipayAccount());
			nameBoxes.setLabelText("真实姓名:" + zfbInfoBean.getActualName());
			phoneBoxes.setLabelText("联系电话:" + zfbInfoBean.getPhone());
			zfbEt.setText(zfbInfoBean.getAlipayAccount());
			nameEt.setText(zfbInfoBean.getActualName());
			phoneEt.setText(zfbInfoBean.getPhone());
			submitBtn.setText("修改保存");
		} else {
			submitBtn.setText("提交保存");
		}
		activityWithdrawlinfoBinding.ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		submitBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submit();
			}
		});
	}


	@Override
	public void onClick(View v) {

	}

	private void submit() {
		// A fresh bean is always built, so a save replaces the stored record with the three
		// current field values.
		ZfbInfoBean zfbInfoBean = new ZfbInfoBean();
		// The checks run in order and stop at the first empty field. With a blank account and a
		// blank name, only the account message appears.
		if (TextUtils.isEmpty(zfbEt.getText().toString().trim())) {
			ToastUtil.show(getApplicationContext(), "支付宝账号不能为空!");
		} else if (TextUtils.isEmpty(nameEt.getText().toString().trim())) {
			ToastUtil.show(getApplicationContext(), "真实姓名不能为空!");
		} else if (TextUtils.isEmpty(phoneEt.getText().toString().trim())) {
			ToastUtil.show(getApplicationContext(), "联系电话不能为空!");
		} else {
			zfbInfoBean.setAlipayAccount(zfbEt.getText().toString().trim());
			zfbInfoBean.setActualName(nameEt.getText().toString().trim());
			zfbInfoBean.setPhone(phoneEt.getText().toString().trim());
			SPUtil.putSPStringBaseBean(ZFBINFO, zfbInfoBean);
			ToastUtil.show(getApplicationContext(), "支付宝信息已保存");
			// The screen closes 300 ms after saving and returns to the previous screen, which
			// reads the stored value again on resume.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					finish();
				}
			}, 300);
		}
	}
}
