/*
 * Shows the invite screen, where tapping either invite text opens a share popup anchored to the
 * bottom of the root layout. The popup's item listener closes the popup and then either opens the
 * face-to-face screen or starts a Umeng share. Those shares go to SMS, WeChat or WeChat Moments,
 * and each carries an invitation link ending in the uid stored under "uid" in PreferenceUtil.
 * Share outcomes come back through umShareListener as toasts, after onActivityResult has forwarded
 * the result to UMShareAPI. The activity is pushed onto ActivityManager in onCreate and popped in
 * onDestroy.
 */
package com.example.dev.zhangzhong.leftActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.dev.zhangzhong.ActivityManager;
import com.example.dev.zhangzhong.R;
import com.example.dev.zhangzhong.util.FinishProjectPopupWindows;
import com.example.dev.zhangzhong.util.PreferenceUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zhy.autolayout.AutoLayoutActivity;

/**
 * 用于邀请码界面的展示功能
 */

public class introduce_Now_Activity extends AutoLayoutActivity  implements View.OnClickListener {
    @Bind(R.id.iv_back)
    RelativeLayout iv_back;
    @Bind(R.id.invite)
    TextView invite;
    @Bind(R.id.invite2)
    TextView invite2;
    private FinishProjectPopupWindows mFinishProjectPopupWindow;//里面包含了四个分享组件

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the annotated
        // views in this inflated content.
        setContentView(R.layout.activity_introduce__now_);
        ButterKnife.bind(this);
        ActivityManager.getScreenManager().pushActivity(this);
        // itemsOnClick is already set here even though it is declared lower down, because field
        // initializers run when the instance is built, before onCreate.
        mFinishProjectPopupWindow = new FinishProjectPopupWindows(this, itemsOnClick);

        //实现点击action方式的请求
        iv_back.setOnClickListener(this);
        invite.setOnClickListener(this);
        invite2.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Both invite texts open the same popup at the same spot, so a tap on either one behaves
        // identically.
        switch (v.getId()){
            //返回功能
            case R.id.iv_back:
                finish();
                break;
            case R.id.invite:
                //点击按钮跳出邀请码功能框
                mFinishProjectPopupWindow.showAtLocation(findViewById(R.id.activity_introduce__now_), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.invite2:
                //点击按钮跳出邀请码功能框
                mFinishProjectPopupWindow.showAtLocation(findViewById(R.id.activity_introduce__now_), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }


    }

    /**
     * A single listener serves every share below and only reports the outcome to the user; it
     * retries nothing and changes no state.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            Toast.makeText(introduce_Now_Activity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(introduce_Now_Activity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            // The throwable can be null, so its message is logged only when one was passed in.
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(introduce_Now_Activity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results from the external share apps back to the Umeng SDK, which can then report
        // to umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the manager's stack to match the push in onCreate.
        ActivityManager.getScreenManager().popActivity(this);
    }


    //为弹出窗口实现监听类
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            // Closes the popup for every tap, including ids that no case below handles.
            mFinishProjectPopupWindow.dismiss();
            switch (v.getId()) {
                case R.id.message:
                    mFinishProjectPopupWindow.dismiss();

                    // SMS receives only plain text, so the invitation link is appended to the
                    // message body. If no "uid" is stored, the link ends with whatever
                    // PreferenceUtil.getValue returns.
                    new ShareAction(introduce_Now_Activity.this).setPlatform(SHARE_MEDIA.SMS)//传入平台
                            .withText("Hi！朋友，掌中出行网约车平台上线，送您30元免费打车券！"+"http://api.rideshare.example/web/share-invitation/"+PreferenceUtil.getValue("uid", introduce_Now_Activity.this))
                            .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                            .setCallback(umShareListener)
                            .withTitle("Hi！朋友，掌中出行网约车平台上线，送您30元免费打车券！")//分享标题
                            .share();//执行分享
                    break;
                case R.id.share:
                    mFinishProjectPopupWindow.dismiss();
                    // Face-to-face sharing uses a separate screen rather than a Umeng share.
                    startActivity(new Intent(introduce_Now_Activity.this, Face_to_Face_Activity.class));
                    break;
                case R.id.weixin:
                    mFinishProjectPopupWindow.dismiss();

                    // WeChat gets a card with the app icon, and the invitation link is given as
                    // the target URL rather than placed in the text.
                    new ShareAction(introduce_Now_Activity.this).setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                            .withText("掌中出行致力于提供交通便捷出行解决方案，让出行不再难。有车可以赚钱....")//分享内容
                            .withMedia(new UMImage(introduce_Now_Activity.this, R.mipmap.icon_80))
                            .withTargetUrl("http://api.rideshare.example/web/share-invitation/"+PreferenceUtil.getValue("uid", introduce_Now_Activity.this))
                            .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                            .setCallback(umShareListener)
                            .withTitle("Hi！朋友，掌中出行网约车平台上线，送您30元免费打车券！")//分享标题
                            .share();
                    break;
                case R.id.friend:
                    mFinishProjectPopupWindow.dismiss();

                    // Identical to the WeChat share except that the platform is WeChat Moments.
                    new ShareAction(introduce_Now_Activity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                            .withText("掌中出行致力于提供交通便捷出行解决方案，让出行不再难。有车可以赚钱....")//分享内容
                            .withMedia(new UMImage(introduce_Now_Activity.this, R.mipmap.icon_80))
                            .withTargetUrl("http://api.rideshare.example/web/share-invitation/"+PreferenceUtil.getValue("uid", introduce_Now_Activity.this))
                            .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                            .setCallback(umShareListener)
                            .withTitle("Hi！朋友，掌中出行网约车平台上线，送您30元免费打车券！")//分享标题
                            .share();
                    break;
                default:
                    break;
            }


        }
    };

}
