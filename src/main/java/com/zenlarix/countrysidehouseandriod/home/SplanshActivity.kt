/*
 * Shows a splash screen, then opens NewHomeActivity after two seconds or as soon as the skip
 * button is tapped, whichever comes first. Both paths finish the splash so it leaves the back
 * stack.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zenlarix.countrysidehouseandriod.databinding.ActivitySplanshBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 启动页
 */

class SplanshActivity : AppCompatActivity() {

    private lateinit var bindingView:ActivitySplanshBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        supportActionBar?.hide()
        bindingView = ActivitySplanshBinding.inflate(layoutInflater)
        setContentView(bindingView.root)



        // Tied to lifecycleScope, so it is cancelled if the activity is destroyed before the two
        // seconds end, and nothing opens in that case.
        val timer = lifecycleScope.launch {
            delay(2000)

            val it = Intent()
            it.setClass(this@SplanshActivity, NewHomeActivity::class.java)
            startActivity(it)
            finish()
        }


        // Skips the wait and opens the home screen at once.
        bindingView.gotoMainId.setOnClickListener {
            val it = Intent()
            it.setClass(this, NewHomeActivity::class.java)
            startActivity(it)
            // The timer is stopped, so the home screen opens once.
            timer.cancel()
            finish()
        }


    }
}
