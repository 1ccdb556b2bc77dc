/*
 * Holds the relative endpoint path that SearchService uses for keyword searches.
 */
package com.lanrotro.indexmodule.core.search

object SearchAPI {

    /**
     * 根据关键字搜索福利
     */
    const val SEARCH_BY_KEYWORD = "app/getNewActivitiesById"

}
