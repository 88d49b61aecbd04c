package com.vecore;

/** Stand-in of the editing SDK's renderer: only its result code. */
public class VirtualImage {
    public static final int RESULT_SUCCESS = 0;
}
