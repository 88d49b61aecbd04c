package com.vesdk.camera.entry;

/** Stand-in of the editing SDK's camera settings. */
public class CameraConfig {
    public int cameraSupport;
    public boolean isHideMusic;
}
