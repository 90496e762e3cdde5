/*
 * Shows the user's balance-change history as a paged list of eight entries per request, with
 * pull-to-refresh and load-more. Each request goes through a new AccountlistPresenter, and the
 * field code records what kind of request it was: 3 for the first load, 1 for refresh, 2 for
 * load-more. onAccountListStart reads code to decide whether to clear the list, advance
 * page_Number and which refresh indicator to stop. Each record becomes an accountlistItem in
 * orderList, which DataAdapter displays; tapping a row opens Account_Detail_Activity with that
 * row's order id. An "授权过期" error clears the session and opens the login screen.
 */
package com.example.dev.zhangzhong.leftActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.example.dev.zhangzhong.ActivityManager;
import com.example.dev.zhangzhong.Bean.accountlistItem;
import com.example.dev.zhangzhong.LoginActivity.LoginActivity;
import com.example.dev.zhangzhong.MyApplication;
import com.example.dev.zhangzhong.R;
import com.example.dev.zhangzhong.model.api.bean.accountlistBean;
import com.example.dev.zhangzhong.presenter.implement.AccountlistPresenter;
import com.example.dev.zhangzhong.presenter.view.IAccountlistView;
import com.example.dev.zhangzhong.util.Date_Change_Util;
import com.example.dev.zhangzhong.util.ListViewForScrollView;
import com.example.dev.zhangzhong.util.PreferenceUtil;
import com.example.dev.zhangzhong.util.ToastUtil;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的描述: 余额详情
 */

public class Account_list_Activity extends AutoLayoutActivity implements View.OnClickListener,IAccountlistView {

    /**
     * Only one value is kept, so each response is handled according to the most recently started
     * request.
     */
    private int code;
    /**
     * The adapter holds this same list instance. It is therefore cleared and filled in place and
     * never replaced, and each change is followed by notifyDataSetChanged.
     */
    private List<accountlistItem> orderList;
    private DataAdapter mAdapter;
    @Bind(R.id.kaka_Long_Ride_LV)
    ListViewForScrollView my_order_lv;
    @Bind(R.id.MDlayout)
    MaterialRefreshLayout MDlayout;
    @Bind(R.id.iv_back)
    RelativeLayout iv_back;
    @Bind(R.id.layout_empty)
    RelativeLayout layout_empty;
    /**
     * Replaced by a new presenter on every request; the field keeps only the latest one.
     */
    private AccountlistPresenter accountlistPresenter;
    /**
     * Last page loaded, counting from 1, with 8 items per page as sent in each request. After
     * two load-mores it is 3.
     */
    private int  page_Number=1;

