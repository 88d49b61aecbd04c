package com.pesdk.bean;

/** Stand-in of the editing SDK's template sort. */
public class SortBean {
    private final String mId;
    private final String mName;

    public SortBean(String id, String name) {
        mId = id;
        mName = name;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }
}
