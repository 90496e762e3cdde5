/*
 * Holds the result of one account-detail request as plain fields with getters and setters, and
 * does no checking or conversion of its own. Amounts such as current_balance, transaction_price
 * and reserve_price are strings, while coupon_value, net_receipt, pay_code and num are ints.
 * Callers must therefore parse the string amounts before doing arithmetic. The nested Updated_at
 * type carries a date string with its timezone fields and is reached through updated_at.
 */
package com.example.dev.zhangzhong.model.api.bean;

public class accountdetailBean {

    /**
     * Until set, each String field and updated_at stay null and each int field stays 0, so the int
     * getters cannot tell a missing value from a real zero.
     */
    private String error_desc;
    private int    succeed;
    private int    pay_code;
    private String location;
    private String current_balance;
    private String time_usage;
    private String type;
    private String transaction_price;
    private String reserve_price;
    private String order_sn;
    private String destination;
    private int num;
    private Updated_at updated_at;
    private int coupon_value;
    private int net_receipt;

    public String getError_desc() {
        return error_desc;
    }

    public void setError_desc(String error_desc) {
        this.error_desc = error_desc;
    }

    public void setSucceed(int succeed) {
        this.succeed = succeed;
    }

    public int getSucceed() {
        return succeed;
    }

    public void setPay_code(int pay_code) {
        this.pay_code = pay_code;
    }

    public int getPay_code() {
        return pay_code;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }

    public void setCurrent_balance(String current_balance) {
        this.current_balance = current_balance;
    }

    public String getCurrent_balance() {
        return current_balance;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setReserve_price(String reserve_price) {
        this.reserve_price = reserve_price;
    }

    public String getReserve_price() {
        return reserve_price;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDestination() {
        return destination;
    }

    public void setTime_usage(String time_usage) {
        this.time_usage = time_usage;
    }

    public String getTime_usage() {
        return time_usage;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }

    /**
     * Stores the reference as given, so the Updated_at instance is shared with whoever built it
     * rather than copied.
     */
    public void setUpdated_at(Updated_at updated_at) {
        this.updated_at = updated_at;
    }

    public Updated_at getUpdated_at() {
        return updated_at;
    }

    public void setTransaction_price(String transaction_price) {
        this.transaction_price = transaction_price;
    }

    public String getTransaction_price() {
        return transaction_price;
    }

    public void setNet_receipt(int net_receipt) {
        this.net_receipt = net_receipt;
    }

    public int getNet_receipt() {
        return net_receipt;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setCoupon_value(int coupon_value) {
        this.coupon_value = coupon_value;
    }

    public int getCoupon_value() {
        return coupon_value;
    }

    /**
     * Updated_at is a non-static inner class, so code outside accountdetailBean can only create
     * one through an existing instance, as in bean.new Updated_at().
     */
    public class Updated_at {

        /**
         * The date is kept as text; nothing here parses it or applies timezone_type or timezone to
         * it.
         */
        private String date;
        private int timezone_type;
        private String timezone;

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }

        public String getTimezone() {
            return timezone;
        }

        public void setTimezone_type(int timezone_type) {
            this.timezone_type = timezone_type;
        }

        public int getTimezone_type() {
            return timezone_type;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDate() {
            return date;
        }

    }
}
