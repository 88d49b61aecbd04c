/*
 * Each call returns a new, default-constructed config for the album, music, camera or flow SDK;
 * nothing is cached.
 */
package com.garsazo.feiypic.editimg.config

import com.pesdk.album.api.AlbumConfig
import com.vesdk.camera.entry.CameraConfig
import com.vesdk.music.entry.MusicConfig
import com.vesdk.veflow.entry.FlowConfig

class Configuration {
    fun initAlbumConfig() = AlbumConfig()

    fun initMusicConfig() = MusicConfig()

    fun initCameraConfig() = CameraConfig()

    fun initFlowConfig() = FlowConfig()
}
