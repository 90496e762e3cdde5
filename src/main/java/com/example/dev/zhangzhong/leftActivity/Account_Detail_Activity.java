/*
 * Shows the details of one balance-history entry, chosen by the order_id extra in the starting
 * intent. onCreate builds the layout, binds the views, registers the screen with the
 * ActivityManager stack and asks AccountDeatilPresenter for the entry with the stored uid and sid.
 * The presenter answers through IAccountDetailView: onAccountDetailStart fills the text views or
 * handles a server error, and onAccessTokenError reports a failed request. An "授权过期" error clears
 * the stored session and opens the login screen in a fresh task. onDestroy removes the screen from
 * the stack that onCreate pushed it onto.
 */
package com.example.dev.zhangzhong.leftActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.dev.zhangzhong.ActivityManager;
import com.example.dev.zhangzhong.LoginActivity.LoginActivity;
import com.example.dev.zhangzhong.MyApplication;
import com.example.dev.zhangzhong.R;
import com.example.dev.zhangzhong.model.api.bean.accountdetailBean;
import com.example.dev.zhangzhong.presenter.implement.AccountDeatilPresenter;
import com.example.dev.zhangzhong.presenter.view.IAccountDetailView;
import com.example.dev.zhangzhong.util.PreferenceUtil;
import com.example.dev.zhangzhong.util.ToastUtil;
import com.zhy.autolayout.AutoLayoutActivity;

/**
 * 类的描述:余额明细
 */

public class Account_Detail_Activity extends AutoLayoutActivity implements IAccountDetailView {

    /**
     * Each bound field is assigned by Account_Detail_Activity$$ViewBinder during ButterKnife.bind
     * and is null until then.
     */
    @Bind(R.id.iv_back)
    RelativeLayout iv_back;
    @Bind(R.id.personal_data_phone1)
    TextView personal_data_phone1;
    @Bind(R.id.personal_data_phone2)
    TextView personal_data_phone2;
    @Bind(R.id.personal_data_phone3)
    TextView personal_data_phone3;
    @Bind(R.id.personal_data_phone4)
    TextView personal_data_phone4;
    @Bind(R.id.personal_data_phone5)
    TextView personal_data_phone5;
    @Bind(R.id.personal_data_phone6)
    TextView personal_data_phone6;
    @Bind(R.id.personal_data_phone7)
    TextView personal_data_phone7;
    @Bind(R.id.personal_data_phone8)
    TextView personal_data_phone8;
    @Bind(R.id.personal_data_phone9)
    TextView personal_data_phone9;
    @Bind(R.id.personal_data_phone10)
    TextView personal_data_phone10;
    @Bind(R.id.personal_data_phone11)
    TextView personal_data_phone11;
    /**
     * Comes from the "order_id" extra, which Account_list_Activity fills with the tapped row's id;
     * it is passed to the request as is, even when the extra is missing.
     */
    private String order_id;
    private AccountDeatilPresenter  accountDeatilPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account__detail_);
        // Binding has to follow setContentView because the views are looked up in the layout it
        // inflated. Before this call iv_back is null and the listener setup below would fail.
        ButterKnife.bind(this);

        // Paired with popActivity in onDestroy, so the stack holds this screen only while it
        // exists.
        ActivityManager.getScreenManager().pushActivity(this);

        iv_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        order_id=getIntent().getStringExtra("order_id");

        accountDeatilPresenter=new AccountDeatilPresenter(this,this);
        // The uid and sid stored at login identify the session; the order id selects the entry,
        // and the fourth argument is the constant "0". The result arrives later through
        // onAccountDetailStart or onAccessTokenError.
        accountDeatilPresenter.accountdetailAsyncTask(PreferenceUtil.getValue("uid",this),
                PreferenceUtil.getValue("sid",this),
                 order_id,
                "0");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getScreenManager().popActivity(this);
    }
    @Override
    public void onAccessTokenError(Throwable e) {
        // Only a toast is shown, so the text views keep whatever text the layout gives them.
        ToastUtil.getNormalToast(getBaseContext(), "网络请求失败，请检查网络！");
    }

    @Override
    public void onAccountDetailStart(@NonNull accountdetailBean data) {
        // A succeed value of 1 marks a usable record; any other value carries a message in
        // error_desc.
        if(data.getSucceed()==1){
            personal_data_phone1.setText(data.getOrder_sn());
            personal_data_phone2.setText(data.getType());
            personal_data_phone3.setText(data.getLocation());
            personal_data_phone4.setText(data.getDestination());
            // The count gets the "人" suffix, so a value of 3 is shown as "3人".
            personal_data_phone5.setText(data.getNum()+"人");
            personal_data_phone6.setText(data.getTransaction_price());
            personal_data_phone7.setText(data.getReserve_price());
            // Concatenating with "" turns the value into text; a bare int passed to setText would
            // be taken as a resource id.
            personal_data_phone8.setText(""+data.getCoupon_value());
            personal_data_phone9.setText(data.getCurrent_balance());
            // Pay codes 2 to 5 map to a payment-method label. Any other code matches no case and
            // leaves personal_data_phone10 unchanged.
            switch (data.getPay_code()){
                case 2:
                    personal_data_phone10.setText("支付宝");
                    break;
                case 3:
                    personal_data_phone10.setText("微信");
                    break;
                case 4:
                    personal_data_phone10.setText("余额");
                    break;
                case 5:
                    personal_data_phone10.setText("银联");
                    break;
            }
            personal_data_phone11.setText(data.getUpdated_at().getDate());

        }else {
            ToastUtil.getNormalToast(getBaseContext(), data.getError_desc());
            // Only this exact message logs the user out. The login flag, uid, sid and push alias
            // are cleared before the login screen opens, so that screen starts with no session.
            // Other errors stop at the toast.
            if(data.getError_desc().equals("授权过期")){
                PreferenceUtil.setEditB("isLogin",false,getBaseContext());
                PreferenceUtil.setEdit("uid","",getBaseContext());
                PreferenceUtil.setEdit("sid","",getBaseContext());
                MyApplication.getInstance().setJpushAlias("");
                backToHome();
            }
        }
    }
    /**
     * Called here only after the stored credentials have been cleared.
     */
    protected void backToHome(){
        Intent i = new Intent(Account_Detail_Activity.this, LoginActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);//设置Intent的Flag，FLAG_ACTIVITY_CLEAR_TASK的意图是，清空Task的其它Activity，只保留需要启动的activity
        startActivity(i);
    }
}
