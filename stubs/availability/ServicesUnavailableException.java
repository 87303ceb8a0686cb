/*
 * Stand-in for Play services' GooglePlayServicesNotAvailableException (play-services-basement is
 * not served here).
 */
package availability;

public final class ServicesUnavailableException extends Exception {
}
