/*
 * Holds nine DES-encrypted strings decrypted on demand. Class initialisation derives a long key
 * through HashNode, and createStrings decrypts packed chunks of 32 initial chars into the strings
 * array. lookup turns a selector and a caller long into a mixed index and an entry key for
 * decryptEntry. decryptEntry decrypts the chosen strings slot again, builds each thread's Cipher,
 * key factory and IV once, and caches every result.
 */
package com.intellij.crypto.strings;

import com.intellij.ide.hashing.HashNode;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesStringPoolB {
  /**
   * Must be declared before strings: createStrings runs during static initialisation and reads
   * key, which would otherwise still be 0.
   */
  private static final long key = HashNode.create(-6028558441465891624L,
      -8486437082417319011L, null).advance(219195672940797L);
  private static final String[] strings = createStrings();
  /**
   * Lazily filled plaintext per entry; a non-null slot is never decrypted again.
   */
  private static final String[] cache = new String[9];
  /**
   * Thread id to Object[3] of Cipher, SecretKeyFactory and IvParameterSpec.
   */
  private static final Map threadCiphers = new HashMap(13);

  private static String[] createStrings() {
    try {
      final long lp = key ^ 0x33b90d8b2b40l;
      final Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
      final byte[] keyBytes = new byte[8];
      // Byte i of the key is bits 63-8i down to 56-8i of lp; for lp 0xAABBCCDDEEFF0011 this gives
      // AA BB CC DD EE FF 00 11.
      keyBytes[0] = (byte)(lp >>> 56);
      for (int i = 1; i < 8; ++i) {
        keyBytes[i] = (byte)((lp << i * 8) >>> 56);
      }
      // Zero IV: the first ciphertext block is decrypted without extra chaining input.
      cipher.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
      
      final String[] result = new String[9];
      int resultIndex = 0;
      
      // Each chunk is followed by a char holding the length of the next chunk.
      String key = "";
      int len = key.length();
      // Starts at -1 so the pre-increment reads the first chunk from char 0; after each chunk, one
      // char holds the next length, e.g. 32 data chars, a length char at 32, and the next chunk
      // from 33.
      int keyIdx = -1;
      int chunkLen = 32;
      while (true) {
        keyIdx++;
        // Each char 0-255 maps to one byte under ISO-8859-1, restoring the raw ciphertext before
        // DES and UTF-8 decoding.
        final String s = decodeUtf8(cipher.doFinal(key.substring(keyIdx, keyIdx + chunkLen).getBytes("ISO-8859-1"))).intern();
        result[resultIndex++] = s;
        if ((keyIdx += chunkLen) >= len) {
          break;
        }
        chunkLen = key.charAt(keyIdx);
      }

      key = "";
      len = key.length();
      keyIdx = -1;
      chunkLen = 32;
      while (true) {
        keyIdx++;
        final String s = decodeUtf8(cipher.doFinal(key.substring(keyIdx, keyIdx + chunkLen).getBytes("ISO-8859-1"))).intern();
        result[resultIndex++] = s;
        if ((keyIdx += chunkLen) >= len) {
          break;
        }
        chunkLen = key.charAt(keyIdx);
      }

      return result;
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Both s and sk enter the derived index and key; case order in the switch has no effect.
   */
  public static String lookup(int s, long sk) {
    final long lk = key ^ sk;
    try {
      switch (s) {
        case 0:
          return decryptEntry(31624, 0x149a385620076c8fL ^ lk);
        case 2:
          return decryptEntry(26357, 0x3ef58954605571f6L ^ lk);
        case 3:
          return decryptEntry(14372, 0x537643bcae632f22L ^ lk);
        case 4:
          return decryptEntry(6864, 0x53fc38d6f74a8dd2L ^ lk);
        case 5:
          return decryptEntry(10085, 0x6909a5d9d0083060L ^ lk);
        case 6:
          return decryptEntry(18940, 0x4884420d4d215efdL ^ lk);
        case 1:
          return decryptEntry(32417, 0x634d1890441fe9a5L ^ lk);
        case 7:
          return decryptEntry(686, 0x50957e2337be15aeL ^ lk);
      }
    } catch (IllegalArgumentException e) {
      throw e;
    }
    // Reached for any s outside 0..7; the message prefix is decrypted like any other entry, then s
    // is appended.
    throw new IllegalArgumentException(decryptEntry(21489, 0xe7a9c03ba3944feL ^ lk) + s);
  }

  private static String decodeUtf8(byte[] bytes) {
    int s = 0;
    final int len = bytes.length;
    final char[] chars = new char[len];
    for (int i = 0; i < len; i++) {
      final int b = bytes[i] & 0xff;
      // Lead bytes below 0xC0 become one char each, with no continuation check.
      if (b < 0x00c0) {
        chars[s++] = (char)b;
      } else if (b < 0x00e0) {
        // Two-byte form: 0xC3 0xA9 gives (0x03 << 6) | 0x29 = 0xE9.
        chars[s++] = (char)(((b & 0x001f) << 6) | (bytes[++i] & 0x003f));
      } else if (i < len - 2) {
        chars[s++] = (char)(((b & 0x000f) << 12) | ((bytes[++i] & 0x003f) << 6) | (bytes[++i] & 0x003f));
      }
    }
    return new String(chars, 0, s);
  }

  // Decrypts the pooled string chosen by the mixed index once and caches it; ciphers are kept per thread.
  private static String decryptEntry(int x, long l) {
    try {
      // Only results 0..8 address a slot; other values throw from cache[idx] and reach the caller
      // unchanged via sneakyThrow.
      final int idx = x ^ (int)(l & 0x7fff) ^ 0x2946;
      if (cache[idx] == null) {
        Object[] ciphers = null;
        try {
          final Long threadId = Thread.currentThread().getId();
          ciphers = (Object[])threadCiphers.get(threadId);
          // A thread's first decryption builds its triple, which stays in the map for later calls.
          if (ciphers == null) {
            ciphers = new Object[3];
            ciphers[0] = Cipher.getInstance("DES/CBC/PKCS5Padding");
            ciphers[1] = SecretKeyFactory.getInstance("DES");
            ciphers[2] = new IvParameterSpec(new byte[8]);
            threadCiphers.put(threadId, ciphers);
          }
        } catch (Exception e) {
          throw new RuntimeException("", e);
        }
        final byte[] bytes = new byte[8];
        // Per-entry DES key from l, split big-endian like the pool key.
        bytes[0] = (byte)(l >>> 56);
        for (int i = 1; i < 8; ++i) {
          bytes[i] = (byte)(((l << i * 8) >>> 56));
        }
        final DESKeySpec keySpec = new DESKeySpec(bytes);
        final javax.crypto.SecretKey secretKey = ((SecretKeyFactory)ciphers[1]).generateSecret(keySpec);
        ((Cipher)ciphers[0]).init(Cipher.DECRYPT_MODE, secretKey, (IvParameterSpec)ciphers[2]);
        // Second decryption layer over text createStrings already produced.
        final byte[] encrypted = strings[idx].getBytes("ISO-8859-1");
        cache[idx] = decodeUtf8(((Cipher)ciphers[0]).doFinal(encrypted));
      }
      // Cached text is returned without any cipher work.
      return cache[idx];
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  // Rethrows the original throwable unchanged, checked or not.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Unchecked cast: a checked exception escapes without being wrapped, and the return type lets
    // callers write throw sneakyThrow(e).
    throw (T) thrown;
  }

}
