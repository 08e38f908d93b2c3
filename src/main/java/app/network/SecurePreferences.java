/*
 * Keeps session values in a private SharedPreferences file: a token, a refresh token, a national
 * code, a request flag and an AES-encrypted JSON record. Every accessor fetches the preferences
 * through getPreferences, so no editor or cached map is shared between calls. saveCdic turns the
 * JSON into text, encrypts it with a key from KeyProvider, Base64-encodes it and stores it.
 * loadCdic reverses those steps and falls back to an empty JSONObject whenever a step fails.
 */
package app.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.crypto.CipherHelper;
import app.crypto.KeyProvider;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * class for storing data
 */
public final class SecurePreferences {
    /**
     * initializer context of device
     * get data from context.getSharedPreferences stored
     */
    public final Context appContext;
    /**
     * These five keys are the ones clearAll resets.
     */
    public final String nationalCodeKey = "NATIONAL_CODE";
    public final String tokenKey = "";
    public final String refreshTokenKey = "JWT_REFRESH_TOKEN";
    public final String hasRequestKey = "0";
    public final String cdicKey = "CDIC";
    /**
     * saveCdic and loadCdic only test this for null, throwing NullPointerException if it is; the
     * AES work is done inline.
     */
    public final CipherHelper cipherHelper;
    public final Context storageContext;

    public final SharedPreferences getPreferences() {
        // Mode 0 is Context.MODE_PRIVATE, and the file is looked up again on each call.
        SharedPreferences preferences = this.storageContext.getSharedPreferences("MODULE_NAME", 0);

        Intrinsics.checkNotNullExpressionValue(preferences, "appContext.getSharedPref…ME, Context.MODE_PRIVATE)");

        return preferences;
    }

    public final String getToken() {
        // getString returns the default when the key is absent, so the null branch is reached only
        // if a null value was stored.
        String token = this.getPreferences().getString(this.tokenKey, "");
        if (token == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        return token;
    }

    /**
     * The request flag as stored, "0" when absent.
     */
    public final String getHasRequest() {
        return this.getPreferences().getString(this.hasRequestKey, "0");
    }

    public final void setHasRequest(String hasRequest) {
        if (hasRequest == null) {

            Intrinsics.throwJavaNpe("hasRequest");
            throw null;
        }
        // apply writes to disk asynchronously, unlike the commit calls used by the other writers.
        this.getPreferences().edit().putString(this.hasRequestKey, hasRequest).apply();


    }

    public final void clearToken() {
        // commit writes synchronously, so the cleared token is on disk before this method returns.
        this.getPreferences().edit().putString(this.tokenKey, "").commit();
    }

    public final void clearAll() {
        this.getPreferences().edit().putString(this.nationalCodeKey, "").commit();
        this.getPreferences().edit().putString(this.tokenKey, "").commit();
        this.getPreferences().edit().putString(this.refreshTokenKey, "").commit();
        // Resets the flag to the same default that getHasRequest returns when it is absent.
        this.getPreferences().edit().putString(this.hasRequestKey, "0").commit();
        this.getPreferences().edit().putString(this.cdicKey, "").commit();
    }

    public final void saveCdic(JSONObject cdic) {
        if (cdic == null) {

            Intrinsics.throwJavaNpe("cdic");
            throw null;
        }
        CipherHelper helper = this.cipherHelper;
        String plainText = cdic.toString();

        String key = KeyProvider.getKey();
        Intrinsics.checkNotNullExpressionValue(key, "ArabicShaping.getShape()");

        byte[] keyBytes = key.getBytes(kotlin.text.Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(keyBytes, "(this as java.lang.String).getBytes(charset)");
        if (helper == null) {
            throw null;

        } else {
            String encrypted = "";
            String encoded;
            try {
                Cipher cipher = Cipher.getInstance("AES");
                // Mode 1 is Cipher.ENCRYPT_MODE, and the key bytes are the UTF-8 encoding of
                // KeyProvider's string.
                cipher.init(1, new SecretKeySpec(keyBytes, "AES"));
                // Base64 flag 0 is DEFAULT, which ends the output with a line break.
                encoded = Base64.encodeToString(cipher.doFinal(plainText.getBytes()), 0);
            } catch (Exception e) {
                Intrinsics.checkNotNullExpressionValue(encrypted, "enc.encrypt(cdic.toStrin…getShape().toByteArray())");
                // If encryption fails, the still-empty string is stored, so a failed save
                // overwrites any earlier record.
                this.getPreferences().edit().putString(this.cdicKey, encrypted).commit();
                return;
            }

            // drop the trailing line break added by Base64.DEFAULT
            encrypted = encoded.substring(0, encoded.length() - 1);
            Intrinsics.checkNotNullExpressionValue(encrypted, "enc.encrypt(cdic.toStrin…getShape().toByteArray())");
            this.getPreferences().edit().putString(this.cdicKey, encrypted).commit();
        }
    }

    public final JSONObject loadCdic() {
        CipherHelper helper = this.cipherHelper;
        // An empty stored value skips decryption and ends as an empty JSONObject.
        String cdicString = this.getPreferences().getString(this.cdicKey, "");
        String key = KeyProvider.getKey();
        Intrinsics.checkNotNullExpressionValue(key, "ArabicShaping.getShape()");
        byte[] keyBytes = key.getBytes(kotlin.text.Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(keyBytes, "(this as java.lang.String).getBytes(charset)");
        if (helper == null) {
            throw null;

        } else {
            String decrypted;
            if (!cdicString.equals("")) {
                try {
                    Cipher cipher = Cipher.getInstance("AES");
                    // Mode 2 is Cipher.DECRYPT_MODE, using the same key bytes as saveCdic so that
                    // a saved record round-trips.
                    cipher.init(2, new SecretKeySpec(keyBytes, "AES"));
                    decrypted = new String(cipher.doFinal(Base64.decode(cdicString, 0)));
                } catch (Exception e) {
                    // A decode or decryption failure is treated like a missing record.
                    decrypted = "";
                }
            } else {
                decrypted = "";
            }

            Intrinsics.checkNotNullExpressionValue(decrypted, "enc.decrypt(preferences.…getShape().toByteArray())");
            String jsonString = decrypted;


            JSONObject result = new JSONObject();
            if (!Intrinsics.areEqual(jsonString, "")) {
                try {
                    result = new JSONObject(jsonString);
                } catch (JSONException e) {
                    // On malformed JSON, the stack trace is printed and the empty object created
                    // above is returned.
                    e.printStackTrace();
                }
            }

            return result;
        }
    }

    public SecurePreferences(Context context) {
        if (context == null) {

            Intrinsics.throwJavaNpe("context");
            throw null;
        } else {
            this.appContext = context;
            this.cipherHelper = new CipherHelper(this.appContext);
            // Both context fields refer to the same object passed in.
            this.storageContext = this.appContext;
        }
    }
}
