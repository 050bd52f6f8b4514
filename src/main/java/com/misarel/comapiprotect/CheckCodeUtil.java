/*
 * Loads the native library "encrypt" and declares native entry points for an SDK string,
 * verification, device details and request info. c(Context) does one-time static setup: it writes
 * fixed hex strings into a[0], a[1], b[0] and b[1], builds a random 16-character string e with its
 * bytes in f, sets the marker c, and opens the SharedPreferences d when a Context is supplied. All
 * state is static and shared, so c() must run before e, f or the filled slots are read. The helper
 * a() splices a key/value pair into JSON text, and b() hex-encodes bytes.
 */
package com.misarel.comapiprotect;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Every member is static; the one instance created in c() only serves as the non-null marker
 * stored in c.
 */
public
class CheckCodeUtil
{

    static {
        // Runs when the class is first initialised, before any native method can be called; if the
        // library cannot be found, class loading fails with UnsatisfiedLinkError.
        System.loadLibrary("encrypt");
    }

    /**
     * Implemented in the encrypt library loaded above, with no Java body.
     */
    public native static String GetSDK();

    public native static int Verify();

    /**
     * Both slots hold empty strings until c() overwrites them. Because final only fixes the array
     * reference, the elements can still be reassigned.
     */
    public static final String[] a = {
            "",
            ""
    };

    /**
     * Has the same two-slot shape and the same fill-in by c() as a.
     */
    public static final String[] b = new String[]{
            "",
            ""
    };

    public static final byte[] g = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Set by the first effective c() call to the random 16-character string; it is null before
     * that.
     */
    public static String e;


    /**
     * The default-charset bytes of e. Since every character in the set is ASCII, this is 16 bytes
     * in any ASCII-compatible charset.
     */
    public static byte[] f;

    /**
     * A non-null value records that the one-time part of c() has finished.
     */
    public static CheckCodeUtil c = null;
    /**
     * Opened by c() the first time it receives a non-null Context; it stays null until then.
     */
    public static SharedPreferences d;

    /**
     * Appends a "key":"value" pair to the last JSON object of the given string.
     */
    public static String a(String json, String key, String value) {
        // Works on raw text rather than a parsed tree. It doubles each % so the input passes
        // through String.format literally, then inserts the pair before the closing brace; json
        // must be non-null and non-empty.
        String pattern;
        if (json.contains("%")) {
            pattern = json.replace("%", "%%");
        } else {
            pattern = json;
        }
        int length = pattern.length();
        int lastIndex = length - 1;
        String last = pattern.substring(lastIndex);
        if ("]}".contains(last)) {
            char lastChar = last.charAt(0);
            if (lastChar == ']') {
                // Drops the last two characters, which are taken to be }], so that [{"a":"1"}]
                // with key k and value v becomes [{"a":"1","k":"v"}].
                pattern = pattern.substring(0, length - 2) + ",\"%s\":\"%s\"}]";
            } else if (lastChar == '}') {
                // Drops only the final }, so that {"a":"1"} with key k and value v becomes
                // {"a":"1","k":"v"}.
                pattern = pattern.substring(0, lastIndex) + ",\"%s\":\"%s\"}";
            }
            // Key and value go in verbatim with no JSON escaping, so callers must pass text that
            // is already valid inside quotes. A % in them is not reinterpreted, because it is a
            // format argument.
            json = String.format(pattern, key, value);
        }
        // If the text ends in neither ] nor }, the original string is returned untouched, without
        // the % doubling.
        return json;
    }

    /**
     * Produces lowercase hex with two characters per byte, so 16 bytes yield 32 characters; null
     * or empty input returns null, not an empty string.
     */
    public static String b(byte[] bytes) {
        StringBuilder ret = new StringBuilder("");
        if (bytes != null && bytes.length > 0) {
            String hex;
            for (int i = 0; i < bytes.length; i++) {
                // The & 0xFF masks a negative byte such as -1 to 255, so it prints as ff rather
                // than ffffffff.
                hex = Integer.toHexString(bytes[i] & 0xFF);
                // Pads single-digit values: 10 gives "a", so a leading 0 is added to make "0a".
                if (hex.length() < 2) {
                    ret.append(0);
                }
                ret.append(hex);
            }
        } else {
            return null;
        }
        return ret.toString();
    }


