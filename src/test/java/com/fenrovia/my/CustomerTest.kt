/*
 * Exercises the customer-service screens under Robolectric against the stub backend: the feedback
 * form's checks and submission, the paged list of sent feedback, a feedback thread with its
 * replies, and the address list. Each test logs in through AppTest, drives views with tap or
 * setText, and waits on asynchronous results with AppTest.waitFor. Calling started() before an
 * action drains the earlier launch intents, so the next started() holds only the intents that
 * action fired.
 */
package com.fenrovia.my

import android.content.Intent
import com.fenrovia.my.address.AddressActivity
import com.fenrovia.my.address.AddressAdapter
import com.fenrovia.my.customer.adapter.CustomerMessageAdapter
import com.fenrovia.my.customer.adapter.CustomerReplyAdapter
import com.fenrovia.my.customer.core.CustomerMessageActivity
import com.fenrovia.my.customer.core.CustomerMessageViewModel
import com.fenrovia.my.customer.core.CustomerReplyActivity
import com.fenrovia.my.customer.core.CustomerReplyViewModel
import com.fenrovia.my.customer.core.CustomerServiceActivity
import com.fenrovia.my.customer.core.CustomerServiceRecordActivity
import com.fenrovia.my.customer.core.CustomerServiceViewModel
import com.fenrovia.my.customer.entity.CustomerMessageBean
import com.lanrotro.mymodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest
import testsupport.started
import testsupport.tap
import testsupport.target
import testsupport.texts

@RunWith(RobolectricTestRunner::class)
class CustomerTest {
    @Before
    fun setUp() = AppTest.setUp()

    /**
     * setup() runs the activity through to visible, so the form is shown and its spinner already
     * has a selection.
     */
    private fun form() = Robolectric.buildActivity(CustomerServiceActivity::class.java).setup().get()

    /** Sends feedback through the app's view model; returns the user's records, newest first. */
    private fun feedback(vararg contents: String): List<CustomerMessageBean.CustomerMessage> {
        contents.forEach {
            // Each send is awaited before the next one, so the records are stored in call order.
            // Type 6 with contact kind 1 produces the type label that the list and thread tests
            // assert.
            val send = CustomerServiceViewModel().apply { customerService(6, 1, "13800000000", it) }
            AppTest.waitFor { send.customerResult.value != null }
        }
        // Reads only page 1 of the user's records. Called with no contents, it just lists what is
        // already stored.
        val list = CustomerMessageViewModel().apply { customerService(1) }
        AppTest.waitFor { list.customerResult.value != null }
        return list.customerResult.value!!
    }

    /**
     * The reply screen reads its record id, content, type and creation date from these four
     * extras.
     */
    private fun thread(record: CustomerMessageBean.CustomerMessage) = Robolectric.buildActivity(
        CustomerReplyActivity::class.java,
        Intent(AppTest.app, CustomerReplyActivity::class.java).putExtra("RECORD_ID", record.id)
            .putExtra("CONTENT", record.content).putExtra("TYPE", record.type).putExtra("CREATE_DATE", record.createDate)
    ).setup().get()

    @Test
    fun feedbackIsSentAndTheSuccessPageOpens() {
        AppTest.login()
        val form = form()
        val b = form.binding
        tap(b.tvCustomerType3)
        // Spinner position 1 is stored as contact type 2, as the final assertion shows. With that
        // kind the five-digit contact "12345" is accepted, while the phone kind checks the length.
        b.spinnerCustomer.setSelection(1)
        AppTest.idle()
        b.etPhone.setText("12345")
        // 150 two-character repeats make exactly 300 characters. With the cursor at the end, the
        // appended "!" is refused: the toast fires, the counter stays at 300/300, and the stored
        // content below is those 300 characters without the "!".
        b.etCustomerContent.setText("兑换".repeat(150))
        b.etCustomerContent.setSelection(300)
        b.etCustomerContent.text.append("!")
        assertEquals("最多输入300字", ShadowToast.getTextOfLatestToast())
        assertEquals("300/300", b.tvCustomerNum.text.toString())
        started()
        tap(b.tvCustomerSend)
        // Sending finishes the form and opens the record screen. The user's single stored record
        // carries type 3 from the third type button.
        AppTest.waitFor { form.isFinishing }
        assertEquals(CustomerServiceRecordActivity::class.java.name, started().last().target())
        val sent = feedback().single()
        assertEquals(listOf(3, 2, "12345", "兑换".repeat(150)), listOf(sent.type, sent.contactType, sent.contact, sent.content))

        val done = Robolectric.buildActivity(CustomerServiceRecordActivity::class.java).setup().get()
        // The record screen opens the message list and finishes itself.
        tap(done.binding.tvCustomerShowRecord)
        assertEquals(CustomerMessageActivity::class.java.name, started().last().target())
        assertTrue(done.isFinishing)
    }

