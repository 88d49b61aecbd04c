package com.pesdk.api;

/** Stand-in of the editing SDK's draft: the path of its picture. */
public interface IVirtualImageInfo {
    String getPath();
}
