// Stand-in for the ads initializer and purchase signature check, written for this project: only the members the app calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import adconfig.AdRequestConfig;

public class n_2 {
    private static boolean initialized;
    private static AdRequestConfig config;

    // Initializes ads; the listener is called on the main looper.
    public static void m(Context context, b4.c_2 listener) {
        initialized = true;
        new Handler(Looper.getMainLooper()).post(listener::a);
    }

    public static void r(AdRequestConfig requestConfig) {
        config = requestConfig;
    }

    public static PublicKey j(String base64Key) throws IOException {
        try {
            byte[] encoded = Base64.decode(base64Key, Base64.DEFAULT);
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            throw new IOException("Invalid key: " + e.getMessage(), e);
        }
    }

    public static boolean t(PublicKey key, String signedData, String base64Signature) {
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.decode(base64Signature, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }
}
