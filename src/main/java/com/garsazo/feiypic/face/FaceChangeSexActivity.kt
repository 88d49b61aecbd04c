package com.garsazo.feiypic.face

import androidx.appcompat.app.AppCompatActivity

/** Stand-in of a screen of the larger app, which the home screen opens. */
class FaceChangeSexActivity : AppCompatActivity()
