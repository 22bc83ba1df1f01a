// Stand-in for Audience Network's error type; the stand-in ads never fail.
package com.facebook.ads;

/**
 * Carries no error code or message, unlike the real AdError.
 */
public class AdError {
}
