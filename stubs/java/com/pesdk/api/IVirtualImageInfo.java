package com.pesdk.api;

/** SDK stand-in: a draft, the path of its picture. */
public interface IVirtualImageInfo {
    String getPath();
}
