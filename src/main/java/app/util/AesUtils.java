/*
 * Encrypts strings and decrypts ad responses with AES in CBC mode, using the class's static key
 * and IV. encrypt runs plain text through encryptBytes and then Base64 without line wraps.
 * decryptAdResult reverses this: it Base64-decodes, runs decryptBytes, parses the JSON into
 * AdResult, and rejects results whose timestamp is more than ten seconds old. Both public entry
 * points print any exception, swallow it and return null.
 */
package app.util;

import android.util.Base64;

import com.google.gson.Gson;
import com.lanrilio.yptb.res.bean.AdResult;

import java.math.BigDecimal;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * description: 加密解密
 */
public abstract class AesUtils {
    public static String TRANSFORMATION = "AES/CBC/PKCS7Padding";
    public static String ALGORITHM = "AES";
    /**
     * Both arrays come from String.getBytes with the platform default charset. AES needs a 16, 24
     * or 32 byte key and CBC needs a 16 byte IV, so these strings must keep those lengths.
     */
    public static byte[] KEY = "YOUR_AES_KEY_16B".getBytes();
    public static byte[] IV = "YOUR_AES_IV_16B_".getBytes();

    public static SecretKeySpec createKey(byte[] keys) {
        return new SecretKeySpec(keys, ALGORITHM);
    }

    public static AdResult decryptAdResult(String ciphertext) {
        try {
            SecretKeySpec keySpec = createKey(KEY);
            byte[] realBytes = Base64.decode(ciphertext.getBytes(), Base64.NO_WRAP);
            byte[] plain = decryptBytes(keySpec, IV, realBytes);
            AdResult adResult = new Gson().fromJson(new String(plain), AdResult.class);

            // BigDecimal subtracts timestamps of any size without overflow. A result passes when
            // now minus timestamp is at most 10000 ms. For example, now 1000015000 with timestamp
            // 1000000000 gives 15000 and returns null, while a timestamp ahead of now gives a
            // negative difference and passes.
            BigDecimal time1 = new BigDecimal(System.currentTimeMillis());
            BigDecimal time2 = new BigDecimal(adResult.getTimestamp());
            BigDecimal subTime = time1.subtract(time2);
            if (subTime.compareTo(new BigDecimal(10000)) > 0) {
                return null;
            }
            return adResult;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String encrypt(String content) {
        try {
            SecretKeySpec keySpec = createKey(KEY);
            byte[] cipherBytes = encryptBytes(keySpec, IV, content.getBytes());
            return new String(Base64.encode(cipherBytes, Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] encryptBytes(SecretKeySpec secretKeySpec, byte[] iv, byte[] plainBytes) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // A new Cipher is created on each call, since a Cipher holds per-operation state and can't
        // be shared between threads.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
        return cipher.doFinal(plainBytes);
    }

    public static byte[] decryptBytes(SecretKeySpec secretKeySpec, byte[] iv, byte[] cipherBytes) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
        return cipher.doFinal(cipherBytes);
    }
}
