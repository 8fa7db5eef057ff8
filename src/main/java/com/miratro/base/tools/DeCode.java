/*
 * The encoding of the stored answer texts: UTF-8 bytes in Base64. decode(encode(s)) gives s back,
 * and null stays null both ways.
 */
package com.miratro.base.tools;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class DeCode {

	public static String encode(String source) {
		if (source == null) {
			return null;
		}
		return Base64.encodeToString(source.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
	}

	public static String decode(String source) {
		if (source == null) {
			return null;
		}
		return new String(Base64.decode(source, Base64.NO_WRAP), StandardCharsets.UTF_8);
	}
}
