package com.garsazo.feiypic.editimg

import androidx.appcompat.app.AppCompatActivity

/** Stand-in of a screen of the larger app, which the home screen opens. */
class IdentificationPhotoActivity : AppCompatActivity()
