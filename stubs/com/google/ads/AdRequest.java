/*
 * Stand-in for the ads SDK (ads are not rebuilt here): an ad request carries nothing.
 */
package com.google.ads;

public class AdRequest {
}
