// Stand-in for Huawei Scan Kit's HmsBuildBitmapOption: the app passes none, so the stand-in draws black on white without a margin option.
package com.huawei.hms.ml.scan;

public class HmsBuildBitmapOption {
}