    /**
     * The first call while c is null does the array and random-string work. Later calls skip that
     * part and only try to open d if it is still null.
     */
    public static void c(Context context) {
        if (c == null) {
            CheckCodeUtil util = new CheckCodeUtil();
            // The slots are filled here rather than in their initialisers, so they hold these
            // values only after c() has run.
            a[0] = "9fca018f72712b15e23c275ea5e06a92d8b98404cf0bf960955596ff47dd2adf8f9e0c3ca1363e8be88cb6fced211933e5c3484c20c7bc3ae1eb8541027fef4a20b2f302d93582f7f4349fef05c16d389956ae9f2a7aea278fd5232229e38caca017ffbaf5138d2cadbca917b4694fb2882a64809c095387b7353608ca3a17913e5863770465986995c684ea7db01e0c35c69fd169a8e14ec5123beb5b8dad6e1c5198f34ed1c44d5f9b15035673df5953e5e42351f58052c1483fa4cf93c646a396081355a46d5a7e0ce30d54049802829cd78c1a77c7db8f74acb244b73c5147f161ee25bd702112cec97c339a6b3314527d12";
            b[0] = "71ca0160b689febe1c11e07bc8f8cec81decf71b6c3e0be299a35211888c2fb177958e57a6e971d0a874ecb50991786faf3a34b178f13a668bd14b81a82d3f799f6f0c8bd002406c8b6fdd54b3bb30c0c7d27c906dba87decde28717a0874abacf41755646b4a2c06854615ab00ae53136cbea3302b047659e7a42f792a7369fc130d8ffdc114a7a2cf2fa669b9b337905ff58fe3cc40b9b1edf37ebe50d36b3416abbd32837895b8ea1f22b9eab35efd791d9153208630297b8b953a9ca33265854c33959979b9eb1d049326986851170f4b51d151f43a30c6298a8c03503477336b2000c49746181ca30eabded6d3088b7f615";
            a[1] = "4dca015d9f0488cdea45e890de3b9c4d16c9f82e1082e295c8312d34da7214b805bdec33d8473ab04c84a51eebee4fd5efee21ed403a159a083dbb2854c92719d8f24dd3002ce675c4b930fd5f410ebe56d9594532f9c109b7f2dc58eebd83a83cc948fd3dc0b696add8b06d19efa7c8c04d17f60d144d943e21ef4add5af566ef14241de9c3bb03cf9b9d3c5d042caa1fcdf222e02ba7cf577cc70375d0b4e7e3340278e56ddee1a180451b3a04f25fe34f0d1f05ec426b0de801e7d7382ecf2c3ab7be923c2d5ff0c33eaa4c45c71b258045f68bd7ad0f594ff86785611f67f30da78dfa9b427f04d625a2c61e2db62e1fe7d4";
            b[1] = "72ca0163b22e2973656a67ac1ae1490a61133824a0cd235bcfcd6032dba79d3ca51b1c4d1b03068566ff084645dcc9e6e8a28b39c71e72dec3fe4074109a84f5564d3f43f4854fb634bf633dabe218a5b73470dff70b07161b76c74d92bffa15bcb7fa4fc448a0fe83b62c9dd97f36d1d1d7613028041bb1dd328397bbf8c8bf6f81321f5e2d4982761a375bded52a1de198169839fabad771bc677b57f806c1ca385f43627e9a5081c43d7c9d9fa86e7e78cc0a8050a2420a76c842abbe93eb38f2487bdf93087cd24097a16539da2f86feb693432daf8f0618cbf97ffea3a762b7b91050f8634a8d3ceb25ea7d2b3264a77337";
            final String IVCharSet = "A2def8BCDvw9xyzEF3GHI4JghiK5LMNlmn7oOPQjkRSVWX6YpqTUr1sZabctu0";

            // SecureRandom picks each of the 16 characters uniformly from the 62 distinct
            // characters above, giving e a fresh value the first time c() runs in each process.
            Random ivRandom = new SecureRandom();
            StringBuilder sb = new StringBuilder(16);
            for (int i = 0; i < 16; ++i)
                sb.append(IVCharSet.charAt(ivRandom.nextInt(IVCharSet.length())));
            e = sb.toString();
            System.out.println("newIv101初始值==" + e);
            f = e.getBytes();
            // Assigned last, so c stays null until e and f are ready; if anything earlier throws,
            // the next call repeats the setup.
            c = util;
        }
        // Checked separately from the c guard, so a first call with a null Context can be followed
        // by a later call that supplies one.
        if (d == null && context != null) {
            // The file name is fixed, so every call opens the same app-private preferences.
            d = context.getSharedPreferences("checkCodeUtilServiceInfo", Context.MODE_PRIVATE);
        }
    }


    /**
     * These native device getters are implemented in the encrypt library; what each one returns is
     * decided there.
     */
    public native static String GetIMEI();

    public native static String GetMAC();

    public native static String GetVendor();

    public native static String GetModel();

    /** Adds the device fields and their checkcode to a JSON request; BydCryptor calls it by reflection. */
    private native static String Add_Info(String json, int type, String serviceTime);

}
