/*
 * Holds one page of InterestInfo items with paging numbers; toString prints every field.
 */
package com.lanrilio.yptb.res.bean

class InterestBean(
    val total: Int,
    val pageNo: Int,
    val pageSize: Int,
    val list: List<InterestInfo>
) {
    override fun toString(): String {
        return "InterestBean(total=$total, pageNo=$pageNo, pageSize=$pageSize, list=$list)"
    }
}
