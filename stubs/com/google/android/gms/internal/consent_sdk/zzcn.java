// Stand-in for zzcn, the consent SDK's device helpers (Google UMP), written for this project: only the members the app calls.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.provider.Settings;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class zzcn {
    private zzcn() {
    }

    /** Whether this is an emulator or debug device: never, for the stand-in. */
    public static boolean b() {
        return false;
    }

    /** The device id used for test devices: MD5 of ANDROID_ID as 32 uppercase hex digits. */
    public static String a(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            androidId = "emulator";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(androidId.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
