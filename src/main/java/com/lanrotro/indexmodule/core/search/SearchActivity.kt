/*
 * Shows a search box above a two-column grid of welfare results. A keyword from the Enter key or
 * the search button goes to SearchViewModel, and its searchResult LiveData refills the grid. An
 * empty keyword or a null result posts a message through showMsg. Tapping a result opens the
 * detail screen by route with that item's pid, but only when the login check passes.
 */
package com.lanrotro.indexmodule.core.search

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenrovia.welfare.adapter.WelfareAdapter
import com.fenrovia.welfare.entity.WelfareBean
import com.lanrotro.advertisement.gromore.InfoFlowAdHelper
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmActivity
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.listener.OnItemFastClickListener
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.SoftKeyboardUtil
import com.lanrotro.indexmodule.R
import com.lanrotro.indexmodule.databinding.ActivitySearchBinding

class SearchActivity : BaseMvvmActivity<ActivitySearchBinding, SearchViewModel>() {

    /**
     * This is lazy because mList is declared below it. The adapter is first read in initView,
     * after mList is assigned. An eager initializer would run before mList is set and pass null.
     */
    private val mAdapter by lazy { WelfareAdapter(mList) }

    private var mList = arrayListOf<WelfareBean>()

    override fun getLayout(): Int = R.layout.activity_search

    override fun initData() {

    }

    override fun initView() {
        binding.rvSearch.layoutManager = GridLayoutManager(this, 2)
        binding.rvSearch.adapter = mAdapter

        // 初始化信息流广告
        InfoFlowAdHelper.initAd(this, binding.flAd)
    }

    override fun initListener() {
        // Enter triggers a search only on its key-down event. An editor action with a null event
        // does nothing, and an empty keyword gets the search button's prompt.
        binding.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (event != null && KeyEvent.KEYCODE_ENTER == event.keyCode && KeyEvent.ACTION_DOWN == event.action) {
                // Trimming makes a keyword of only spaces count as empty, so "   " shows the
                // prompt instead of starting a search.
                val keyword = binding.etSearch.text.toString().trim()
                if (TextUtils.isEmpty(keyword)) viewModel.showMsg.postValue("请输入想要搜索的福利")
                else viewModel.searchByKeyword(keyword)
            }
            // Returning false leaves the event unconsumed, so the field's default editor handling
            // still runs.
            return@setOnEditorActionListener false
        }
        binding.tvSearch.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val keyword = binding.etSearch.text.toString().trim()
                if (TextUtils.isEmpty(keyword)) {
                    viewModel.showMsg.postValue("请输入想要搜索的福利")
                } else {
                    viewModel.searchByKeyword(keyword)
                }
            }
        })

        binding.ivBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })

        mAdapter.setOnItemClickListener(object : OnItemFastClickListener() {
            override fun onViewClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (LoginHelper.checkLogin()) {
                    val bundle = Bundle()
                    // The detail screen receives the tapped item's pid under the key
                    // "welfare_pid". When checkLogin returns false, nothing opens.
                    bundle.putLong("welfare_pid", mAdapter.data[position].pid)
                    RouterHelper.start("/detail/WelfareDetailActivity", bundle)
                }
            }
        })

    }


    override fun initSuperData() {

    }


    override fun initResponseListener() {
        super.initResponseListener()
        // A non-null list replaces the grid's contents, so an empty list clears the grid without a
        // message. Only a null result brings the no-result message.
        viewModel.searchResult.observe(this) { result ->
            result?.let { list ->
                mAdapter.setList(list)
            } ?: run {
                viewModel.showMsg.postValue("没搜到相关福利，要不换个姿势再试试看~")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen pauses, for example when a result opens the
        // detail screen.
        SoftKeyboardUtil.hideSoftKeyboard(this)
    }

}