    @Override
    protected  void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_list_);
        ButterKnife.bind(this);
        ActivityManager.getScreenManager().pushActivity(this);
        orderList=new ArrayList<>();
        mAdapter=new DataAdapter(Account_list_Activity.this,orderList);
        // The adapter is attached before the first request, so the first response only needs
        // notifyDataSetChanged.
        my_order_lv.setAdapter(mAdapter);

        iv_back.setOnClickListener(this);
        // Enables the pull-up gesture that calls onRefreshLoadMore.
        MDlayout.setLoadMore(true);
        MDlayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
               // A refresh always asks for page "1" with size "8", and its response resets
               // page_Number to 1.
               code=1;
                accountlistPresenter=new AccountlistPresenter(Account_list_Activity.this,Account_list_Activity.this);
                accountlistPresenter.accountlistAsyncTask(PreferenceUtil.getValue("uid",Account_list_Activity.this),
                       PreferenceUtil.getValue("sid",Account_list_Activity.this),
                       "0",
                        "1",
                        "8");
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                code=2;
                // Asks the next page: from 1, "2" is requested. page_Number moves on only when that
                // page arrives, so a failed request is asked again.
                accountlistPresenter=new AccountlistPresenter(Account_list_Activity.this,Account_list_Activity.this);
                accountlistPresenter.accountlistAsyncTask(PreferenceUtil.getValue("uid",Account_list_Activity.this),
                       PreferenceUtil.getValue("sid",Account_list_Activity.this),
                       "0",
                        (page_Number + 1) + "",
                        "8");

            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        // Runs after the listeners are installed; the first page is requested at once, without any
        // refresh gesture.
        initStartData();
    }
    /**
     * 首次进入刷新数据
     */

    private void initStartData() {

        // Code 3 marks the first load. Its response fills the list but stops no indicator, because
        // none was started.
        code=3;
        accountlistPresenter=new AccountlistPresenter(Account_list_Activity.this,Account_list_Activity.this);
        accountlistPresenter.accountlistAsyncTask(PreferenceUtil.getValue("uid",Account_list_Activity.this),
                PreferenceUtil.getValue("sid",Account_list_Activity.this),
                "0",
                "1",
                "8");

    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled here.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onAccessTokenError(Throwable e) {
        ToastUtil.getNormalToast(getBaseContext(), "网络请求失败，请检查网络！");
        MDlayout.finishRefresh();
        MDlayout.finishRefreshLoadMore();
    }

    @Override
    public void onAccountListStart(@NonNull accountlistBean data) {
        if(data.getSucceed()==1){
            // Refresh replaces the list: earlier rows are dropped and paging restarts, so the next
            // load-more asks for page 2.
            if (code == 1) {
                this.orderList.clear();
                page_Number = 1;
                // Each history record becomes one row; the order id is turned into a string with
                // "" and is later sent as the detail screen's extra.
                for(int i=0;i<data.getHistorys().size();i++){
                    accountlistItem item=new accountlistItem();
                    item.setName(data.getHistorys().get(i).getNote());
                    item.setDate(Date_Change_Util.getDateToString(data.getHistorys().get(i).getCreated_at()));
                    item.setRest(data.getHistorys().get(i).getCurrent_balance());
                    item.setChange(data.getHistorys().get(i).getChange());
                    item.setId(data.getHistorys().get(i).getOrder_id()+"");
                    orderList.add(item);

                }
                // The empty-state layout is shown here when nothing arrived. getView hides it
                // again whenever it draws a row.
                if (this.orderList.size() == 0) {
                    layout_empty.setVisibility(View.VISIBLE);
                }

                mAdapter.notifyDataSetChanged();
                MDlayout.finishRefresh();
            } else if (code == 2) {
                // The page advances even when the page came back empty. For example, with
                // page_Number 2 the request asked for "3", and success sets it to 3.
                page_Number = page_Number + 1;
                for(int i=0;i<data.getHistorys().size();i++){
                    accountlistItem item=new accountlistItem();
                    item.setName(data.getHistorys().get(i).getNote());
                    item.setDate(Date_Change_Util.getDateToString(data.getHistorys().get(i).getCreated_at()));
                    item.setRest(data.getHistorys().get(i).getCurrent_balance());
                    item.setChange(data.getHistorys().get(i).getChange());
                    item.setId(data.getHistorys().get(i).getOrder_id()+"");
                    orderList.add(item);
                }
                if (this.orderList.size() == 0) {
                    layout_empty.setVisibility(View.VISIBLE);
                }
                mAdapter.notifyDataSetChanged();
                MDlayout.finishRefreshLoadMore();
            }else  if (code == 3) {
                this.orderList.clear();
                for(int i=0;i<data.getHistorys().size();i++){
                    accountlistItem item=new accountlistItem();
                    item.setName(data.getHistorys().get(i).getNote());
                    item.setDate(Date_Change_Util.getDateToString(data.getHistorys().get(i).getCreated_at()));
                    item.setRest(data.getHistorys().get(i).getCurrent_balance());
                    item.setChange(data.getHistorys().get(i).getChange());
                    item.setId(data.getHistorys().get(i).getOrder_id()+"");
                    orderList.add(item);

                }
                if (this.orderList.size() == 0) {
                    layout_empty.setVisibility(View.VISIBLE);
                }
                mAdapter.notifyDataSetChanged();
            }
        }else {
            // Every failure shows the server's message first.
            ToastUtil.getNormalToast(getBaseContext(), data.getError_desc());
            if(data.getError_desc().equals("授权过期")){
                PreferenceUtil.setEditB("isLogin",false,getBaseContext());
                PreferenceUtil.setEdit("uid","",getBaseContext());
                PreferenceUtil.setEdit("sid","",getBaseContext());
                MyApplication.getInstance().setJpushAlias("");
                backToHome();
            } else {
                // Stopping both indicators ends whichever gesture started the failed request; on
                // an expired session the screen is left through backToHome instead.
                MDlayout.finishRefresh();
                MDlayout.finishRefreshLoadMore();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the pushActivity from onCreate.
        ActivityManager.getScreenManager().popActivity(this);
    }
    protected void backToHome(){
        Intent i = new Intent(Account_list_Activity.this, LoginActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);//设置Intent的Flag，FLAG_ACTIVITY_CLEAR_TASK的意图是，清空Task的其它Activity，只保留需要启动的activity
        startActivity(i);
    }
    /**
     * Displays orderList by reference, so changes made in onAccountListStart show up after
     * notifyDataSetChanged.
     */
    private class DataAdapter extends BaseAdapter {
        private Context                   context;
        private List<accountlistItem> list;

        public DataAdapter(Context context, List<accountlistItem> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the list shows no rows instead of failing.
            return list != null ? list.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id, since items carry no numeric id of their own.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new row is inflated and its child views are looked up only when there is no
            // recycled view; the holder stored in the tag lets reused rows skip those lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.restmoneydetaillist, parent, false);

                holder = new ViewHolder();
                holder.ll=convertView.findViewById(R.id.ll);
                holder.note = convertView.findViewById(R.id.note);
                holder.balance = convertView.findViewById(R.id.balance);
                holder.date = convertView.findViewById(R.id.date);
                holder.change = convertView.findViewById(R.id.change);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // getView is only asked for rows while the count is above zero, so in practice this
            // branch hides the empty-state layout and fills the row.
            if (list.size() == 0) {
                layout_empty.setVisibility(View.VISIBLE);
            } else {
                layout_empty.setVisibility(View.GONE);
                holder.note.setText(list.get(position).getName());
                holder.balance.setText(list.get(position).getRest());
                holder.date.setText(list.get(position).getDate());
                holder.change.setText(list.get(position).getChange());
                // A new listener is set on each bind, capturing this position, so a recycled row
                // opens the item it currently shows.
                holder.ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Account_list_Activity.this, Account_Detail_Activity.class);
                        // The key "order_id" matches the extra that Account_Detail_Activity reads
                        // in onCreate.
                        intent.putExtra("order_id",  list.get(position).getId());
                        startActivity(intent);
                    }
                });
            }
            return convertView;
        }

        class ViewHolder {
            LinearLayout ll;
            TextView note;
            TextView balance;
            TextView date;
            TextView change;
        }
    }

}
