/*
 * Declares no members beyond what AppCompatActivity provides.
 */
package com.garsazo.feiypic.face

import androidx.appcompat.app.AppCompatActivity

class RepairPictureActivity : AppCompatActivity()
