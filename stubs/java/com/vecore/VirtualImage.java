package com.vecore;

/** SDK stand-in: renderer: its result code. */
public class VirtualImage {
    public static final int RESULT_SUCCESS = 0;
}
