/*
 * Checked exception type with no fields or behaviour of its own.
 */
package com.intellij.crypto.strings;

public class DecryptionException extends Exception {
}
