/*
 * Holds the result of an account-list request: counters (total, count, more), status fields
 * (succeed, error_desc, time_usage) and a list of Historys entries. Each entry carries change and
 * balance strings, a title, a note and an order id and number. Everything is plain fields with
 * getters and setters. Nothing here checks that count matches the list size or that total and more
 * agree with it.
 */
package com.example.dev.zhangzhong.model.api.bean;

import java.util.List;

public class accountlistBean {

    private int     total;
    private String  time_usage;
    /**
     * historys stays null until set, so code iterating getHistorys() must handle null as well as
     * an empty list.
     */
    private List<Historys> historys;
    private int     more;
    private String  error_desc;
    private int     count;
    private int     succeed;

    public String getError_desc() {
        return error_desc;
    }

    public void setError_desc(String error_desc) {
        this.error_desc = error_desc;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    public void setTime_usage(String time_usage) {
        this.time_usage = time_usage;
    }

    public String getTime_usage() {
        return time_usage;
    }

    public void setSucceed(int succeed) {
        this.succeed = succeed;
    }

    public int getSucceed() {
        return succeed;
    }

    public void setMore(int more) {
        this.more = more;
    }

    public int getMore() {
        return more;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list show through
     * getHistorys().
     */
    public void setHistorys(List<Historys> historys) {
        this.historys = historys;
    }

    public List<Historys> getHistorys() {
        return historys;
    }

    /**
     * Historys is a non-static inner class, so a new entry needs an enclosing accountlistBean, as
     * in bean.new Historys().
     */
    public class Historys {

        private String change;
        /**
         * created_at is an int, unlike the String date in accountdetailBean's Updated_at, so the
         * two records carry time in different forms.
         */
        private int    created_at;
        private int    order_id;
        private int    id;
        private String current_balance;
        private String note;
        private String title;
        private String order_sn;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setChange(String change) {
            this.change = change;
        }

        public String getChange() {
            return change;
        }

        public void setCurrent_balance(String current_balance) {
            this.current_balance = current_balance;
        }

        public String getCurrent_balance() {
            return current_balance;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }

        public int getCreated_at() {
            return created_at;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getNote() {
            return note;
        }

    }
}
