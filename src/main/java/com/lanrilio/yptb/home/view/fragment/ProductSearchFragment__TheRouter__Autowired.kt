/*
 * Copies the "first_cids" route value into a ProductSearchFragment by asking each provider in
 * PageInitializer.providers in turn. Every non-null answer overwrites the field, so the last
 * provider to return a value wins. Any other object type is left untouched, and a failing provider
 * is skipped, with its stack trace printed only in debug mode.
 */
package com.lanrilio.yptb.home.view.fragment

import provider.PageInitializer
import com.therouter.TheRouter
import androidx.annotation.Keep
import com.therouter.router.AutowiredItem

@Keep
public object ProductSearchFragment__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by routerdev, and KSP Version is 1.2.1."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.1"

  @JvmStatic
  @Suppress(names = ["UNCHECKED_CAST"])
  public fun autowiredInject(
    obj: Any,
  ) {
    // Objects of any other type pass through with no change.
    if(obj is ProductSearchFragment) {
      for(valueProvider in PageInitializer.providers) {
        try{
          // The AutowiredItem describes the String field and the route key it is filled from.
          val value = valueProvider.resolveValue(
            "kotlin.String",
            obj,
            AutowiredItem(
                "kotlin.String",
                "first_cids",
                0,
                "",
                "com.lanrilio.yptb.home.view.fragment.ProductSearchFragment",
                "first_cids",
                false,
                "No desc."
            )
          )
          if(value != null) {
            // A non-String value makes this cast throw ClassCastException, which the catch below
            // swallows, leaving the field as it was.
            obj.first_cids = value as kotlin.String
          }
        }
        catch(e: Exception) {
          if(TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
