/*
 * Banner adapter that renders one winner card per LuckCodeBean.Item, with image, user name,
 * product name, a status label and the entry number. The entry number goes with the shared winning
 * number through colourTextGrey. Tapping a card opens the welfare detail route with the item's
 * pid, but only when LoginHelper.checkLogin passes. The winning number is fixed at construction
 * and is the same for every card.
 */
package com.lanrotro.winprize.adapter

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenrovia.welfare.entity.LuckCodeBean
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.CommonUtil
import com.lanrotro.basicmodule.utils.image.ImageLoaderUtils
import com.lanrotro.winprize.R
import com.youth.banner.adapter.BannerAdapter

class WinnerAdapter(mDatas: List<LuckCodeBean.Item?>?, winNum: String) :
    BannerAdapter<LuckCodeBean.Item?, WinnerAdapter.ImageTitleHolder>(mDatas) {

    /**
     * Assigned once in init from the constructor argument and passed to every bound card's number
     * text.
     */
    private var winnum: String

    /**
     * Looks up its six views once at creation, so binding a card does no view lookups.
     */
    class ImageTitleHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView
        var tvUserName: TextView
        var tvProductName: TextView
        var tvStatus: TextView
        var tvNum: TextView
        var clMain: ConstraintLayout

        init {
            imageView = view.findViewById(R.id.image)
            tvUserName = view.findViewById(R.id.tv_user_name)
            tvProductName = view.findViewById(R.id.tv_product_name)
            tvStatus = view.findViewById(R.id.tv_status)
            tvNum = view.findViewById(R.id.tv_num)
            clMain = view.findViewById(R.id.cl_main)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageTitleHolder {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.banner_winner_item, parent, false)
        return ImageTitleHolder(v)
    }

    override fun onBindView(holder: ImageTitleHolder?, data: LuckCodeBean.Item?, position: Int, size: Int) {
        // Both holder and num are forced non-null here, so a null holder or a null num throws
        // before anything is bound.
        ImageLoaderUtils.loadImage(holder?.imageView!!, data?.img)
        // The winning number and this entry's number are both handed to colourTextGrey, and its
        // result is rendered as HTML.
        holder.tvNum.text = Html.fromHtml(CommonUtil.colourTextGrey(winnum, data?.num!!))
        holder.tvProductName.text = data.productName
        holder.tvUserName.text = data.name
        // Only statuses 4 and 3 have a label; any other value clears the text a reused holder
        // kept.
        when (data.status) {
            4 -> holder.tvStatus.text = "相似中奖"
            3 -> holder.tvStatus.text = "免单中奖"
            else -> holder.tvStatus.text = ""
        }
        // Setting a new listener replaces the one a recycled holder kept, so each tap uses the pid
        // of the data bound last.
        holder.clMain.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // When the login check fails, nothing is opened from here.
                if (LoginHelper.checkLogin()) {
                    val bundle = Bundle()
                    bundle.putLong("welfare_pid", data.pid)
                    RouterHelper.start("/detail/WelfareDetailActivity", bundle)
                }
            }
        })
    }

    /**
     * Runs at construction, before any card is bound.
     */
    init {
        this.winnum = winNum
    }
}
