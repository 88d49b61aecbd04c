package com.pesdk.album.api;

/** SDK stand-in: album settings. */
public class AlbumConfig {
}
