package com.vesdk.camera.entry;

/** SDK stand-in: camera settings. */
public class CameraConfig {
    public int cameraSupport;
    public boolean isHideMusic;
}
