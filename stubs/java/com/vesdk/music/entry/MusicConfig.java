package com.vesdk.music.entry;

/** Stand-in of the editing SDK's music settings. */
public class MusicConfig {
}