    @Test
    fun feedbackChecksShowTheirMessageAndSendNothing() {
        AppTest.login()
        // Not yet laid out: the spinner selects its first kind (phone) only when first shown.
        val shown = Robolectric.buildActivity(CustomerServiceActivity::class.java).create().start().postCreate(null).resume()
        val form = shown.get()
        val b = form.binding
        // Resets the toasts first, so a send that shows no toast returns null instead of an
        // earlier message.
        fun send(): String? {
            ShadowToast.reset()
            tap(b.tvCustomerSend)
            return ShadowToast.getTextOfLatestToast()
        }
        // Checks run in order: problem type, contact kind, contact value, then content. Each send
        // stops at the first check that fails.
        assertEquals("请选择反馈问题类型", send())
        tap(b.tvCustomerType1)
        assertEquals("请选择联系方式", send())
        shown.visible()
        AppTest.idle()
        b.etPhone.setText("123456")
        // Six digits and fourteen digits both fail the phone check. The eleven-digit number
        // passes, and the next failure is the empty content.
        assertEquals("请输入正确的手机号码", send())
        b.etPhone.setText("12345678901234")
        assertEquals("请输入正确的手机号码", send())
        b.etPhone.setText("13800000000")
        assertEquals("请输入反馈内容", send())
        b.etCustomerContent.setText("金币没到账")
        b.spinnerCustomer.setSelection(2)
        AppTest.idle()
        // After switching to spinner position 2, the phone length rule no longer decides, but an
        // empty contact still fails.
        b.etPhone.setText("")
        assertEquals("请输入联系方式", send())
        assertFalse(form.isFinishing)
        // No feedback reached the server and the form stayed open.
        assertTrue(feedback().isEmpty())
    }

    @Test
    fun myFeedbackListIsPagedAndARowOpensItsThread() {
        AppTest.login()
        // 41 records load in pages of 20, 20 and 1. Index 0 holds the newest ("反馈40"). Scrolling
        // to the end loads page 2 (40 items) and then page 3, whose only item, the oldest ("反馈0"),
        // lands at index 40.
        feedback(*Array(41) { "反馈$it" })
        val list = Robolectric.buildActivity(CustomerMessageActivity::class.java).setup().get()
        val rv = list.binding.rvCustomerMessage
        val adapter = rv.adapter as CustomerMessageAdapter
        AppTest.waitFor { adapter.data.size >= 20 }
        assertEquals("反馈40", adapter.data[0].content)
        val row = texts(rv.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(row.containsAll(listOf("发货问题", "已提交", "反馈40")))
        // The time is shown as year/month/day, two spaces, then hours:minutes:seconds.
        assertTrue(row.any { it.matches(Regex("\\d{4}/\\d\\d/\\d\\d  \\d\\d:\\d\\d:\\d\\d")) })
        rv.scrollToPosition(adapter.itemCount - 1)
        AppTest.waitFor { adapter.data.size >= 40 }
        rv.scrollToPosition(adapter.itemCount - 1)
        AppTest.waitFor { adapter.data.size == 41 }
        assertEquals("反馈0", adapter.data[40].content)
        rv.scrollToPosition(0)
        AppTest.idle()
        started()
        // The click target is the row's inner layout, not the item view itself. The launch carries
        // the record id as RECORD_ID.
        tap(rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.cl_customer_message))
        val open = started().last()
        assertEquals(CustomerReplyActivity::class.java.name, open.target())
        assertEquals(adapter.data[0].id, open.getIntExtra("RECORD_ID", 0))
    }

