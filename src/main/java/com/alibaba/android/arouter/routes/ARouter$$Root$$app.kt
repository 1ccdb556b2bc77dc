/*
 * Registers the app's navigation table with the ARouter library in two levels. The root class maps
 * each group name to the class that fills that group. Each group class puts its routes, keyed by
 * full path, into the atlas map it is given. Every route records its type (activity or fragment),
 * its destination class, its path and its group. The group argument always equals both the path's
 * first segment and the root key that points to the class. In all there are eleven groups and
 * fifteen routes: ten activities and five fragments.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.enums.TypeKind
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.fenrovia.my.address.AddressActivity
import com.fenrovia.my.customer.core.CustomerReplyActivity
import com.fenrovia.my.my.MyFragment
import com.fenrovia.welfaredetail.detail.WelfareDetailActivity
import com.lanrotro.basicmodule.web.H5Activity
import com.lanrotro.indexmodule.core.index.IndexFragment
import com.lanrotro.indexmodule.core.turkey.RotateTurkeyFragment
import com.lanrotro.loginmodule.core.login.LoginActivity
import com.lanrotro.redenvelope.core.BillActivity
import com.lanrotro.redenvelope.core.RedEnvelopeActivity
import com.lanrotro.shareprize.core.SharePrizeFragment
import com.lanrotro.winprize.core.NowWinPrizeActivity
import com.lanrotro.winprize.core.WinPrizeActivity
import com.lanrotro.winprize.core.WinPrizeFragment
import com.lanrotro.winprize.record.WinPrizeRecordActivity

public class `ARouter$$Root$$app` : IRouteRoot {
  /**
   * Each key must match the group argument in that group's RouteMeta entries and the first path
   * segment. Keys are case-sensitive, so redEnvelope and redenvelope would be different groups,
   * and putting a key twice keeps only the later class.
   */
  override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
    routes["address"] = `ARouter$$Group$$address`::class.java
    routes["basic_module"] = `ARouter$$Group$$basic_module`::class.java
    routes["customer"] = `ARouter$$Group$$customer`::class.java
    routes["detail"] = `ARouter$$Group$$detail`::class.java
    routes["index"] = `ARouter$$Group$$index`::class.java
    routes["login"] = `ARouter$$Group$$login`::class.java
    routes["my"] = `ARouter$$Group$$my`::class.java
    routes["redEnvelope"] = `ARouter$$Group$$redEnvelope`::class.java
    routes["sharePrize"] = `ARouter$$Group$$sharePrize`::class.java
    routes["winPrize"] = `ARouter$$Group$$winPrize`::class.java
    routes["winPrizeRecord"] = `ARouter$$Group$$winPrizeRecord`::class.java
  }
}

public class `ARouter$$Group$$address` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
    // The two trailing arguments are the same for every route in this file; only the type, class,
    // path, group and parameter map vary.
    atlas["/address/AddressActivity"] = RouteMeta.build(RouteType.ACTIVITY, AddressActivity::class.java, "/address/AddressActivity", "address", null, -1, Int.MIN_VALUE)
  }
}

public class `ARouter$$Group$$basic_module` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
    // This is the only route with a parameter map: it declares one parameter named url, whose kind
    // is the ordinal of TypeKind.STRING, while every other route passes null.
    atlas["/basic_module/H5Activity"] = RouteMeta.build(RouteType.ACTIVITY, H5Activity::class.java, "/basic_module/H5Activity", "basic_module", hashMapOf("url" to TypeKind.STRING.ordinal), -1, Int.MIN_VALUE)
  }
}

public class `ARouter$$Group$$customer` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
    atlas["/customer/CustomerReplyActivity"] = RouteMeta.build(RouteType.ACTIVITY, CustomerReplyActivity::class.java, "/customer/CustomerReplyActivity", "customer", null, -1, Int.MIN_VALUE)
  }
}

public class `ARouter$$Group$$detail` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
    atlas["/detail/WelfareDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, WelfareDetailActivity::class.java, "/detail/WelfareDetailActivity", "detail", null, -1, Int.MIN_VALUE)
  }
}

public class `ARouter$$Group$$index` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
    // Fragment routes use RouteType.FRAGMENT, and the index group holds two of them; as in every
    // entry here, the map key and the path argument are the same string.
    atlas["/index/IndexFragment"] = RouteMeta.build(RouteType.FRAGMENT, IndexFragment::class.java, "/index/IndexFragment", "index", null, -1, Int.MIN_VALUE)
    atlas["/index/RotateTurkeyFragment"] = RouteMeta.build(RouteType.FRAGMENT, RotateTurkeyFragment::class.java, "/index/RotateTurkeyFragment", "index", null, -1, Int.MIN_VALUE)
  }
}

public class `ARouter$$Group$$login` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
    atlas["/login/LoginActivity"] = RouteMeta.build(RouteType.ACTIVITY, LoginActivity::class.java, "/login/LoginActivity", "login", null, -1, Int.MIN_VALUE)
  }
}

public class `ARouter$$Group$$my` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
    atlas["/my/MyFragment"] = RouteMeta.build(RouteType.FRAGMENT, MyFragment::class.java, "/my/MyFragment", "my", null, -1, Int.MIN_VALUE)
  }
}

public class `ARouter$$Group$$redEnvelope` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
    atlas["/redEnvelope/BillActivity"] = RouteMeta.build(RouteType.ACTIVITY, BillActivity::class.java, "/redEnvelope/BillActivity", "redEnvelope", null, -1, Int.MIN_VALUE)
    atlas["/redEnvelope/RedEnvelopeActivity"] = RouteMeta.build(RouteType.ACTIVITY, RedEnvelopeActivity::class.java, "/redEnvelope/RedEnvelopeActivity", "redEnvelope", null, -1, Int.MIN_VALUE)
  }
}

public class `ARouter$$Group$$sharePrize` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
    atlas["/sharePrize/SharePrizeFragment"] = RouteMeta.build(RouteType.FRAGMENT, SharePrizeFragment::class.java, "/sharePrize/SharePrizeFragment", "sharePrize", null, -1, Int.MIN_VALUE)
  }
}

public class `ARouter$$Group$$winPrize` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
    atlas["/winPrize/WinPrizeActivity"] = RouteMeta.build(RouteType.ACTIVITY, WinPrizeActivity::class.java, "/winPrize/WinPrizeActivity", "winPrize", null, -1, Int.MIN_VALUE)
    atlas["/winPrize/WinPrizeFragment"] = RouteMeta.build(RouteType.FRAGMENT, WinPrizeFragment::class.java, "/winPrize/WinPrizeFragment", "winPrize", null, -1, Int.MIN_VALUE)
    // The path has an extra core segment, yet the group is still winPrize because it is taken from
    // the first segment only; the key and the path argument match exactly.
    atlas["/winPrize/core/NowWinPrizeActivity"] = RouteMeta.build(RouteType.ACTIVITY, NowWinPrizeActivity::class.java, "/winPrize/core/NowWinPrizeActivity", "winPrize", null, -1, Int.MIN_VALUE)
  }
}

public class `ARouter$$Group$$winPrizeRecord` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
    // winPrizeRecord is its own group with its own root key, separate from winPrize even though
    // the two names share a prefix.
    atlas["/winPrizeRecord/WinPrizeRecordActivity"] = RouteMeta.build(RouteType.ACTIVITY, WinPrizeRecordActivity::class.java, "/winPrizeRecord/WinPrizeRecordActivity", "winPrizeRecord", null, -1, Int.MIN_VALUE)
  }
}
