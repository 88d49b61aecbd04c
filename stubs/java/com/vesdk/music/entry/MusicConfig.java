package com.vesdk.music.entry;

/** SDK stand-in: music settings. */
public class MusicConfig {
}
