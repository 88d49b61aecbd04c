package com.pesdk.bean;

/** SDK stand-in: template sort. */
public class SortBean {
    private final String mName;

    public SortBean(String id, String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
