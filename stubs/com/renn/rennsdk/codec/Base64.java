// Stand-in for the renren SDK's Base64 codec (not served by any registry): standard alphabet,
// padded, no line breaks, done by java.util.Base64.
package com.renn.rennsdk.codec;

public class Base64 {

    public static byte[] encodeBase64(byte[] binaryData) {
        return java.util.Base64.getEncoder().encode(binaryData);
    }
}
