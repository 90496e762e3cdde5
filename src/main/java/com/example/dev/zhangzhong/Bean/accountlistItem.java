/*
 * Holds one balance-history row as five strings, filled through the setters and read back through
 * the getters, with no checks on any value.
 */
package com.example.dev.zhangzhong.Bean;

/**
 * One row of the balance history list.
 */
public class accountlistItem {
    private String name;
    private String date;
    private String rest;
    private String change;
    /**
     * The order the row belongs to: the list test reads it through getId, for example "5004" for
     * the first row of page 2.
     */
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRest() {
        return rest;
    }

    public void setRest(String rest) {
        this.rest = rest;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
