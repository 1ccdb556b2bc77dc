/*
 * Binds each draw-code record to one row of a RecyclerView, showing up to six codes and an action
 * button whose look depends on whether the record has been drawn. BaseQuickAdapter inflates
 * item_my_draw_record, wraps it in a data-binding holder, and calls convert for every row it
 * binds. convert sets the binding's bean, loads the icon, then picks one of two paths by whether
 * num is empty, and within each path the size of nums decides how many slots get codes. Holders
 * are recycled, so each handled case rewrites the slots and the button so that the previous item's
 * state does not show through.
 */
package com.fenrovia.welfare.adapter

import android.text.Html
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenrovia.welfare.R
import com.fenrovia.welfare.databinding.ItemMyDrawRecordBinding
import com.fenrovia.welfare.entity.DrawCodeInfoBean.Item
import com.lanrotro.basicmodule.utils.CommonUtil
import com.lanrotro.basicmodule.utils.image.ImageLoaderUtils

/**
 * The list given here, which may be null, is handed straight to BaseQuickAdapter as its backing
 * data. Implementing LoadMoreModule lets the library attach its load-more support to this adapter,
 * so paging goes through the library's module rather than anything in this class.
 */
class MyDrawCodeAdapter(data: MutableList<Item>?) :
    BaseQuickAdapter<Item, BaseDataBindingHolder<ItemMyDrawRecordBinding>>(
        R.layout.item_my_draw_record,
        data
    ), LoadMoreModule {

    /**
     * Registering cl_confirm sends taps on each row's button to the adapter's item-child click
     * listener with the row's position. This adapter keeps no click state of its own, so the
     * listener must look up the tapped Item from that position.
     */
    init {
        addChildClickViewIds(R.id.cl_confirm)
    }

    /**
     * Runs each time a holder is bound or rebound to an item, so it must overwrite any view state
     * that a previous item left on the recycled holder. The result is built in three steps: set
     * the bean, load the icon, then style the six code slots and the button by draw state and code
     * count.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemMyDrawRecordBinding>,
        item: Item
    ) {
        // When the holder has no binding, nothing below runs and the row keeps whatever it showed
        // before, with no error raised.
        holder.dataBinding?.let {
            with(it) {
                // Gives the layout's binding expressions the whole item, while the slot and button
                // settings below are made directly on the views in code.
                bean = item

                // Loads item.img into ivIcon through the shared image loader, passing 6 as its
                // third argument; this runs before the branching, so rows in both draw states show
                // the icon.
                ImageLoaderUtils.loadCornersImage(ivIcon, item.img, 6)

                // isEmpty is true for both null and an empty string, so either one sends the row
                // down the undrawn path, and any non-empty num counts as drawn. As a result, num
                // is always non-empty when the drawn path hands it to colourText.
                if (TextUtils.isEmpty(item.num)) {
                    // 未出奖
                    // A drawn row hides the slots past its codes, so every slot is shown again here.
                    listOf(tvCode1, tvCode2, tvCode3, tvCode4, tvCode5, tvCode6).forEach { slot -> slot.visibility = View.VISIBLE }
                    when (item.nums?.size) {
                        // Only list sizes 0 to 6 are handled, one for each of the six slots. A
                        // null list, or any other size, matches no branch and leaves every slot's
                        // text and the button as they were set for the previous item. Each branch fills
                        // the first n slots from nums in order, index 0 to n-1, and marks the rest
                        // as pending. For example, size 2 fills tvCode1 and tvCode2 and leaves
                        // tvCode3 to tvCode6 pending.
                        0 -> {
                            // With no codes yet, all six slots get the pending label and the
                            // un_get background, so a recycled row that showed codes loses both
                            // its text and its filled background.
                            tvCode1.text = "待领取"
                            tvCode1.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode2.text = "待领取"
                            tvCode2.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode3.text = "待领取"
                            tvCode3.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode4.text = "待领取"
                            tvCode4.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode5.text = "待领取"
                            tvCode5.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode6.text = "待领取"
                            tvCode6.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)

                            // 增加概率按钮设置
                            clConfirm.setBackgroundResource(R.drawable.bg_get_cash)
                            // The button's text, background, colour and symbol are reset in every
                            // undrawn branch from 0 to 5 because a holder last used for a six-code
                            // row still carries the max look.
                            tvAdd.text = "增加概率"
                            // A transparent colour background replaces the ic_max image that a
                            // six-code row puts behind tvAdd; without this line the image would
                            // stay under the text.
                            tvAdd.setBackgroundResource(R.color.transparent)
                            ivSymbol.visibility = View.GONE
                            // White text undoes the red set for a full row; the colour is read
                            // from resources through the adapter's context.
                            tvAdd.setTextColor(context.resources.getColor(R.color.white))
                            // The symbol ends this branch visible, which undoes the GONE that a
                            // six-code row or a drawn row leaves on it.
                            ivSymbol.visibility = View.VISIBLE
                        }
                        // One code: nums[0] goes into tvCode1 with the filled background, and
                        // slots 2 to 6 get the pending label.
                        1 -> {
                            // This branch is only reached when nums?.size evaluated to 1, so nums
                            // was non-null at that read and index 0 exists.
                            tvCode1.text = item.nums!![0]
                            // Switching the filled slot back to bg_draw_code_item matters on
                            // recycled holders, where the slot may still carry the un_get
                            // background from a row with fewer codes.
                            tvCode1.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode2.text = "待领取"
                            tvCode2.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode3.text = "待领取"
                            tvCode3.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode4.text = "待领取"
                            tvCode4.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode5.text = "待领取"
                            tvCode5.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode6.text = "待领取"
                            tvCode6.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)

                            // 增加概率按钮设置
                            clConfirm.setBackgroundResource(R.drawable.bg_get_cash)
                            tvAdd.text = "增加概率"
                            tvAdd.setBackgroundResource(R.color.transparent)
                            ivSymbol.visibility = View.GONE
                            tvAdd.setTextColor(context.resources.getColor(R.color.white))
                            ivSymbol.visibility = View.VISIBLE
                        }
                        // This is the same as the one-code case except that tvCode2 also takes a
                        // code; the button reset that follows repeats the same settings.
                        2 -> {
                            tvCode1.text = item.nums!![0]
                            tvCode1.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode2.text = item.nums!![1]
                            tvCode2.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode3.text = "待领取"
                            tvCode3.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode4.text = "待领取"
                            tvCode4.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode5.text = "待领取"
                            tvCode5.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode6.text = "待领取"
                            tvCode6.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)

                            // 增加概率按钮设置
                            clConfirm.setBackgroundResource(R.drawable.bg_get_cash)
                            tvAdd.text = "增加概率"
                            tvAdd.setBackgroundResource(R.color.transparent)
                            ivSymbol.visibility = View.GONE
                            tvAdd.setTextColor(context.resources.getColor(R.color.white))
                            ivSymbol.visibility = View.VISIBLE
                        }
                        // Three codes: slots 1 to 3 take nums[0] to nums[2], and slots 4 to 6 stay
                        // pending, so exactly half the row shows the pending style.
                        3 -> {
                            tvCode1.text = item.nums!![0]
                            tvCode1.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode2.text = item.nums!![1]
                            tvCode2.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode3.text = item.nums!![2]
                            tvCode3.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode4.text = "待领取"
                            tvCode4.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode5.text = "待领取"
                            tvCode5.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode6.text = "待领取"
                            tvCode6.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)

                            // 增加概率按钮设置
                            clConfirm.setBackgroundResource(R.drawable.bg_get_cash)
                            tvAdd.text = "增加概率"
                            tvAdd.setBackgroundResource(R.color.transparent)
                            ivSymbol.visibility = View.GONE
                            tvAdd.setTextColor(context.resources.getColor(R.color.white))
                            ivSymbol.visibility = View.VISIBLE
                        }
                        // Four codes: only tvCode5 and tvCode6 remain pending.
                        4 -> {
                            tvCode1.text = item.nums!![0]
                            tvCode1.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode2.text = item.nums!![1]
                            tvCode2.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode3.text = item.nums!![2]
                            tvCode3.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode4.text = item.nums!![3]
                            tvCode4.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode5.text = "待领取"
                            tvCode5.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode6.text = "待领取"
                            tvCode6.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)

                            // 增加概率按钮设置
                            clConfirm.setBackgroundResource(R.drawable.bg_get_cash)
                            tvAdd.text = "增加概率"
                            tvAdd.setBackgroundResource(R.color.transparent)
                            ivSymbol.visibility = View.GONE
                            tvAdd.setTextColor(context.resources.getColor(R.color.white))
                            ivSymbol.visibility = View.VISIBLE
                        }
                        // Five codes: every slot but tvCode6 is filled, and the button still shows
                        // the add label because the max look is set only when there are exactly
                        // six codes.
                        5 -> {
                            tvCode1.text = item.nums!![0]
                            tvCode1.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode2.text = item.nums!![1]
                            tvCode2.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode3.text = item.nums!![2]
                            tvCode3.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode4.text = item.nums!![3]
                            tvCode4.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode5.text = item.nums!![4]
                            tvCode5.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode6.text = "待领取"
                            tvCode6.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)

                            // 增加概率按钮设置
                            clConfirm.setBackgroundResource(R.drawable.bg_get_cash)
                            tvAdd.text = "增加概率"
                            tvAdd.setBackgroundResource(R.color.transparent)
                            ivSymbol.visibility = View.GONE
                            tvAdd.setTextColor(context.resources.getColor(R.color.white))
                            ivSymbol.visibility = View.VISIBLE
                        }
                        // A full set of six fills every slot and switches the button to its max
                        // look instead of the add action. This is the only undrawn case that does
                        // so, which is why every other case must undo it.
                        6 -> {
                            tvCode1.text = item.nums!![0]
                            tvCode1.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode2.text = item.nums!![1]
                            tvCode2.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode3.text = item.nums!![2]
                            tvCode3.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode4.text = item.nums!![3]
                            tvCode4.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode5.text = item.nums!![4]
                            tvCode5.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode6.text = item.nums!![5]
                            tvCode6.setBackgroundResource(R.drawable.bg_draw_code_item)

                            // 集满六个码,最大值
                            clConfirm.setBackgroundResource(R.drawable.bg_my_max)
                            // The text is cleared so that only the ic_max image set next shows on
                            // tvAdd.
                            tvAdd.text = ""
                            // The image is set as the view's background, so it fills tvAdd's
                            // bounds; the other branches replace it with a transparent colour.
                            tvAdd.setBackgroundResource(R.mipmap.ic_max)
                            // Red is set as the text colour even though the text is empty; undrawn
                            // branches 0 to 5 and the drawn path all set it back to white.
                            tvAdd.setTextColor(context.resources.getColor(R.color.red_E20707))
                            // Hiding the symbol here is the opposite of undrawn branches 0 to 5,
                            // which show it.
                            ivSymbol.visibility = View.GONE
                        }
                    }

                } else {
                    // 已出奖
                    when (item.nums?.size) {
                        // Drawn with no codes: all six slots become INVISIBLE, which hides them
                        // but, unlike GONE, keeps their space in the layout.
                        0 -> {
                            // Text and background are still written on each hidden slot, so the
                            // view holds this item's state rather than the previous item's code.
                            tvCode1.text = "未领取"
                            tvCode1.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode1.visibility = View.INVISIBLE

                            tvCode2.text = "未领取"
                            tvCode2.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode2.visibility = View.INVISIBLE

                            tvCode3.text = "未领取"
                            tvCode3.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode3.visibility = View.INVISIBLE

                            tvCode4.text = "未领取"
                            tvCode4.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode4.visibility = View.INVISIBLE

                            tvCode5.text = "未领取"
                            tvCode5.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode5.visibility = View.INVISIBLE

                            tvCode6.text = "未领取"
                            tvCode6.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode6.visibility = View.INVISIBLE
                        }
                        // Drawn with one code: tvCode1 shows nums[0] styled against the winning
                        // num, and the other five slots are hidden.
                        1 -> {
                            // colourText receives the winning num and the slot's code and returns
                            // a string that Html.fromHtml parses, so any markup in it is rendered
                            // as styled text rather than shown as raw tags.
                            tvCode1.setText(
                                Html.fromHtml(
                                    CommonUtil.colourText(
                                        item.num,
                                        item.nums!![0]
                                    )
                                )
                            )
                            tvCode1.setBackgroundResource(R.drawable.bg_draw_code_item)
                            // Visibility is set back to VISIBLE because a recycled holder from a
                            // drawn row with fewer codes may have left this slot INVISIBLE.
                            tvCode1.visibility = View.VISIBLE

                            tvCode2.text = "未领取"
                            tvCode2.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            // On the drawn path, slots past the code count are hidden rather than
                            // shown as pending, unlike the undrawn path, which shows every slot.
                            tvCode2.visibility = View.INVISIBLE

                            tvCode3.text = "未领取"
                            tvCode3.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode3.visibility = View.INVISIBLE

                            tvCode4.text = "未领取"
                            tvCode4.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode4.visibility = View.INVISIBLE

                            tvCode5.text = "未领取"
                            tvCode5.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode5.visibility = View.INVISIBLE

                            tvCode6.text = "未领取"
                            tvCode6.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode6.visibility = View.INVISIBLE
                        }
                        // Two codes: tvCode1 and tvCode2 get nums[0] and nums[1] rendered through
                        // colourText against num, and slots 3 to 6 are hidden.
                        2 -> {
                            tvCode1.setText(
                                Html.fromHtml(
                                    CommonUtil.colourText(
                                        item.num,
                                        item.nums!![0]
                                    )
                                )
                            )
                            tvCode1.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode1.visibility = View.VISIBLE

                            tvCode2.setText(
                                Html.fromHtml(
                                    CommonUtil.colourText(
                                        item.num,
                                        item.nums!![1]
                                    )
                                )
                            )
                            tvCode2.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode2.visibility = View.VISIBLE

                            tvCode3.text = "未领取"
                            tvCode3.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode3.visibility = View.INVISIBLE

                            tvCode4.text = "未领取"
                            tvCode4.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode4.visibility = View.INVISIBLE

                            tvCode5.text = "未领取"
                            tvCode5.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode5.visibility = View.INVISIBLE

                            tvCode6.text = "未领取"
                            tvCode6.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode6.visibility = View.INVISIBLE
                        }
                        // Three codes: for nums of size 3, slots 1 to 3 show styled codes and
                        // slots 4 to 6 are INVISIBLE.
                        3 -> {
                            tvCode1.setText(
                                Html.fromHtml(
                                    CommonUtil.colourText(
                                        item.num,
                                        item.nums!![0]
                                    )
                                )
                            )
                            tvCode1.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode1.visibility = View.VISIBLE

                            tvCode2.setText(
                                Html.fromHtml(
                                    CommonUtil.colourText(
                                        item.num,
                                        item.nums!![1]
                                    )
                                )
                            )
                            tvCode2.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode2.visibility = View.VISIBLE

                            tvCode3.setText(
                                Html.fromHtml(
                                    CommonUtil.colourText(
                                        item.num,
                                        item.nums!![2]
                                    )
                                )
                            )
                            tvCode3.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode3.visibility = View.VISIBLE

                            tvCode4.text = "未领取"
                            tvCode4.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode4.visibility = View.INVISIBLE

                            tvCode5.text = "未领取"
                            tvCode5.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode5.visibility = View.INVISIBLE

                            tvCode6.text = "未领取"
                            tvCode6.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode6.visibility = View.INVISIBLE
                        }
                        // Four codes: only tvCode5 and tvCode6 are hidden.
                        4 -> {
                            tvCode1.setText(
                                Html.fromHtml(
                                    CommonUtil.colourText(
                                        item.num,
                                        item.nums!![0]
                                    )
                                )
                            )
                            tvCode1.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode1.visibility = View.VISIBLE

                            tvCode2.setText(
                                Html.fromHtml(
                                    CommonUtil.colourText(
                                        item.num,
                                        item.nums!![1]
                                    )
                                )
                            )
                            tvCode2.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode2.visibility = View.VISIBLE

                            tvCode3.setText(
                                Html.fromHtml(
                                    CommonUtil.colourText(
                                        item.num,
                                        item.nums!![2]
                                    )
                                )
                            )
                            tvCode3.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode3.visibility = View.VISIBLE

                            tvCode4.setText(
                                Html.fromHtml(
                                    CommonUtil.colourText(
                                        item.num,
                                        item.nums!![3]
                                    )
                                )
                            )
                            tvCode4.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode4.visibility = View.VISIBLE

                            tvCode5.text = "未领取"
                            tvCode5.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode5.visibility = View.INVISIBLE

                            tvCode6.text = "未领取"
                            tvCode6.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode6.visibility = View.INVISIBLE
                        }
                        // Five codes: only tvCode6 is hidden, and every other slot goes through
                        // colourText with the same num.
                        5 -> {
                            tvCode1.setText(
                                Html.fromHtml(
                                    CommonUtil.colourText(
                                        item.num,
                                        item.nums!![0]
                                    )
                                )
                            )
                            tvCode1.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode1.visibility = View.VISIBLE

                            tvCode2.setText(
                                Html.fromHtml(
                                    CommonUtil.colourText(
                                        item.num,
                                        item.nums!![1]
                                    )
                                )
                            )
                            tvCode2.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode2.visibility = View.VISIBLE

                            tvCode3.setText(
                                Html.fromHtml(
                                    CommonUtil.colourText(
                                        item.num,
                                        item.nums!![2]
                                    )
                                )
                            )
                            tvCode3.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode3.visibility = View.VISIBLE

                            tvCode4.setText(
                                Html.fromHtml(
                                    CommonUtil.colourText(
                                        item.num,
                                        item.nums!![3]
                                    )
                                )
                            )
                            tvCode4.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode4.visibility = View.VISIBLE

                            tvCode5.setText(
                                Html.fromHtml(
                                    CommonUtil.colourText(
                                        item.num,
                                        item.nums!![4]
                                    )
                                )
                            )
                            tvCode5.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode5.visibility = View.VISIBLE

                            tvCode6.text = "未领取"
                            tvCode6.setBackgroundResource(R.drawable.bg_draw_code_item_un_get)
                            tvCode6.visibility = View.INVISIBLE
                        }
                        // Six codes: every slot is styled and visible. Unlike the undrawn path, a
                        // full set does not change the button here; the block after this when sets
                        // it the same way for every drawn row.
                        6 -> {
                            tvCode1.setText(
                                Html.fromHtml(
                                    CommonUtil.colourText(
                                        item.num,
                                        item.nums!![0]
                                    )
                                )
                            )
                            tvCode1.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode1.visibility = View.VISIBLE

                            tvCode2.setText(
                                Html.fromHtml(
                                    CommonUtil.colourText(
                                        item.num,
                                        item.nums!![1]
                                    )
                                )
                            )
                            tvCode2.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode2.visibility = View.VISIBLE

                            tvCode3.setText(
                                Html.fromHtml(
                                    CommonUtil.colourText(
                                        item.num,
                                        item.nums!![2]
                                    )
                                )
                            )
                            tvCode3.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode3.visibility = View.VISIBLE

                            tvCode4.setText(
                                Html.fromHtml(
                                    CommonUtil.colourText(
                                        item.num,
                                        item.nums!![3]
                                    )
                                )
                            )
                            tvCode4.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode4.visibility = View.VISIBLE

                            tvCode5.setText(
                                Html.fromHtml(
                                    CommonUtil.colourText(
                                        item.num,
                                        item.nums!![4]
                                    )
                                )
                            )
                            tvCode5.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode5.visibility = View.VISIBLE

                            tvCode6.setText(
                                Html.fromHtml(
                                    CommonUtil.colourText(
                                        item.num,
                                        item.nums!![5]
                                    )
                                )
                            )
                            tvCode6.setBackgroundResource(R.drawable.bg_draw_code_item)
                            tvCode6.visibility = View.VISIBLE
                        }
                    }

                    // 再去抽奖按钮设置
                    clConfirm.setBackgroundResource(R.drawable.bg_get_cash)
                    // This block sits outside the when, so it runs for every drawn row, including
                    // one whose nums is null or has more than six entries; such a row gets this
                    // button while its slots keep whatever the previous item set.
                    tvAdd.text = "再去抽奖"
                    // A transparent background clears the ic_max image that a recycled six-code
                    // undrawn row may have left on tvAdd.
                    tvAdd.setBackgroundResource(R.color.transparent)
                    // White text replaces the red colour left by a full undrawn row.
                    tvAdd.setTextColor(context.resources.getColor(R.color.white))
                    // The symbol is hidden for all drawn rows, while undrawn branches 0 to 5 show
                    // it.
                    ivSymbol.visibility = View.GONE
                }

            }
        }
    }
}
