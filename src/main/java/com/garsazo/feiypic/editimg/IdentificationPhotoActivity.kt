/*
 * Declares no members beyond what AppCompatActivity provides.
 */
package com.garsazo.feiypic.editimg

import androidx.appcompat.app.AppCompatActivity

class IdentificationPhotoActivity : AppCompatActivity()