    @Test
    fun threadShowsRepliesAndSendsAMessage() {
        AppTest.login()
        val thread = thread(feedback("奖品什么时候到").single())
        val b = thread.binding
        assertEquals("发货问题", b.tvReplyType.text.toString())
        assertEquals("奖品什么时候到", b.tvReplyContext.text.toString())
        tap(b.tvCustomerReplySend)
        assertEquals("请输入消息", ShadowToast.getTextOfLatestToast())
        b.etCustomerReplySend.setText("什么时候发货")
        tap(b.tvCustomerReplySend)
        val adapter = b.rvCustomerReply.adapter as CustomerReplyAdapter
        // One send adds two entries, the user's message (type 2) and then a reply (type 1), and it
        // clears the input.
        AppTest.waitFor { adapter.data.size == 2 }
        assertEquals("", b.etCustomerReplySend.text.toString())
        assertEquals(listOf(2, 1), adapter.data.map { it.type })
        assertTrue(texts(b.rvCustomerReply).containsAll(listOf("什么时候发货", "奖品在开奖后7个工作日内发出，请先在“我的”页面填写收货地址。")))
    }

    @Test
    fun longThreadLoadsItsOlderPage() {
        AppTest.login()
        val record = feedback("问题").single()
        // 21 messages, each answered, make 42 entries. A page of 20 holds ten message-reply pairs,
        // oldest first within the page. Page 1 starts at "消息11", page 2 is appended after it with
        // "消息1" at index 20, and page 3 holds "消息0" and its reply at indices 40 and 41.
        repeat(21) {
            val vm = CustomerReplyViewModel().apply { sendMsg(record.id, "消息$it") }
            AppTest.waitFor { vm.customerResult.value != null }
        }
        val b = thread(record).binding
        val adapter = b.rvCustomerReply.adapter as CustomerReplyAdapter
        AppTest.waitFor { adapter.data.size >= 20 }
        assertEquals("消息11", adapter.data[0].content)
        b.rvCustomerReply.scrollToPosition(adapter.itemCount - 1)
        AppTest.waitFor { adapter.data.size >= 40 }
        assertEquals("消息1", adapter.data[20].content)
        b.rvCustomerReply.scrollToPosition(adapter.itemCount - 1)
        AppTest.waitFor { adapter.data.size == 42 }
        assertEquals("消息0", adapter.data[40].content)
    }

    @Test
    fun addressListShowsMineAndOpensTheH5EditorWithMyToken() {
        // The first login's user owns the "王五" address. The second login() is a different user, so
        // that address must not appear.
        AppTest.server.addAddress(AppTest.login(), "王五", "13900000000", "广州市", "天河路3号", true)
        val token = AppTest.login()
        AppTest.server.addAddress(token, "李四", "13700000000", "上海市", "浦东路2号", false)
        val id = AppTest.server.addAddress(token, "张三", "13800000000", "北京市", "幸福路1号", true)
        val page = Robolectric.buildActivity(AddressActivity::class.java).setup().get()
        val rv = page.binding.rvAddress
        AppTest.waitFor { texts(rv).contains("李四") }
        val shown = texts(rv)
        // Only this user's two addresses show: "张三", added last and marked default, comes before
        // "李四", and exactly one default label appears.
        assertEquals(listOf("张三", "李四"), shown.filter { it == "张三" || it == "李四" || it == "王五" })
        assertEquals(1, shown.count { it == "默认" })
        started()
        tap(page.binding.rlAddAddress)
        tap(rv.findViewHolderForAdapterPosition(0)!!.itemView)
        val h5 = "https://www.shop.example/static/html/address/index.html#/luckyAddress?type=2&token=$token/"
        // Adding opens the H5 editor URL, which ends in the token and a slash; editing the first
        // row appends that address's id to the same URL.
        assertEquals(listOf(h5, h5 + id), started().map { it.getStringExtra("url") })
    }

    @Test
    fun addressListEmptiesWhenItComesBackEmpty() {
        AppTest.server.addAddress(AppTest.login(), "张三", "13800000000", "北京市", "幸福路1号", true)
        val shown = Robolectric.buildActivity(AddressActivity::class.java).setup()
        val adapter = shown.get().binding.rvAddress.adapter as AddressAdapter
        AppTest.waitFor { adapter.data.isNotEmpty() }
        // Another user with no address returns to the screen: the reload comes back empty.
        AppTest.login()
        // Resuming reloads the list for whoever is logged in now, and the empty result must clear
        // the rows the adapter still holds.
        shown.pause().resume()
        AppTest.waitFor { shown.get().viewModel.addressListResult.value!!.isEmpty() }
        assertTrue(adapter.data.isEmpty())
    }
}
