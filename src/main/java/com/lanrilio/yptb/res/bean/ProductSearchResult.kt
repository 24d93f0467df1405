/*
 * Holds one page of product search results: a products list and a total count. Product fields
 * default to zero, empty or false.
 */
package com.lanrilio.yptb.res.bean

class ProductSearchResult {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var products: List<Product>
    var total = 0

    /**
     * Being inner, each Product needs an existing ProductSearchResult instance to be created.
     */
    inner class Product {
        var product_id = 0L
        var title = ""
        var cover = ""
        var detail_url = ""
        var shop_name = ""
        var shop_id = 0L
        var activity_id = 0
        var price = 0L
        var coupon_price = 0L
        var cos_fee = 0
        var cos_ratio = 0
        var first_cid =0L
        var is_kol_product = false
        var sales = 0
        var limit_min_sale = false
        var post_free = false
        var in_stock = false
        var ext = ""
    }
}
