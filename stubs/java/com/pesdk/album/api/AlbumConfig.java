package com.pesdk.album.api;

/** Stand-in of the editing SDK's album settings. */
public class AlbumConfig {
}
