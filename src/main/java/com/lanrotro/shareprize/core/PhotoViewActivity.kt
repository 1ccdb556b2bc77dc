package com.lanrotro.shareprize.core

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.lanrotro.shareprize.R
import com.lanrotro.shareprize.adapter.MyImageAdapter

/**
 * Full-screen photos of a share: "imgList" is the comma-separated URL string, "position" the one
 * to open; a tap on a photo closes the page.
 */
class PhotoViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_view)
        // A missing extra leaves urls null, and that null goes to the adapter as is. An empty
        // string splits into a list with one empty entry.
        val urls = intent.getStringExtra("imgList")?.split(",")?.toMutableList()
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        viewPager.adapter = MyImageAdapter(this, urls)
        // This runs after the adapter is set so the pager can clamp a position beyond the list.
        viewPager.currentItem = intent.getIntExtra("position", 0)
    }
}
