/*
 * Builds a popup whose content is inflated from finish_project_popupwindow, with four row views
 * that share the one click listener passed in. The rows are public fields, so the caller's
 * listener can compare the clicked view against them. The window spans the full width, wraps its
 * content height, is focusable and uses the Animation style.
 */
package com.example.dev.zhangzhong.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.example.dev.zhangzhong.R;

public class FinishProjectPopupWindows extends PopupWindow {
	private static final String TAG = "FinishProjectPopupWindows";
	private View mView;
	public RelativeLayout weixin;
	public RelativeLayout message;
	public RelativeLayout share;
	public RelativeLayout friend;
	
	
	public FinishProjectPopupWindows(Activity context, View.OnClickListener itemsOnClick) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with a null parent drops the root's layout params, so the window size comes
		// only from setWidth and setHeight below.
		mView = inflater.inflate(R.layout.finish_project_popupwindow, null);
		weixin = mView.findViewById(R.id.weixin);
		message = mView.findViewById(R.id.message);
		share = mView.findViewById(R.id.share);
		friend = mView.findViewById(R.id.friend);
		weixin.setOnClickListener(itemsOnClick);
		message.setOnClickListener(itemsOnClick);
		share.setOnClickListener(itemsOnClick);
		friend.setOnClickListener(itemsOnClick);
		this.setContentView(mView);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		this.setAnimationStyle(R.style.Animation);
		this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
	}

}
