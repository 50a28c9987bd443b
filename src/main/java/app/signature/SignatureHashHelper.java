/*
 * Computes a short hash for each signing signature of the app's own package at construction time
 * and stores them in the public hashes list. The constructor asks the package manager for the
 * signatures and passes each one, with the package name, to computeHash, skipping a null result.
 * If the package cannot be found the error is logged and hashes stays empty.
 */
package app.signature;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

public final class SignatureHashHelper extends ContextWrapper {
    public final ArrayList<String> hashes;
    public final String tag;
    public final String hashAlgorithm;
    public final int hashByteCount;
    public final int hashCharCount;

    public SignatureHashHelper(Context context) {
        super(context);
        this.tag = SignatureHashHelper.class.getSimpleName();
        this.hashAlgorithm = "SHA-256";
        // 9 bytes are 72 bits, which Base64 turns into exactly 12 characters with no padding;
        // cutting to 11 keeps the first 66 bits.
        this.hashByteCount = 9;
        this.hashCharCount = 11;
        this.hashes = new ArrayList<>();
        try {
            PackageManager packageManager = getPackageManager();
            String packageName = getPackageName();
            // 64 = PackageManager.GET_SIGNATURES
            for (Signature signature : packageManager.getPackageInfo(packageName, 64).signatures) {
                String packageName2 = getPackageName();
                String charsString = signature.toCharsString();
                String computeHash = computeHash(packageName2, charsString);
                if (computeHash != null) {
                    // Formatting with "%s" yields the same text that computeHash returned.
                    String format = String.format("%s", Arrays.copyOf(new Object[]{computeHash}, 1));
                    this.hashes.add(format);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(this.tag, "Unable to find package to obtain hash.", e);
        }
    }

    // Short hash of "<package> <signature>": the leading digest bytes, Base64 without padding or wrapping, cut to a fixed length.
    public final String computeHash(String str, String str2) {
        String str3;
        String str4 = this.tag;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(this.hashAlgorithm);
            Charset charset = StandardCharsets.UTF_8;
            // Package and signature are joined by a single space and encoded as UTF-8 before
            // digesting.
            byte[] bytes = (str + ' ' + str2).getBytes(charset);
            messageDigest.update(bytes);
            String encodeToString = Base64.encodeToString(Arrays.copyOfRange(messageDigest.digest(), 0, this.hashByteCount), 3);
            str3 = encodeToString.substring(0, this.hashCharCount);
            String format = String.format("pkg: %s -- hash: %s", Arrays.copyOf(new Object[]{str, str3}, 2));
            Log.d(str4, format);
        } catch (NoSuchAlgorithmException e) {
            // Returning null here makes the constructor skip this signature.
            Log.e(str4, "hash:NoSuchAlgorithm", e);
            str3 = null;
        }
        return str3;
    }
}
