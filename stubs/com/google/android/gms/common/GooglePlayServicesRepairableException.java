// Stand-in for Google Play services' exception of this name.
package com.google.android.gms.common;

/**
 * Lacks Play services' connection status code and intent.
 */
public class GooglePlayServicesRepairableException extends Exception {
}
