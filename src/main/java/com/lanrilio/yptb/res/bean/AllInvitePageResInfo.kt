/*
 * One page of InviteInfoBean items with counts, page size, page count and page number.
 */
package com.lanrilio.yptb.res.bean

class AllInvitePageResInfo (val counts:Int, val pagesize:Int,val pages:Int,val page:Int,val items:List<InviteInfoBean>)
