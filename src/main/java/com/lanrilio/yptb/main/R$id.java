/*
 * Holds the integer resource ids of the views in the home and main activity layouts, which the
 * binding classes use as keys when mapping views to array slots. The fields are static but not
 * final, so they are not compile-time constants, and callers read their current values at run time
 * rather than having copies built into their own code.
 */
package com.lanrilio.yptb.main;

public final class R$id {
	public static int bottomTabImage = 2131231156;
	public static int frameContent = 2131230799;
	public static int homeConstraint = 2131230928;
	public static int homeGuideline = 2131231084;
	public static int homeImageBottom = 2131231836;
	public static int homeImageTop = 2131231114;
	public static int homeLayoutLeft = 2131231807;
	public static int homeLayoutRight = 2131231802;
	public static int homeLottieOne = 2131232148;
	public static int homeLottieTwo = 2131232149;
	public static int homeMapView = 2131231854;
	public static int homeRecycler = 2131230937;
	public static int homeShapeImage = 2131231161;
	public static int homeTitleText = 2131232002;
	public static int mainTabImageOne = 2131231144;
	public static int mainTabImageTwo = 2131231158;
	public static int mainTabLayoutFour = 2131232231;
	public static int mainTabLayoutOne = 2131231797;
	public static int mainTabLayoutThree = 2131232230;
	public static int mainTabLayoutTwo = 2131232228;
	public static int mainTextOne = 2131232328;
	public static int mainTextThree = 2131232344;
	public static int mainTextTwo = 2131232334;
	public static int mainViewPager = 2131232383;
}
