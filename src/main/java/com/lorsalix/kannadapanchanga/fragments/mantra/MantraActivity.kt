/*
 * Shows one mantra. onCreate takes a serialized MantraModel from the launching intent under
 * "name_of_the_god" and makes it the current song of the base player activity. It then loads the
 * song's feature image with Glide and places a mantra fragment and a music controller fragment,
 * each given the god name under that same key. Storage permissions are requested on start, and a
 * denial only produces a toast. The other lifecycle overrides only log.
 */
package com.lorsalix.kannadapanchanga.fragments.mantra

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.bumptech.glide.Glide
import com.lanmevo.mantra.musicplayer.MediaPlayerBaseActivity
import com.lorsalix.bengalipanchang.R
import app.databinding.MantraBinding
import mantra.MantraFragment
import mantra.MusicControllerFragment
import mantra.data.MantraModel
import evtetor.PermissionHelper

@Suppress("DEPRECATION")
class MantraActivity : MediaPlayerBaseActivity() {
    private var imageUrl: String? = null
    lateinit var binding: MantraBinding
    private var permissionGranted = false
    private val requiredPermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * This code goes to requestPermissions, but onRequestPermissionsResult never compares it, so
     * any permission result is handled the same way.
     */
    private val permissionRequestCode = 123
    private val TAG = "MantraActivity"

    private fun requestStoragePermissions() {
        // When the permissions are already held, no request is made and only a toast is shown.
        if (PermissionHelper.hasPermissions(this, requiredPermissions)) {
            PermissionHelper.showToast(this, "GRANTED")
        } else {
            ActivityCompat.requestPermissions(this, requiredPermissions, permissionRequestCode)
        }
    }

    private fun showMusicController() {
        val musicPlayerFragment= MusicControllerFragment()
        val bundle=Bundle()
        bundle.putString("name_of_the_god",getCurrentSong()?.godName)
        musicPlayerFragment.arguments = bundle
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        // replace swaps out any fragment already in the container, so calling this again does not
        // stack controllers.
        fragmentTransaction.replace(R.id.frame_layout_music_controller, musicPlayerFragment)
        fragmentTransaction.commit()
    }

    private fun showMantraFragment() {
        val mantraFragment= MantraFragment()
        val bundle=Bundle()
        bundle.putString("name_of_the_god",getCurrentSong()?.godName)
        mantraFragment.arguments = bundle
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.frame_layout, mantraFragment)
        fragmentTransaction.commit()
    }

    private fun loadImage() {
        Log.e(TAG, "url$imageUrl" )
        Glide.with(this).load(imageUrl)
            .into(binding.image)
    }

    override fun onNewIntent(intent: Intent?) {
        Log.e(TAG, "onNewIntent: " )
        super.onNewIntent(intent)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this, R.layout.activity_mantra)
        setSupportActionBar(binding.toolbar)
        // The same key names the serialized MantraModel here, while the fragments receive only its
        // godName string under it.
        val song=intent.getSerializableExtra("name_of_the_god")
        // The cast needs the extra: a missing or differently typed value throws here. Every later
        // getCurrentSong call depends on this line running first.
        setCurrentSong(song as MantraModel)
        imageUrl=getCurrentSong()?.featureImage?.link
        // Gives the header image the shared transition name, so an activity transition can match
        // it to a view with the same name.
        binding.image.transitionName=getString(R.string.transition_name)
        requestStoragePermissions()
        loadImage()
        showMantraFragment()
        showMusicController()

    }

    override fun onPause() {
        super.onPause()
        Log.e(TAG, "onPause: " )
    }

    override fun onStop() {
        super.onStop()
       Log.e(TAG, "onStop: " )
    }

    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume: " )
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // This checks current state through PermissionHelper instead of reading grantResults, so a
        // partial grant still counts as denied.
        permissionGranted = PermissionHelper.hasPermissions(this, requiredPermissions)
        if (!permissionGranted) {
            val enable = resources.getString(R.string.enable_permission)
            PermissionHelper.showToast(this, enable)
        }
    }
}
