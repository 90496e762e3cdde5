/*
 * Builds the "my wallet" screen reached from the side menu, which routes taps to four wallet
 * sub-screens or closes itself. onCreate inflates the layout, lets ButterKnife fill the five view
 * fields and pushes the activity onto ActivityManager. It then makes the activity the click
 * listener for all five views. onClick maps each view id to a target activity, and onDestroy pops
 * the activity from the manager.
 */
package com.example.dev.zhangzhong.leftActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.dev.zhangzhong.ActivityManager;
import com.example.dev.zhangzhong.R;
import com.zhy.autolayout.AutoLayoutActivity;

/**
 * 用于实现侧边栏我的钱包的动作实现
 *
 */

public class myWalletActivity extends AutoLayoutActivity implements View.OnClickListener{
    @Bind(R.id.iv_back)
    RelativeLayout iv_back;
    @Bind(R.id.security_account_password)
    LinearLayout security_account_password;
    @Bind(R.id.security_account_password2)
    LinearLayout security_account_password2;
    @Bind(R.id.security_account_password3)
    LinearLayout security_account_password3;
    @Bind(R.id.account_detail)
    LinearLayout account_detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        // Binding has to follow setContentView, because the generated binder looks up these ids in
        // the inflated layout.
        ButterKnife.bind(this);
        ActivityManager.getScreenManager().pushActivity(this);
        // The view fields are non-null only after the bind above, so listeners can be attached
        // only from this point.
        iv_back.setOnClickListener(this);
        security_account_password.setOnClickListener(this);
        security_account_password2.setOnClickListener(this);
        security_account_password3.setOnClickListener(this);
        account_detail.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One Intent variable is shared by all cases, and each branch builds a fresh Intent for
        // its own target screen.
        Intent intent;
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            //实现点击事件的动作
            case R.id.security_account_password:
                // The first option row opens MyRestPrice_Activity, and this activity stays on the
                // back stack underneath it.
                intent=new Intent(this,MyRestPrice_Activity.class);
                this.startActivity(intent);
                break;
            case R.id.account_detail:
                intent=new Intent(this,Account_list_Activity.class);
                this.startActivity(intent);
                break;
            case R.id.security_account_password2:
                //控制优惠券的显示
                intent=new Intent(this,couplelistActivity.class);
                this.startActivity(intent);
                break;
            case R.id.security_account_password3:
                //打开新的界面
                intent=new Intent(this,InvoicesActivity.class);
                this.startActivity(intent);
                break;

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps the ActivityManager stack in step with the push in onCreate.
        ActivityManager.getScreenManager().popActivity(this);
    }
}
