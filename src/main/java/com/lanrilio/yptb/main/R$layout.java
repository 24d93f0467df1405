/*
 * Holds the resource ids of the two activity layouts that DataBinderMapperImpl keys both of its
 * lookups on.
 */
package com.lanrilio.yptb.main;

public final class R$layout {
	public static int activityHome = 2131427362;
	public static int activityMain = 2131427369;
}
