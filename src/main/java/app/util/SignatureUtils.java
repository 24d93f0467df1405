/*
 * Turns an app's signing certificate into an upper-case hex digest. getPackageSignature reads the
 * first signature of the named package, and digestToHex hashes it with the given MessageDigest
 * algorithm and writes two hex digits per byte. An unknown package or algorithm gives an empty
 * string.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;

public abstract class SignatureUtils {


    public static String digestToHex(byte[] signature, String algorithm) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance(algorithm);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        byte[] signatureDigest = messageDigest.digest(signature);
        // 将字节数组转换成十六进制字符串
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < signatureDigest.length; i++) {
            // Masking with 0xff maps the signed byte to 0..255, and values below 16 get a leading
            // zero so each byte is exactly two digits. For example, byte -1 becomes ff and byte 10
            // becomes 0a.
            int v = signatureDigest[i] & 0xff;
            if (v < 16) {
                sb.append("0");
            }
            String str = Integer.toHexString(v);
            sb.append(str);
        }
        return sb.toString();
    }

    public static String getPackageSignatureDefault(Context context, String packageName) {
        return getPackageSignature(context, packageName, "");
    }


    public static String getPackageSignature(Context context, String packageName, String algorithm) {
        PackageManager packageManager = context.getPackageManager();
        try {
            @SuppressLint("PackageManagerGetSignatures")
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // Only the first certificate is used, and the hex is upper-cased, so 0aff becomes
            // 0AFF.
            return digestToHex(packageInfo.signatures[0].toByteArray(), algorithm).toUpperCase();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

}
